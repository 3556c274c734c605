/*
 * Puts a task back to QUEUED with its error cleared and a new timestamp, keeping progress, counts
 * and paths as they were.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask

internal object QueuedTaskReset : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            status = VideoDownloadStatus.QUEUED,
            errorMessage = "",
            updatedAt = System.currentTimeMillis()
        )
    }
}
