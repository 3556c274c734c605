/*
 * Resumes short video playback after the page returns: a paused video continues, and an unstarted
 * one starts unless a reward ad reference is still held.
 */
package com.pribedor.kino.activity

import cn.pribedor.videoplayer.shortplayer.ShortVideoPlayer

import com.pribedor.common.AppLog

import kotlinx.coroutines.delay

/**
 * 功能：页面恢复后继续短视频播放。
 * 方法说明：延迟后根据播放器状态继续已暂停的视频，或重新启动未开始的视频。
 */
suspend fun restartPlayerOnResume(page: ShortVideoPlayPage, playerView: ShortVideoPlayer) {
    // The player state is read only after this wait, so the caller's coroutine is suspended for
    // half a second first.
    delay(500)
    AppLog.d("onResume 视频播放器状态:${playerView.currentPlayer.currentState}")
    // 5：暂停状态，0：初始状态
    if (playerView.currentPlayer.currentState == 5) {
        playerView.gsyVideoManager.start()
        playerView.updateStartIcon()
    } else if (playerView.currentPlayer.currentState == 0) {
        // 激励广告返回时只清除广告引用，不自动开始播放
        page.mttRewardVideoAd?.let {
            page.mttRewardVideoAd = null
        } ?: kotlin.run {
            playerView.currentPlayer.startPlayLogic()
        }
    }
}
