/*
 * Enumerates the six outcomes an enqueue attempt can report: a new task started, a duplicate
 * already in progress or finished, or one of three per-type queue limits.
 */
package com.pribedor.kino.download

/**
 * 下载入队结果。
 *
 * STARTED：已创建并启动下载任务。
 * ALREADY_DOWNLOADING：当前视频或分集已在下载或排队中。
 * ALREADY_COMPLETED：当前视频或分集已经下载完成。
 * *_LIMIT_REACHED：当前下载队列已经到达对应类型的限额。
 */
enum class VideoDownloadEnqueueResult {
    STARTED,
    ALREADY_DOWNLOADING,
    ALREADY_COMPLETED,
    MOVIE_DOWNLOAD_LIMIT_REACHED,
    MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_REACHED,
    SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_REACHED
}
