/*
 * Applies a chosen quality to a task: the source URL becomes the quality's url, or empty when that
 * is null, and the size and label come from VideoDownloadManager helpers. The time is updated,
 * while status and progress are kept.
 */
package com.pribedor.kino.workmanager

import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTask

internal class QualityTaskUpdater(
    private val quality: VideoMoreUrlBean
) : (VideoDownloadTask) -> VideoDownloadTask {
    override fun invoke(it: VideoDownloadTask): VideoDownloadTask {
        return it.copy(
            sourceUrl = quality.url.orEmpty(),
            qualitySize = VideoDownloadManager.qualitySize(quality),
            qualityLabel = VideoDownloadManager.buildQualityLabel(quality),
            updatedAt = System.currentTimeMillis()
        )
    }
}
