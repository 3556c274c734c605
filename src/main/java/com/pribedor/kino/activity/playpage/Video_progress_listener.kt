/*
 * Hooks the play page's video callbacks: once the video is prepared it may show a continue-play
 * toast, and on each progress callback it counts watch ticks and runs the preview-time checks.
 * While the player is playing and the URL is not a "file:" local video, every 30th tick sends a
 * 30-second watch report to the server. The preview, share-preview and VIP countdown handlers run
 * only while is_listen_video_progress is true.
 */
package com.pribedor.kino.activity.playpage

import androidx.lifecycle.lifecycleScope
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PlayPage.initVideoProgressListener() {
    binding.videoview.onVideoPrepared {
        // Falls back to id 0 when no play data has been loaded yet.
        showContinuePlayToastIfNeeded(currentPlayData.value?.id ?: 0)
    }
    binding.videoview.onVideoProgressListener { currentDuration ->
        val is_the_local_video =
            currentPlayData.value?.url?.startsWith("file:") == true

        // watch_time only advances on callbacks where the player reports playing, so paused time
        // never counts toward a report.
        if (binding.videoview.gsyVideoManager.isPlaying) {
            watch_time++
            if (!is_the_local_video) { // 如果本地视频，不记录观看了多少时间
                if (watch_time % 30 == 0) { // 经过30秒后调用接口告诉服务器统计观看了多少时长
                    // Fires at watch_time 30, 60, 90 and so on; runCatching swallows request
                    // failures, so a lost report is skipped rather than crashing the page.
                    lifecycleScope.launch {
                        runCatching {
                            withContext(Dispatchers.IO) {
                                AppHttpClient.api.addWatchMovieTime(
                                    hashMapOf<String, Any>().apply {
                                        put("movie_id", video_id)
                                        put("count", 30)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // The watch-time counting above runs even when this flag is off; only the preview checks
        // below are gated.
        if (!is_listen_video_progress) return@onVideoProgressListener
        handle_preview_time(currentDuration)
        if (dataPlayInfo.share_play_time > 0L) {
            handle_share_preview_time(currentDuration)
        }
        // Runs on every progress callback, so the VIP countdown job is cancelled and restarted
        // each time.
        init_vip_preview_time_counter(
            video_current_duration = currentDuration,
            detail = dataPlayInfo
        ) {

        }
    }
}
