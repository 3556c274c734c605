package com.pribedor.kino.download

/**
 * 下载限制快照。
 */
data class VideoDownloadLimits(
    val movieDownloadLimitCount: Int,
    val multipleMovieEpisodeDownloadLimitCount: Int,
    val shortVideoEpisodeDownloadLimitCount: Int
)
