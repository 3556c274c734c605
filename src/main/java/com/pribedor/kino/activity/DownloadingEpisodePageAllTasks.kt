package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

/**
 * [DownloadingEpisodePage] 类的代理函数或者说是扩展函数
 */
internal fun DownloadingEpisodePage.loadAllTasks() = VideoDownloadManager.getTasksByVideoId(this, videoId)
