/*
 * Resets a task's progress to zero, clears its counts and error, and stamps the time, leaving
 * status and every other field unchanged.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadTask

internal object DoWorkInitialTask : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            progress = 0,
            progressText = "0%",
            downloadedCount = 0,
            totalCount = 0,
            errorMessage = "",
            updatedAt = System.currentTimeMillis()
        )
    }
}
