/*
 * Calling it passes the page and the captured task ids to the download manager's bulk delete.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

internal class DeleteTasksJob(
    private val page: DownloadingEpisodePage,
    private val taskIds: List<String>
) {
    operator fun invoke() {
        VideoDownloadManager.deleteTasks(page, taskIds)
    }
}
