/*
 * Shows a banner ad at the bottom of the short-video player. init_bottom_banner_ad checks whether
 * ads may show, reveals the container and starts a TTAdSdk load. The load callback stores the
 * first ad on the page and renders it. Only when rendering succeeds on a live page does the ad
 * view replace the container's content and hide actionValueImage.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.ShortVideoPlayPage

fun ShortVideoPlayPage.init_bottom_banner_ad(): Boolean {
    // Returns false in simple mode, for VIP users, or when play info turns ads off; a null
    // playInfo or is_show_ad passes, because only an explicit false stops it.
    if (AppContext.is_simple_mode) return false
    if (AppContext.isVipUser()) return false
    if ((playInfo.value)?.is_show_ad == false) return false
    if (AppContext.isVipUser()) if ((playInfo.value)?.is_show_ad_vip_user == false) return false

    // The id is null when the config or uni_ad_config is missing, and it is still passed on to the
    // load.
    val ad_id =
        ((this.application as App).appViewModel.app_config_data.value)?.uni_ad_config?.short_play_page_bottom_banner_ad_id
    // The container is shown before loading starts, so it stays visible when onError only logs.
    binding.uniAdLayout.show()
    showAd(this, ad_id)
    return true
}

private fun showAd(page: ShortVideoPlayPage, ad_id: String?) {
    TTAdSdk.getAdManager().createAdNative(page)
        .loadBannerExpressAd(
            AdSlot.Builder()
                .setCodeId(ad_id)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(), 0f)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    AppLog.d("加载Banner广告失败: " + code + "," + message)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // first() throws if the list is empty; keeping the ad on the page lets the
                    // page reach it later.
                    val ad = ads.first()
                    page.bottomBannerAd = ad

                    ad.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {}
                        override fun onAdShow(view: View?, type: Int) {}
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            // Rendering can finish after the page starts closing, so its views are
                            // left alone then.
                            if (page.isDestroyed || page.isFinishing) return
                            page.binding.uniAdLayout.removeAllViews()
                            page.binding.uniAdLayout.addView(ad.expressAdView)
                            page.binding.actionValueImage.gone()
                        }
                    })
                    ad.render()
                }
            })
}
