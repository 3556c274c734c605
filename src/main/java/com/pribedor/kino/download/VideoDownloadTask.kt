/*
 * Represents one video download job as a single record. Identity and metadata are fixed when it is
 * created, while the vars (local m3u8 path, status, progress, counts, error, update time, checked)
 * change as the job runs.
 */
package com.pribedor.kino.download

/**
 * A new task starts QUEUED with zero progress and counts. Its createdAt and updatedAt come from
 * the clock at construction. Because the vars take part in the generated equals and hashCode,
 * changing status or progress changes its equality and hash.
 */
data class VideoDownloadTask(
    val taskId: String,
    val userId: Int = 0,
    val videoId: Int,
    val episodeId: Int,
    val isShortVideo: Boolean = false,
    val episodeLabel: String,
    val videoName: String,
    val videoCnName: String,
    val posterUrl: String = "",
    val isMultipleMovie: Boolean = false,
    val flagId: Int = 0,
    val episodeCount: Int = 0,
    val description: String? = "",
    val cnDescription: String? = "",
    val type: String? = "",
    val country: String? = "",
    val year: String? = "",
    val douban: String? = "",
    val qualitySize: Int,
    val qualityLabel: String,
    val sourceUrl: String = "",
    var localM3u8Path: String = "",
    var status: VideoDownloadStatus = VideoDownloadStatus.QUEUED,
    var progress: Int = 0,
    var progressText: String = "",
    var downloadedCount: Int = 0,
    var totalCount: Int = 0,
    var errorMessage: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    var updatedAt: Long = System.currentTimeMillis(),
    var checked: Boolean = false,
)
