/*
 * Hosts a web page, loaded from the "url" intent extra, and links it to native code in both
 * directions. Page scripts call into the app through a JavaScriptBridgeInterface object exposed as
 * window.AndroidInterface. The activity pushes state down by evaluating script that sets globals
 * such as token, user_id, userInfo, intentData, retrofitParams and androidStatusBarHeight after
 * each page finishes loading. Pay and share results arrive as EventBus events, registered in
 * onStart and unregistered in onDestroy, and are forwarded by calling global page functions.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.adapters.JavaScriptBridgeInterface
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.JsbridgeWebBinding
import com.pribedor.kino.eventbus.WXShareMessageEvent
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.http.api_get_user_info

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class JSBridgeWebActivity : BaseViewBindingActivity<JsbridgeWebBinding>() {

    lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Built with this activity when the object is created, so it already exists when onCreate adds
     * it to the WebView under the name AndroidInterface.
     */
    private val jsInterface = JavaScriptBridgeInterface(this)


    /**
     * This class never assigns it; onResume dismisses it only when it is non-null and showing
     * after a pay flow.
     */
    var vip_dialog: AppBottomPopupDialog? = null

    override fun initBinding(): JsbridgeWebBinding {
        return JsbridgeWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化WebView
        webView = binding.webView
        progressBar = binding.progressBar

        // 配置WebView设置
        webView.settings.javaScriptEnabled = true
        // DOM storage lets pages keep localStorage data between loads in this WebView.
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        // These two flags stay off, so script in a file URL page cannot read other files or reach
        // other origins.
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false

        // 设置WebViewClient处理页面加载
        webView.webViewClient = object : WebViewClient() {

            // Runs after every completed load, including links followed inside the WebView, so
            // each new page gets the globals again. They exist only after the load ends, so
            // scripts that run earlier must wait for them.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成后的操作
                passTokenToH5()
                passIntentDataToH5()
                // Gson output is wrapped in single quotes, so the page receives a JSON string to
                // parse, unlike intentData and retrofitParams, which arrive as object literals.
                webView.evaluateJavascript("window.userInfo = '${Gson().toJson(AppContext.userInfo)}';", null)
                passRetrofitParamsToWindow()

                // Height in pixels, also handed over as a string.
                val statusBarHeight = ImmersionBar.getStatusBarHeight(this@JSBridgeWebActivity)
                webView.evaluateJavascript("window.androidStatusBarHeight = '${statusBarHeight}';", null)

            }

        }

        // 设置WebChromeClient处理页面进度和控制台日志
        webView.webChromeClient = object : WebChromeClient() {
            // Echoes page console output to standard output, then returns the default result.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    val message = "WebView Console: ${it.message()} at line ${it.lineNumber()}"
                    println(message)
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Shown on every progress step and hidden only when progress reaches 100.
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        }

        // 添加JavaScript Interface
        webView.addJavascriptInterface(jsInterface, "AndroidInterface")

        // 加载HTML页面
        loadHtmlPage()

    }

    private fun loadHtmlPage() {
        // 从Intent中获取URL
        val url = intent.getStringExtra("url") ?: return
        // 加载网络页面
        if (url.isNotEmpty()) webView.loadUrl(url)
    }

    // 示例函数：从Kotlin调用JavaScript函数
    fun callH5Function() {
        // 调用H5中的JavaScript函数
        webView.evaluateJavascript("h5Callback({name: 'Kotlin 调用', timestamp: ${System.currentTimeMillis()}})", null)

        // 调用H5中的receiveMessage函数
        val data = JSONObject().apply {
            put("from", "Kotlin")
            put("message", "Hello from Kotlin!")
            put("timestamp", System.currentTimeMillis())
        }
        // The JSON is inserted inside single quotes, so receiveMessage gets text rather than an
        // object.
        webView.evaluateJavascript("receiveMessage('${data.toString()}')", null)

        // 获取H5数据
        webView.evaluateJavascript("window.AndroidInterface.getH5Info()") { result ->
            println("H5 返回的数据: $result")
        }
    }


    /**
     * 动态传递内容到h5
     */
    fun passTokenToH5() {
        // 传递 token
        webView.evaluateJavascript("window.token = '${AppContext.token}';", null)

        // 传递用户 ID
        webView.evaluateJavascript("window.user_id = '${AppContext.userInfo?.id ?: 0}';", null)


    }

    /**
     * Copies every intent extra, including url, into window.intentData. Strings, numbers and
     * booleans keep their type; any other value becomes its toString text.
     */
    private fun passIntentDataToH5() {
        // 将 Intent 数据转换为 JSON 对象
        val dataJson = JSONObject().apply {

            // 遍历 Intent 中的 extras
            intent.extras?.let { extras ->
                for (key in extras.keySet()) {
                    // A null extra falls to the else branch and becomes the text "null".
                    val value = extras.get(key)

                    // 根据值类型进行处理
                    when (value) {
                        is String -> put(key, value)
                        is Int -> put(key, value)
                        is Long -> put(key, value)
                        is Boolean -> put(key, value)
                        is Double -> put(key, value)
                        is Float -> put(key, value)
                        else -> put(key, value.toString())
                    }
                }
            }
        }

        // 将 JSON 对象传递到 WebView 中
        val jsonString = dataJson.toString()
        // Inserted as an object literal, so page code can read window.intentData.url directly.
        webView.evaluateJavascript("window.intentData = $jsonString;", null)

    }

    /**
     * 传递retrofitParams
     */
    private fun passRetrofitParamsToWindow() {
        // Request parameters for the page's own API calls. agent is the lowercase MD5 hex of a
        // fixed string.
        val retrofitParams = JSONObject().apply {
            val agent = EncryptUtils.encryptMD5ToString("YOUR_AGENT_SECRET").lowercase()
            put("agent", agent)
            put("app_id", "YOUR_APP_ID")
            // Device identifiers are sent only after the privacy policy flag is set.
            if (AppContext.privacy_policy) {
                put("jpush_id", AppContext.jpush_id)
                put("device_id", AppContext.device_unique_id)
            }
            put("invite_code", AppContext.invite_code)
            put("version_number", AppUtils.getAppVersionCode())

            // Sent as the text "true" or "false", while is_first_open_app keeps its boolean type.
            put("children_mode", if (AppContext.is_children_mode) "true" else "false") // 儿童模式标识
            put("channel", AppContext.brand_channel)
            put("token", AppContext.token)
            put("romid", AppContext.brand_rom)


            // For example, a BRAND of "Xiaomi" is sent as "xiaomi".
            put("brand", android.os.Build.BRAND?.lowercase() ?: "unknown")
            put("manufacturer", android.os.Build.MANUFACTURER?.lowercase() ?: "unknown")


            put("is_first_open_app", AppContext.is_first_open_app)

            put("language", if (AppConfig.language_isug) "ug" else "zh")



            put("sdkversion", android.os.Build.VERSION.SDK_INT)


        }
        // 生成 JavaScript 代码，将组合好的 JSONObject 赋值给 window.retrofitParams
        val jsCode = "window.retrofitParams = ${retrofitParams.toString()};"

        // 执行 JavaScript 代码
        webView.evaluateJavascript(jsCode, null)
    }

    /**
     * Back steps through the web history first and finishes the activity only when no earlier page
     * exists.
     */
    override fun onBackPressed() {
        // 处理返回按钮
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPay(pay: WechatPayEvent) {
        // Clearing the flag here means a later onResume skips the user info refresh. An event that
        // is neither cancel nor success reaches the page with no callback.
        AppContext.user_is_paying = false
        when {
            pay.isCancel -> {
                webView.evaluateJavascript("wechatPayResult('err')", null)
            }
            pay.isSuccess -> {
                webView.evaluateJavascript("wechatPayResult('success')", null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set while the app is away for payment with no pay event received yet. On return, the VIP
        // dialog closes and user info reloads in lifecycleScope, which is cancelled if the
        // activity is destroyed.
        if (AppContext.user_is_paying) {
            AppContext.user_is_paying = false
            // 判断vip dialog是否弹窗
            vip_dialog?.let {
                if (it.isShow()) it.dismiss()
            }

            lifecycleScope.launch {
                api_get_user_info()
            }

        }

    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onWxShare(event: WXShareMessageEvent) {
        if (event.success) {
            webView.evaluateJavascript("wechatShareResult('success')", null)
        } else {
            webView.evaluateJavascript("wechatShareResult('err')", null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering happens only in onDestroy, so onStart runs again after onStop while still
        // registered. The guard avoids the exception EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) { // 判断是否已注册
            EventBus.getDefault().register(this) // 注册 EventBus
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The bridge is removed and events unsubscribed before destroy, so neither page calls nor
        // events reach a destroyed WebView.
        webView.removeJavascriptInterface("AndroidInterface")
        webView.destroy()
        super.onDestroy()
    }
}
