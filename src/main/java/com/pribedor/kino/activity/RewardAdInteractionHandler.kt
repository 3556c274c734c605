/*
 * Handles reward video ad callbacks for the short video page. The shared isSuccess flag is set
 * when the reward arrives and is read when the ad closes, so the current episode's row is
 * refreshed only after a rewarded view. Errors and skips clear the loading state and show a
 * message.
 */
package com.pribedor.kino.activity

import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pribedor.common.AppLog
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast

import kotlin.jvm.internal.Ref

/**
 * 功能：穿山甲激励视频广告交互回调处理。
 * 方法说明：处理广告关闭、奖励发放、跳过和播放错误等事件。
 */
class RewardAdInteractionHandler(
    private val page: ShortVideoPlayPage,
    private val isSuccess: Ref.BooleanRef,
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AppLog.d("onAdShow")
    }

    override fun onAdVideoBarClick() {
        AppLog.d("onAdVideoBarClick")
    }

    override fun onAdClose() {
        page.loaded()
        AppLog.d("onAdClose")
        // The refresh needs both the flag and loaded detail. The item was already marked playable
        // in onRewardArrived, which does not refresh the list itself.
        if (isSuccess.element && page.detail.value != null) {
            page.adapter.notifyItemChanged(page.play_index)
            page.showToast("ئېلان كۆرۈش تاماملاندى، فىلىم داۋاملاشتۇرۇلىدۇ")
        }
    }

    override fun onVideoComplete() {
        AppLog.d("onVideoComplete")
    }

    override fun onVideoError() {
        AppLog.d("onVideoError")
        page.loaded()
        page.showToast("خاتالىق كۆرۈلدى")
    }

    override fun onRewardVerify(
        isVerified: Boolean,
        rewardType: Int,
        rewardName: String?,
        rewardAmount: Int,
        userId: String?
    ) {
        AppLog.d("onRewardVerify")
    }

    override fun onRewardArrived(
        isRewarded: Boolean,
        rewardType: Int,
        extras: Bundle?
    ) {
        isSuccess.element = true
        page.loaded()
        page.detail.value?.let {
            // play_index must be a valid index into movieItems, otherwise this throws.
            it.movieItems[page.play_index].uni_ad_is_view_completed = true
            it.movieItems[page.play_index].play_state = VideoDetailBean.PlayState.PLAY
        }
    }

    override fun onSkippedVideo() {
        AppLog.d("onSkippedVideo")
        page.loaded()
        page.showToast("ئېلان تولۇق كۆرۈلمىدى، قايتا سىناڭ")
        // In debug builds a skipped ad counts as a full view, so closing it still unlocks the
        // episode.
        if (AppUtils.isAppDebug()) {
            isSuccess.element = true
            page.loaded()
            page.detail.value?.let {
                it.movieItems[page.play_index].uni_ad_is_view_completed = true
                it.movieItems[page.play_index].play_state = VideoDetailBean.PlayState.PLAY
            }
        }
    }
}
