/*
 * Pauses the given task ids through VideoDownloadManager and returns the manager's Int result
 * unchanged.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

internal class PauseVisibleTasks(
    private val page: DownloadingPage,
    private val taskIds: List<String>
) {
    fun execute(): Int {
        return VideoDownloadManager.pauseTasks(page, taskIds)
    }
}
