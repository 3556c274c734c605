/*
 * Row click for the downloading list: in delete mode it toggles the item's checked state,
 * otherwise it opens DownloadingEpisodePage for that video.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.view.View
import com.pribedor.kino.R
import com.pribedor.kino.download.VideoDownloadGroup

internal class DownloadingItemClick(
    private val page: DownloadingPage,
    private val item: VideoDownloadGroup,
    private val itemView: View
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (page.deleting) {
            page.toggleChecked(item, itemView.findViewById(R.id.del_iv))
        } else {
            page.startActivity(Intent(page, DownloadingEpisodePage::class.java).apply {
                // The video is passed under the video_id extra, so the episode page has to read it
                // by the same key.
                putExtra("video_id", item.videoId)
            })
        }
    }

}
