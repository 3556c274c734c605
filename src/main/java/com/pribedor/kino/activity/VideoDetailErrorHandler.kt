/*
 * When loading video details fails, looks on the IO dispatcher for a completed download of the
 * current episode. A found task is shown offline, or the expired notice if downloaded playback is
 * not allowed. Otherwise the error goes to handleException with a retry that reloads the details.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.handleException
import com.pribedor.kino.download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleVideoDetailError(page: ShortVideoPlayPage, e: Exception) {
    val task = withContext(Dispatchers.IO) {
        if (page.episode_id > 0) {
            VideoDownloadManager.findCompletedTaskByEpisode(
                page,
                page.video_id,
                page.episode_id
            )
        } else {
            null
        }
    }
    if (task != null) {
        if (VideoDownloadManager.canPlayDownloadedTask()) {
            page.showOfflineDetail(task)
        } else {
            page.showDownloadedVipExpired()
        }
        return
    }
    handleException(e, page.binding.emptyLayout, VideoDetailRetryLauncher(page))
}
