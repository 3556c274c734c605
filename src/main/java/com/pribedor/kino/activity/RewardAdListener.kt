package com.pribedor.kino.activity

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pribedor.common.AppLog

/**
 * Every callback only logs its own name. No reward is granted and no state changes here, including
 * in onRewardVerify and onRewardArrived, whatever their arguments report.
 */
class RewardAdListener:TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AppLog.d("onAdShow")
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
}
