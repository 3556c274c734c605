/*
 * Holds two reward-ad listeners: the outer one for the TTRewardVideoAd SDK, and the nested Uni one
 * for DCloud reward ads, which updates a ShortVideoPlayPage. Uni shares state with its creator
 * through Ref holders: a success flag that onReward sets and onClose reads, and the ad object that
 * onClose destroys. So onReward must run before onClose for the item to be refreshed and the ad
 * destroyed. After a skip or a show error the flag stays false, and onClose then does nothing.
 */
package com.pribedor.kino.activity

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pribedor.common.AppLog
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast

import io.dcloud.ads.core.v2.reward.DCRewardAd
import io.dcloud.ads.core.v2.reward.DCRewardAdListener

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Every callback only logs its own name. No reward is granted and no state changes here, including
 * in onRewardVerify and onRewardArrived, whatever their arguments report. Given the ad, onAdShow
 * also reaches its mediation data.
 */
class RewardAdListener(private val ad: TTRewardVideoAd? = null) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AppLog.d("onAdShow")
        val manager = ad?.mediationManager
        // Fields are read only when a mediation manager and its shown eCPM info both exist, and
        // the values are not stored.
        if (manager != null && manager.showEcpm != null) {
            manager.showEcpm.ecpm //Ecpm信息
            manager.showEcpm.sdkName //网盟三方 名
            manager.showEcpm.slotId //网盟三方 代码位id
        }
    }

    override fun onAdVideoBarClick() {
        AppLog.d("onAdVideoBarClick")
    }

    override fun onAdClose() {
        AppLog.d("onAdClose")
    }

    override fun onVideoComplete() {
        AppLog.d("onVideoComplete")
    }

    override fun onVideoError() {
        AppLog.d("onVideoError")
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
        AppLog.d("onRewardVerify")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        AppLog.d("onRewardArrived")
    }

    override fun onSkippedVideo() {
        AppLog.d("onSkippedVideo")
    }

    /**
     * 功能：DCloud 激励广告交互监听处理。
     * 方法说明：处理奖励发放、跳过、展示失败和关闭时的状态更新。
     */
    class Uni(
        private val isSuccessEnded: Ref.BooleanRef,
        private val page: ShortVideoPlayPage,
        private val rewardAd: Ref.ObjectRef<DCRewardAd?>,
    ) : DCRewardAdListener {
        override fun onShow() {}
        override fun onClick() {}
        override fun onVideoPlayEnd() {}
        override fun onReward(reward: JSONObject) {
            isSuccessEnded.element = true
            page.loaded()
            // Only when page detail is loaded, the episode at play_index is marked ad-completed
            // and set to the play state.
            page.detail.value?.let {
                it.movieItems[page.play_index].uni_ad_is_view_completed = true
                it.movieItems[page.play_index].play_state = VideoDetailBean.PlayState.PLAY
            }
        }

        override fun onSkip() {
            page.loaded()
            page.showToast("ئېلان تولۇق كۆرۈلمىدى، قايتا سىناڭ")
        }

        override fun onClose() {
            if (isSuccessEnded.element && page.detail.value != null) {
                // Refreshing the adapter item at play_index lets it redraw with the play state set
                // in onReward.
                page.adapter.notifyItemChanged(page.play_index)
                page.showToast("ئېلان كۆرۈش تاماملاندى، فىلىم داۋاملاشتۇرۇلىدۇ")
                rewardAd.element?.destroy()
            }
        }

        override fun onShowError(code: Int, message: String) {
            page.loaded()
            page.showToast("خاتالىق كۆرۈلدى: ${message}")
        }
    }
}
