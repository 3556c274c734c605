/*
 * Loads a full-screen interstitial video ad for MainActivity through the TTAdSdk and shows it once
 * it is cached. loadChapingAd first checks the simple-mode, VIP and first-open flags against the
 * passed config and returns early if any check fails. It then requests the ad with an AdSlot from
 * buildInterstitialFullAdslot. The cached-with-ad callback hands the ad to showInterstitialFullAd,
 * which shows it only when the mediation manager reports it ready. A load error is only logged.
 */
package com.pribedor.kino.activity.mainactivity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AppConfigBean
import com.pribedor.kino.activity.MainActivity

/**
 * The ad code id comes from the view model's current config, not from the config passed to
 * loadChapingAd, and becomes an empty string if the config or id is null.
 */
private fun MainActivity.buildInterstitialFullAdslot(): AdSlot {
    val app_config_bean = appViewModel.app_config_data.value
    val mi = app_config_bean?.uni_ad_config?.home_page_chaping_ad_id ?: ""

    return AdSlot.Builder()
        .setCodeId(mi)
        .build()
}


fun MainActivity.loadChapingAd(appConfig: AppConfigBean) {
    // Every gate must pass: for example, a VIP user is skipped unless is_show_chaping_ad_vip_user
    // is true.
    if (AppContext.is_simple_mode) return

    if (!appConfig.is_show_chaping_ad) return

    if (AppContext.is_first_open_app && !appConfig.is_show_chaping_ad_first_open_app) return
    if (AppContext.isVipUser() && !appConfig.is_show_chaping_ad_vip_user) return

    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this@loadChapingAd)
    mTTAdNative.loadFullScreenVideoAd(
        buildInterstitialFullAdslot(),
        object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                AppLog.d("插屏广告加载失败:$code $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            // Showing waits for this callback rather than onFullScreenVideoAdLoad, so the video
            // plays only after it is cached.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                this@loadChapingAd.showInterstitialFullAd(ad)
            }

        })
}

fun MainActivity.showInterstitialFullAd(ad: TTFullScreenVideoAd?) {
    ad?.let {
        // If the ad is not ready, nothing is shown and no retry is made.
        if (it.mediationManager.isReady) {
            // 设置全屏视频广告交互回调
            it.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                }

                override fun onAdVideoBarClick() {
                }

                override fun onAdClose() {
                }

                override fun onVideoComplete() {
                }

                override fun onSkippedVideo() {
                }
            })
            // 展示全插屏广告
            it.showFullScreenVideoAd(this@showInterstitialFullAd)
        }
    }
}
