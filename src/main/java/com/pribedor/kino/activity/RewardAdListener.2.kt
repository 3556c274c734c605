package com.pribedor.kino.activity

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Holds the ad so onAdShow can reach its mediation data; every other callback is left empty.
 */
class RewardAdListener(private val ad: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onSkippedVideo() {
    }

    override fun onAdShow() {
        val manager = ad.mediationManager
        // Both the mediation manager and its showEcpm may be null, so both are checked before the
        // three reads below.
        if (manager != null && manager.showEcpm != null) {
            manager.showEcpm.ecpm //Ecpm信息
            manager.showEcpm.sdkName //网盟三方 名
            manager.showEcpm.slotId //网盟三方 代码位id
        }
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

    }

}
