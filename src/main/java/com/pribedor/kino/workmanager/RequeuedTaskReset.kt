/*
 * Sets status to QUEUED, clears the error and updates the time, leaving progress, counts and all
 * other fields unchanged.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask

internal object RequeuedTaskReset : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            status = VideoDownloadStatus.QUEUED,
            errorMessage = "",
            updatedAt = System.currentTimeMillis()
        )
    }
}
