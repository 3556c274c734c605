/*
 * Marks a download task as finished by returning a copy with the local playlist's absolute path,
 * COMPLETED status, progress 100 and "100%", the tracker's current counts, a cleared error and a
 * fresh timestamp.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask
import java.io.File

internal class CompletedTaskUpdater(
    private val localM3u8: File,
    private val tracker: DownloadVideoWorker.ProgressTracker
) : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            localM3u8Path = localM3u8.absolutePath,
            status = VideoDownloadStatus.COMPLETED,
            progress = 100,
            progressText = "100%",
            downloadedCount = tracker.downloadedCount,
            totalCount = tracker.totalCount,
            errorMessage = "",
            updatedAt = System.currentTimeMillis()
        )
    }
}
