/*
 * Loads video details when the page starts; with an offline task, it first checks that downloaded
 * content may still be played.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTask

/**
 * 功能：短视频页启动时加载视频详情。
 * 方法说明：有离线任务时先校验下载内容是否可播放，不可播放时提示并关闭页面；否则请求视频详情。
 */
suspend fun startOfflineTask(page: ShortVideoPlayPage, offlineTask: VideoDownloadTask?) {
    var video_task = offlineTask
    if (video_task == null) {
        page.getVideoDetail()
    }else{
        // If the check fails, the page is closed and the detail request is skipped.
        if (!VideoDownloadManager.canPlayDownloadedTask()) {
            page.showDownloadedVipExpired()
            page.finish()
            return
        }
        page.getVideoDetail()
    }
}
