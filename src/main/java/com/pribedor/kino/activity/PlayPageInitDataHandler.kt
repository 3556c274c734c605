/*
 * Handles the first online detail result. It sets up the guide, share visibility and the
 * related-videos title according to simple mode. It then seeds currentPlayData with the detail's
 * id, VIP, purchase, price, free-time and play-state fields as a non-episode item. Last, it
 * launches playDetailEpisode in the page's lifecycle scope to choose an episode and play it.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.setGone
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R
import com.pribedor.kino.activity.playpage.init_guide
import kotlinx.coroutines.launch

/**
 * 在线模式首帧详情回调
 */
internal class PlayPageInitDataHandler(
    private val playPage: PlayPage
) : (HttpResult<VideoDetailBean>) -> Unit {
    override fun invoke(detailResult: HttpResult<VideoDetailBean>) {
        playPage.init_guide()
        playPage.binding.bottomLayout!!.share.setGone(AppContext.is_simple_mode)
        if (AppContext.is_simple_mode) {
            playPage.binding.relationVideoTitle.setText("相关的")
        } else {
            playPage.binding.relationVideoTitle.setText(playPage.getString(R.string.relation_videos))
        }
        val data = detailResult.data
        // This is set before the coroutine is launched, so playDetailEpisode and playUrl find this
        // item already present.
        playPage.currentPlayData.value = ItemVideoBean().apply {
            id = data.id
            hasVip = data.hasVip
            forVipFree = data.forVipFree
            is_buy = data.is_buy
            price = data.price
            is_episode = false
            free_play_time = data.free_play_time
            play_state = data.play_state
        }
        // Uses lifecycleScope so the suspending emit and the playback start are cancelled if the
        // page's lifecycle is destroyed.
        playPage.lifecycleScope.launch { playDetailEpisode(playPage, data) }
    }
}
