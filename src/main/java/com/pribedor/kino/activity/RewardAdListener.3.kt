package com.pribedor.kino.activity

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast

import io.dcloud.ads.core.v2.reward.DCRewardAd
import io.dcloud.ads.core.v2.reward.DCRewardAdListener

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * 功能：DCloud 激励广告交互监听处理。
 * 方法说明：处理奖励发放、跳过、展示失败和关闭时的状态更新。
 */
class RewardAdListener(
    private val isSuccessEnded: Ref.BooleanRef,
    private val page: ShortVideoPlayPage,
    private val rewardAd: Ref.ObjectRef<DCRewardAd?>,
) : DCRewardAdListener {
    override fun onShow() {}
    override fun onClick() {}
    override fun onVideoPlayEnd() {}
    override fun onReward(reward: JSONObject) {
        // onClose reads this flag. When it is true, onClose refreshes the item and destroys the
        // ad.
        isSuccessEnded.element = true
        page.loaded()
        page.detail.value?.let {
            it.movieItems[page.play_index].uni_ad_is_view_completed = true
            it.movieItems[page.play_index].play_state = VideoDetailBean.PlayState.PLAY
        }
    }

    /**
     * A skip leaves isSuccessEnded false, so onClose does nothing and the item is not marked
     * completed.
     */
    override fun onSkip() {
        page.loaded()
        page.showToast("ئېلان تولۇق كۆرۈلمىدى، قايتا سىناڭ")
    }

    override fun onClose() {
        if (isSuccessEnded.element && page.detail.value != null) {
            page.adapter.notifyItemChanged(page.play_index)
            page.showToast("ئېلان كۆرۈش تاماملاندى، فىلىم داۋاملاشتۇرۇلىدۇ")
            // The ad is destroyed only on a rewarded close; other closes leave rewardAd set.
            rewardAd.element?.destroy()
        }
    }

    override fun onShowError(code: Int, message: String) {
        page.loaded()
        page.showToast("خاتالىق كۆرۈلدى: ${message}")
    }
}
