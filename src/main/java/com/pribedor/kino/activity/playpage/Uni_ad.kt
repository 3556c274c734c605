/*
 * Decides whether the play page shows a native express banner ad and, if it does, loads and places
 * it. init_uni_ad checks simple mode, the play info's ad flags and VIP status, then passes control
 * to showAd. showAd takes the slot ID from the app config and loads one ad through the TTAdSdk ad
 * manager inside the page's lifecycleScope. The load callback stores the ad on the page and
 * renders it, and only a successful render puts the ad view into the given layout and hides the
 * loading image.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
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
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns true only when an ad load was started. Both the simple-mode check and the is_show_ad
 * check return before the layout is made visible.
 */
fun PlayPage.init_uni_ad(uniAdLayout: ViewGroup, shortPlayPage: Boolean = false): Boolean {
    if (AppContext.is_simple_mode) return false
    if (!dataPlayInfo.is_show_ad) return false
    binding.uniAdLayout.show()
    //非VIP用户，或者VIP用户允许显示广告的情况下 显示广告
    if (!AppContext.isVipUser()) {
        showAd(shortPlayPage, this, uniAdLayout)
        return true
    } else if (dataPlayInfo.is_show_ad_vip_user) {
        showAd(shortPlayPage, this, uniAdLayout)
        return true
    }
    return false
}

/**
 * If the config LiveData has no value yet, uni_ad_id is null and goes into buildNativeAdslot
 * unchanged.
 */
private fun showAd(shortPlayPage: Boolean, page: PlayPage, uniAdLayout: ViewGroup) {
    //判断是否是短剧
    val uni_ad_id = if (shortPlayPage) {
        //如果是短剧，获取一个广告ID
        (page.application as App).appViewModel.app_config_data.value?.uni_ad_config?.short_play_page_bottom_banner_ad_id
    } else {
        (page.application as App).appViewModel.app_config_data.value?.uni_ad_config?.play_page_banner_ad_id
    }
    page.lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            // The loader is stored on the page, so each call replaces any earlier adNativeLoader.
            page.adNativeLoader = TTAdSdk.getAdManager().createAdNative(page)

            page.adNativeLoader?.loadNativeExpressAd(
                buildNativeAdslot(uni_ad_id), object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        AppLog.d("信息流广告加载失败: $code $message")
                    }

                    override fun onNativeExpressAdLoad(dcfeeds: List<TTNativeExpressAd>?) {
                        AppLog.d("信息流广告加载成功: ${dcfeeds?.size}")
                        // A null or empty list stops here after the log, so the layout stays shown
                        // but has no ad view.
                        if (dcfeeds.isNullOrEmpty()) return
                        // Only the first ad is used, which matches the single ad requested in
                        // buildNativeAdslot.
                        val ad = dcfeeds.first()
                        if (page is PlayPage) page.xinxiliuGuanggao = ad
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.AdInteractionListener {
                            override fun onAdClicked(p0: View?, p1: Int) {}
                            override fun onAdShow(p0: View?, p1: Int) {}
                            override fun onAdDismiss() {}
                            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {}
                            // The ad view is attached only here, after render() succeeds.
                            // onRenderFail does nothing, so a failed render leaves the loading
                            // image visible.
                            override fun onRenderSuccess(view: View?, w: Float, h: Float) {
                                //渲染时再次验证生命周期，防止在 loadNativeExpressAd 回调前页面已销毁
                                if (page.isDestroyed || page.isFinishing) {
                                    try {
                                        ad.destroy()
                                    } catch (e: Exception) {
                                        AppLog.d("Error destroying ad on render: ${e.message}")
                                    }
                                    return
                                }
                                if (page is PlayPage) page.xinxiliu_guanggao_is_loaded = true
                                val adView = ad.expressAdView

                                if (adView != null && !page.isDestroyed && !page.isFinishing) {
                                    // Clearing the layout first keeps a single ad view in it if a
                                    // render succeeds more than once.
                                    uniAdLayout.removeAllViews()
                                    uniAdLayout.addView(adView)
                                }

                                //信息流广告加载完成后，隐藏广告加载动图
                                page.binding.actionValueImage.gone()
                            }
                        })
                        ad.render()
                    }
                })
        }
    }
}

private fun buildNativeAdslot(key: String?): AdSlot {
    // Requests one ad whose accepted image width is the screen width in pixels.
    return AdSlot.Builder().setCodeId(key).setAdCount(1)
        .setImageAcceptedSize(
            ScreenUtils.getScreenWidth(), 0
        )
        .setAdLoadType(TTAdLoadType.LOAD).build()
}
