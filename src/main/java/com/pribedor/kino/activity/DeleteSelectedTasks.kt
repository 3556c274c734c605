/*
 * Deletes the given download task ids through VideoDownloadManager on behalf of the page.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

internal class DeleteSelectedTasks(
    private val page: DownloadingPage,
    private val taskIds: List<String>
) {
    fun execute() {
        VideoDownloadManager.deleteTasks(page, taskIds)
    }
}
