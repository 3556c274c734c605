/*
 * Sends every customer-service request to one internal function. A click listener stored on App
 * uses the top activity, and the Activity, Context and Java-callable entry points call the same
 * function. That function reads the current config from App's view model. When the config has a
 * non-empty corp id and the installed WeChat reports a support level of at least the required
 * value, it sends an open-chat request through the app's WeChat API. Otherwise it opens the
 * configured URL in a web activity, or the help page when no URL is set.
 */
package com.pribedor.kino.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.pribedor.common.app.App
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.HelpPage
import com.pribedor.kino.activity.JSBridgeWebActivity

/**
 * 初始化客服点击监听器
 *
 * @param app App实例
 */
fun installCustomerServiceClickListener(app: App) {
    app.customerServiceClickListener = android.view.View.OnClickListener { v ->
        val tops = topActivity()
        tops.openCustomerService()
    }
}

/**
 * 在Activity中启动客服的扩展函数
 *
 * 使用示例：
 * ```
 * // 在任何Activity中都可以调用
 * this.openCustomerService()
 * ```
 */
fun Activity.openCustomerService() {
    openCustomerServiceInternal(this)
}

/**
 * 在Context中启动客服的扩展函数
 */
fun Context.openCustomerService() {
    openCustomerServiceInternal(this)
}

@JvmName("openCustomerServiceOf") fun openCustomerService(context: Context) = context.openCustomerService()

/**
 * 内部实现：启动客服聊天
 *
 * 优先使用微信客服，降级使用WebView
 *
 * @param context 上下文（可以是Activity或Application）
 */
private fun openCustomerServiceInternal(context: Context) {
    // The cast requires the application object to be App, and a different application class throws
    // ClassCastException here.
    val app = context.applicationContext as App
    val appConfig = app.appViewModel.app_config_data.value

    // 获取客服配置
    val kefuConfig = appConfig?.wechat_customer_service_config

    // 尝试使用微信客服SDK（需要微信版本支持客服会话）
    if (kefuConfig != null && kefuConfig.corpId.isNotEmpty() && app.wxApi.wxAppSupportAPI >= 671090490) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = kefuConfig.corpId
        req.url = kefuConfig.url
        app.wxApi.sendReq(req)
    } else {
        // 降级：使用WebView加载客服链接
        openCustomerServiceWebPage(context, kefuConfig?.url)
    }
}

/**
 * 使用WebView打开客服链接
 *
 * @param context 上下文
 * @param url 客服URL（可为null，会使用默认帮助页面）
 */
private fun openCustomerServiceWebPage(context: Context, url: String?) {
    // A null config also reaches this branch, because kefuConfig?.url is then null.
    if (url.isNullOrEmpty()) {
        // 如果没有配置客服链接，打开帮助页面
        context.startActivity(Intent(context, HelpPage::class.java))
    } else {
        // 使用JSBridgeWebActivity加载客服H5页面
        val intent = Intent(context, JSBridgeWebActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }
}
