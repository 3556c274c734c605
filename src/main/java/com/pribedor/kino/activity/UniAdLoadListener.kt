/*
 * Reacts to an interstitial ad load: on success it attaches a display listener and shows the ad in
 * the given MainActivity, and on failure it only logs the message.
 */
package com.pribedor.kino.activity

import com.pribedor.common.AppLog

import io.dcloud.ads.core.v2.interstitial.DCInterstitialAd
import io.dcloud.ads.core.v2.interstitial.DCInterstitialAdLoadListener

import org.json.JSONArray

class UniAdLoadListener(private val interstitialAd: DCInterstitialAd, private val activity: MainActivity) : DCInterstitialAdLoadListener {

    override fun onError(errorCode: Int, s: String, json: JSONArray?) {
        AppLog.d("onError,$s")
    }

    override fun onInterstitialAdLoad() {
        // The listener is set before show so that display callbacks reach it.
        interstitialAd.setInterstitialAdListener(UniInterstitialAdListener())
        interstitialAd.show(activity)
    }

}
