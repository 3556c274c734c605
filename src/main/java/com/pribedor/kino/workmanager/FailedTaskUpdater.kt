/*
 * Marks a task FAILED and stores the exception message, or an empty string when the message is
 * null, with a new timestamp. Progress and counts stay as they were.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask

internal class FailedTaskUpdater(
    private val e: Exception
) : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            status = VideoDownloadStatus.FAILED,
            errorMessage = e.message.orEmpty(),
            updatedAt = System.currentTimeMillis()
        )
    }
}
