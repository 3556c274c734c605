/*
 * Runs app startup work on the IntentService worker thread. It first creates and registers the
 * WeChat API on the App instance, so that step happens in every mode. Unless AppContext is in
 * simple mode, it then initializes one-tap verification, push and Bugly crash reporting, in that
 * order.
 */
package com.pribedor.common.app

import android.app.IntentService
import android.content.Intent
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import com.blankj.utilcode.util.AppUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pribedor.common.constant.AppConstant
import com.pribedor.common.extensions.tryCatch
import push.abuaziz.core.PushService

class AppStartupService : IntentService("app_startup") {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        initWXApi()
        if (AppContext.is_simple_mode) return
        initJVerification()
        // Push init is wrapped in tryCatch, unlike the other SDK calls.
        tryCatch { PushService.init(application, AppContext.manufactor) }
        val userStrategy = CrashReport.UserStrategy(this)
        userStrategy.appVersion = AppUtils.getAppVersionName()
        CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID_PLACEHOLDER", true, userStrategy)
        // With no logged-in user, Bugly receives 0 as the user id.
        CrashReport.setUserId((AppContext.userInfo?.id ?: 0).toString())
    }

    /**
     * 初始化api
     */
    fun initWXApi() {
        (application as App).wxApi = WXAPIFactory.createWXAPI(application, AppConstant.WX_APP_ID, false)
        (application as App).wxApi.registerApp(AppConstant.WX_APP_ID)//将该app注册到微信
    }

    /**
     * 初始化极光认证
     */
    private fun initJVerification() {
        JVerificationInterface.setDebugMode(true)
        // 5000 is the init timeout in milliseconds; the callback runs the verify-environment check
        // whatever result code it gets.
        JVerificationInterface.init(applicationContext, 5000, object : RequestCallback<String> {
            override fun onResult(code: Int, result: String?) {
                JVerificationInterface.checkVerifyEnable(application)
            }
        })
        JVerificationInterface.isInitSuccess()
    }


}
