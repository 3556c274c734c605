/*
 * Copies a task with the given progress number and text, the tracker's counts read at the moment
 * of the call, and a new timestamp. Status and error stay untouched.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadTask

internal class ProgressTaskUpdater(
    private val progress: Int,
    private val text: String,
    private val tracker: DownloadVideoWorker.ProgressTracker
) : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(progress = progress, progressText = text, downloadedCount = tracker.downloadedCount, totalCount = tracker.totalCount, updatedAt = System.currentTimeMillis())
    }
}
