/*
 * Handles load results for a splash ad. On success it shows the ad in the activity's
 * uniAdContainer and logs how long loading took since start.
 */
package com.pribedor.kino.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.AppLog
import com.pribedor.kino.databinding.ActivitySplashBinding
import io.dcloud.ads.core.v2.splash.DCSplashAd
import io.dcloud.ads.core.v2.splash.DCSplashAdLoadListener
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * 广告开屏广告加载监听
 */
class SplashAdLoadListener(
    private val splashAd: DCSplashAd,
    private val activity: SplashActivity,
    private val start: Long,
) : DCSplashAdLoadListener {
    override fun onSplashAdLoad() {
        //开屏广告加载成功，展示 把已加载完的广告对象交给广告容器展示
        splashAd.showIn(activity.binding.uniAdContainer)
        // Example: start=1000 and end=1850 log "end:850".
        val end = System.currentTimeMillis()
        AppLog.d("end:" + (end - start))
    }

    //红包坐标监听
    override fun redBag(splashAdView: View?, layoutParams: FrameLayout.LayoutParams?) {}
    //广告加载失败时启动一个空协程
    override fun onError(code: Int, message: String?, mdata: JSONArray?) {
        activity.lifecycleScope.launch {
        }
    }
}
