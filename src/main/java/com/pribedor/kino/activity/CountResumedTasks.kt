/*
 * Forwards the page and task ids to VideoDownloadManager and returns the Int it reports.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

fun DownloadingPage.resumeTasks(taskIds: List<String>): Int {
    return VideoDownloadManager.resumeTasks(this, taskIds)
}
