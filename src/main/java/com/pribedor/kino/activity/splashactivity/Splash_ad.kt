/*
 * Loads a full-screen splash ad and shows it, then moves on to MainActivity. loadSplashAd reads
 * the ad id from preferences in a coroutine and builds an AdSlot the size of the screen. It then
 * requests the ad, and on render success showSplashAd attaches it to binding.uniAdContainer;
 * closing the ad navigates on. Simple mode, an empty id, a load failure and a render failure all
 * call toMainActivity, whose flag lets navigation happen only once.
 */
package com.pribedor.kino.activity.splashactivity

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.SplashActivity
import kotlinx.coroutines.launch

private suspend fun SplashActivity.buildSplashAdslot(): AdSlot? {
    // An empty stored id means no splash ad is set up, and the null return tells loadSplashAd to
    // skip the ad.
    val ad_id = prefGet(AppPref.APP_STARTUP_AD_ID, "")

    if (ad_id.isEmpty()) return null

    return AdSlot.Builder()
        .setCodeId(ad_id)
        .setImageAcceptedSize(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight())
        .build()
}

fun SplashActivity.loadSplashAd() {
    //简易模式下 直接进入主页
    if (AppContext.is_simple_mode) return toMainActivity()

    // prefGet is suspending, so the slot is built inside lifecycleScope, which is cancelled when
    // the activity is destroyed.
    lifecycleScope.launch {
        val adSlot = buildSplashAdslot()
        if (adSlot == null) {
            toMainActivity()
            return@launch
        }

        // The final 3500 argument is the load timeout passed to the SDK.
        TTAdSdk.getAdManager()
            .createAdNative(this@loadSplashAd)
            .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                // Nothing happens on load success; the ad is shown only once onSplashRenderSuccess
                // fires.
                override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                }
                override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                    toMainActivity()
                }
                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                    showSplashAd(csjSplashAd, binding.uniAdContainer)
                }
                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError?) {
                    toMainActivity()
                }
            },3500)
    }
}


fun SplashActivity.showSplashAd(splashAd: CSJSplashAd?, container: ViewGroup?) {
    splashAd?.let {
        it.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                //广告显示回调
                splashAd.mediationManager?.showEcpm
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                //广告关闭回调
                toMainActivity()
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
            }

        })

        if (container != null) it.showSplashView(container)
    }
}

fun SplashActivity.toMainActivity() {
    // Several callbacks can reach this method, and the flag makes only the first one start
    // MainActivity; finish removes the splash screen from the back stack.
    if (!main_activity_is_started) {
        main_activity_is_started = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
