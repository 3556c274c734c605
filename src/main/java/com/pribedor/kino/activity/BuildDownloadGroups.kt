/*
 * Gives DownloadingPage its grouped download list for the current tab, built by
 * VideoDownloadManager.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadGroup
import com.pribedor.kino.download.VideoDownloadManager

/** 生成当前页展示的下载列表分组 */
suspend fun DownloadingPage.loadGroups(): List<VideoDownloadGroup> {
    return VideoDownloadManager.buildGroups(this, currentTab)
}
