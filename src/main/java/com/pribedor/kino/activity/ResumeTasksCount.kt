/*
 * Resumes the given task ids through VideoDownloadManager with this page and returns its Int
 * result.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager

internal fun DownloadingEpisodePage.resumeTasksCount(taskIds: List<String>): Int = VideoDownloadManager.resumeTasks(this, taskIds)
