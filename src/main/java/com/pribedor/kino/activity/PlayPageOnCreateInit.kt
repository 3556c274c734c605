/*
 * Starts the page online or from a download. With no task, it shows loading and calls initData.
 * With a task, it first checks that downloaded playback is allowed, otherwise shows the expiry
 * notice and finishes.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTask

suspend fun PlayPage.onCreateInit(playOfflineFirst: VideoDownloadTask?) {
    if (playOfflineFirst == null) {
        binding.emptyLayout.showLoading()
        initData()
        return
    }
    if (!VideoDownloadManager.canPlayDownloadedTask()) {
        showDownloadedVipExpired()
        finish()
        return
    }
    hideOfflinePendingViews()
    binding.emptyLayout.showContent()
    // The detail is shown and local playback started before the network detail is fetched.
    applyOfflineDetail(playOfflineFirst, force = true)
    playLocalDownloadedVideo(playOfflineFirst)
    fetchDetailAfterLocalPlay(playOfflineFirst.episodeId)
}
