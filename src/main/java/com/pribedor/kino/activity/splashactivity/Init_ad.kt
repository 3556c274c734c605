/*
 * Initializes and starts the Pangle ad SDK for the splash screen, and skips both steps in simple
 * mode. initBytedanceAD builds the config and passes it to TTAdSdk.init. startBytedanceAd then
 * starts the SDK and runs the caller's action whether the start succeeds or fails; in simple mode
 * it runs the action at once.
 */
package com.pribedor.kino.activity.splashactivity

import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.SplashActivity

/**
 * 初始化 穿山甲AD
 */
fun SplashActivity.initBytedanceAD() {
    //简易模式下不初始化
    if (AppContext.is_simple_mode) return

    val config = TTAdConfig.Builder()
        .appId("YOUR_PANGLE_APP_ID")
        .appName("ExampleApp")
        .titleBarTheme(1)

        //是否允许sdk展示通知栏提示
        .allowShowNotify(true)
        .debug(AppUtils.isAppDebug())
        .useMediation(true)
        .directDownloadNetworkType(4)
        .supportMultiProcess(false)

        .customController(object : TTCustomController() {
            override fun alist(): Boolean {
                return false
            }
        })
        .build()

    // init must run before startBytedanceAd, because TTAdSdk.start works with this configuration.
    TTAdSdk.init(applicationContext,config)
}

/**
 * 启动 穿山甲AD
 */
fun SplashActivity.startBytedanceAd(action: () -> Unit) {
    //简易模式下不启动
    if (AppContext.is_simple_mode) return action()

    // Both callbacks invoke action, so a failed SDK start still lets the splash flow go on.
    TTAdSdk.start(object : TTAdSdk.Callback {
        override fun success() {
            AppLog.d("【成功】穿山甲SDK初始化")
            action()
        }

        override fun fail(code: Int, msg: String?) {
            AppLog.d("【失败】穿山甲SDK初始化")
            action()
        }
    })

}
