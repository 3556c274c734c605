/*
 * Runs in the page's lifecycle scope and repeats the download lookup used when detail loading
 * fails, so a retry can still open a downloaded episode offline before fetching details through
 * getVideoDetail.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.kino.download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VideoDetailOfflineCheckLauncher(private val page: ShortVideoPlayPage) : (() -> Unit) {
    override fun invoke() {
        page.lifecycleScope.launch {
            // Prefer a completed download of this episode; otherwise load the details again.
            val task = withContext(Dispatchers.IO) {
                // With episode_id 0 or below no lookup runs and the task is null, so control goes
                // straight to getVideoDetail.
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
                // A found task never falls through to reloading: it either plays offline or shows
                // the expired notice.
                if (VideoDownloadManager.canPlayDownloadedTask()) {
                    page.showOfflineDetail(task)
                } else {
                    page.showDownloadedVipExpired()
                }
                return@launch
            }
            page.getVideoDetail()
        }
    }
}
