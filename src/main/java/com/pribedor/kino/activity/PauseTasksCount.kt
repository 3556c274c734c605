/*
 * Calling it pauses the captured tasks through the download manager and returns the manager's
 * integer result.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

internal class PauseTasksCount(
    private val page: DownloadingEpisodePage,
    private val taskIds: List<String>
) {
    operator fun invoke(): Int = VideoDownloadManager.pauseTasks(page, taskIds)
}
