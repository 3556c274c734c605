/*
 * Shows the "open VIP" banner with a mm:ss countdown of the free preview time left, but only when
 * the video is not in the PLAY or BUY play state and is not free. Each call hides the banner,
 * cancels the previous countdown job and starts a new one from the current position. The banner is
 * shown again unless the position is within one second of the free limit. The coroutine ticks once
 * a second and counts down only while the player is playing.
 */
package com.pribedor.kino.activity.playpage

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

internal fun PlayPage.init_vip_preview_time_counter(
    video_current_duration: Int,
    detail: ItemVideoBean,
    onEnd: () -> Unit,
) {
    // Hidden first so that playable, bought or free videos end up with no banner.
    binding.openVipLayout.gone()
    if (dataPlayInfo.play_state != VideoDetailBean.PlayState.PLAY
        && dataPlayInfo.play_state != VideoDetailBean.PlayState.BUY
        && dataPlayInfo.buy_state != VideoDetailBean.BuyState.FREE
    ) {
        // Without this cancel, each progress callback would leave another loop writing to the same
        // label.
        vip_preview_time_counter_job?.cancel()
        binding.openVipLayout.show()
        // For example, with free_play_time 60 and position 59, 59 + 1 >= 60 hides the banner.
        if (video_current_duration + 1 >= dataPlayInfo.free_play_time) {
            binding.openVipLayout.gone()
        }
        val seconds = detail.free_play_time - video_current_duration
        // A negative remainder is clamped to 0, so the loop never runs and the label shows 00:00.
        val countDown = if (seconds <= 0) {
            0L
        } else {
            seconds.toLong()
        }
        var index = 0
        vip_preview_time_counter_job = lifecycleScope.launch {
            // Treats the remaining seconds as an instant so that "mm:ss" formats it; for example,
            // 75 seconds shows 01:15.
            val date = DateTime(countDown * 1000L)
            binding.vipPreviewTimeCounter.text = date.toString("mm:ss")
            while (index < countDown) {
                delay(1000L)
                // While paused, index stays put, so the countdown freezes but the loop keeps
                // polling every second.
                val isPlaying = binding.videoview.currentPlayer?.gsyVideoManager?.isPlaying == true
                if (isPlaying) {
                    index++
                    val playTime = date.minusSeconds(index)
                    binding.vipPreviewTimeCounter.text = playTime.toString("mm:ss")
                    // Hides the banner once the countdown reaches zero.
                    if (index >= countDown) {
                        binding.openVipLayout.gone()
                    }
                }
            }
        }
    }
}
