package com.pribedor.kino.download

/**
 * 按视频聚合的下载数据。
 */
data class VideoDownloadGroup(
    val videoId: Int,
    val videoName: String,
    val videoCnName: String,
    val posterUrl: String,
    val flagId: Int,
    val episodeCount: Int,
    val downloadingCount: Int,
    val downloadingEpisodeLabel: String = "",
    val queuedCount: Int = 0,
    val pausedCount: Int,
    val completedCount: Int,
    val totalTaskCount: Int,
    val latestProgress: Int,
    val latestProgressText: String,
    val latestQualityLabel: String,
    val latestStatus: VideoDownloadStatus,
    val updatedAt: Long,
    val taskIds: List<String>,
    var checked: Boolean = false
)
