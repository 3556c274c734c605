/*
 * Chooses one of several URLs to play. Non-VIP users get the first entry. VIP users get the entry
 * whose size equals the saved quality, or else the last entry. The list must be non-empty, because
 * first() and last() throw on an empty list.
 */
package com.pribedor.kino.activity

import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.extensions.topActivity

suspend fun PlayPage.playMovieFromMoreUrls(moreUrls: List<VideoMoreUrlBean>) {
    if (AppContext.isVipUser()) {
        val activity = topActivity()
        val quality = prefGet(activity, AppPref.SELECTED_VIDEO_QUALITY, 0)
        // A quality of 0, the default, means none was saved, so the last entry is used. A saved 3
        // with sizes 1 and 2 also falls back to the last entry.
        if (quality > 0) {
            moreUrls.firstOrNull { it.size == quality }?.let {
                binding.videoview.changeEpisode(it.url, it)
                return
            }
            binding.videoview.changeEpisode(moreUrls.last().url, moreUrls.last())
        } else {
            binding.videoview.changeEpisode(moreUrls.last().url, moreUrls.last())
        }
    } else {
        binding.videoview.changeEpisode(moreUrls.first().url, moreUrls.first())
    }
}
