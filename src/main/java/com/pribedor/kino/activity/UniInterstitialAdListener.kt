/*
 * Receives display callbacks for a shown interstitial ad: it logs only successful showing and show
 * failures, and ignores click, close, skip and video-end events.
 */
package com.pribedor.kino.activity

import com.pribedor.common.AppLog

import io.dcloud.ads.core.v2.interstitial.DCInterstitialAdListener

class UniInterstitialAdListener : DCInterstitialAdListener {

    override fun onClick() {
    }

    override fun onClose() {
    }

    override fun onShow() {
        AppLog.d("onShow")
    }

    override fun onShowError(errorCode: Int, s: String) {
        AppLog.d("onShowError")
    }

    override fun onSkip() {
    }

    override fun onVideoPlayEnd() {
    }

}
