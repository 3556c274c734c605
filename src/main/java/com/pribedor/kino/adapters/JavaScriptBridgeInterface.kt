/*
 * Connects the H5 page in JSBridgeWebActivity's WebView to native features: toasts, loading
 * indicators, clipboard, sharing, dialogs, HTTP requests and payment prompts. Page script calls
 * the @JavascriptInterface methods on a WebView bridge thread, not the main thread. Methods that
 * touch views therefore switch over with runOnUiThread or a coroutine on lifecycleScope. Results
 * go back to the page by building a script that calls a callback, named by the page, with a JSON
 * object, and running it through evaluateJavascript on the UI thread.
 */
package com.pribedor.kino.adapters

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.AppLog
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.activity.JSBridgeWebActivity
import com.pribedor.kino.activity.share_wx_webpage
import com.pribedor.kino.extensions.handleActionValue
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.showBuyVipDialog
import com.pribedor.kino.popup.show_payment_dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Every call reaches the UI thread, lifecycleScope and WebView through the activity that is passed
 * in.
 */
class JavaScriptBridgeInterface(private val activity: JSBridgeWebActivity) {

    /**
     * Reads activity.webView on each call. The callback-returning methods use it to run script in
     * the page.
     */
    internal fun getWebView(): WebView = activity.webView

    //显示原生Toast
    @JavascriptInterface
    fun showToast(message: String) {
        // Bridge calls do not arrive on the main looper, and toasts and activity views need it.
        activity.runOnUiThread {
            activity.showToast(message)
        }
    }

    //微信分享
    @JavascriptInterface
    fun shareWxWebpage(thumb: String, url: String, title: String, desc: String, friend: Boolean) {
        share_wx_webpage(thumb, url, title, desc, friend)
    }

    //显示原生Loading
    @JavascriptInterface
    fun showLoading() {
        activity.runOnUiThread {
            activity.loading()
        }
    }

    //关闭原生Loading
    @JavascriptInterface
    fun closeLoading() {
        activity.runOnUiThread {
            activity.loaded()
        }
    }

    //复制到剪切板
    @JavascriptInterface
    fun clipBoard(text: String) {
        ClipboardUtils.copyText(text)
    }

    @JavascriptInterface
    fun finish() {
        activity.finish()
    }

    //js端调用原生的处理方法
    @JavascriptInterface
    fun handleActionValue(action: String, dataString: String) {
        // Logs the calling thread. No runOnUiThread is used here, so activity.handleActionValue
        // runs on that bridge thread.
        AppLog.d(Thread.currentThread())
        // dataString must be a JSON object shaped like ValueBean. Malformed text makes Gson throw,
        // and nothing in this method catches it.
        val valueBean =
            Gson().fromJson<AdsActionValueBean.ValueBean>(
                dataString,
                object : TypeToken<AdsActionValueBean.ValueBean>() {}.type
            )
        activity.handleActionValue(action, valueBean)
    }

    @JavascriptInterface
    fun processData(dataString: String) {
        activity.runOnUiThread {
            try {
                val jsonObject = JSONObject(dataString)
                // Missing keys fall back to defaults, so '{"age":3}' shows "未知, 3, " in the toast.
                val name = jsonObject.optString("name", "未知")
                val age = jsonObject.optInt("age", 0)
                val message = jsonObject.optString("message", "")
                android.widget.Toast.makeText(
                    activity, "收到数据: $name, $age, $message",
                    android.widget.Toast.LENGTH_LONG
                ).show()
                // Calls back into the page only after a parse succeeds. A failed parse shows the
                // short failure toast instead.
                activity.callH5Function()
            } catch (e: Exception) {
                e.printStackTrace()
                android.widget.Toast.makeText(
                    activity, "数据解析失败",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @JavascriptInterface
    fun post(url: String, params: String, callback: String) {
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed.
        // In that case the page's callback never fires.
        activity.lifecycleScope.launch {
            try {
                // Flattens only the top-level keys, so '{"page":2,"tag":"a"}' becomes {page=2,
                // tag=a}. Nested values stay as JSONObject or JSONArray instances.
                val map = hashMapOf<String, Any>()
                val json = JSONObject(params)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    map[key] = json.get(key)
                }
                // The request runs on IO, and execution resumes on main because evaluateJavascript
                // must be called on the UI thread.
                val response = withContext(Dispatchers.IO) {
                    (AppHttpClient.api.h5Post(url, map))
                }
                response
                    .success {
                        JSONObject().apply {
                            put("type", it.type)
                            put("status", it.status)
                            // data is sent as Gson JSON text inside the object, so the page
                            // receives a string that it must parse itself.
                            put("data", Gson().toJson(it.data))
                            put("message", it.message)
                        }.toString().let { "if (typeof $callback === 'function') { $callback($it); }" }.run {
                            // The typeof guard makes the script do nothing when the page has no
                            // function under that name. The JSON text is inserted directly as an
                            // object literal argument.
                            getWebView().evaluateJavascript(this, null)
                        }
                    }
                    .err {
                        JSONObject().apply {
                            put("type", it.type)
                            put("status", it.status)
                            put("data", null)
                            put("message", it.message)
                        }.toString().let { "if (typeof $callback === 'function') { $callback($it); }" }.run {
                            getWebView().evaluateJavascript(this, null)
                        }
                    }
            } catch (e: Exception) {
                // Catches both a bad params string and a failed request, so the page still gets a
                // callback, with type false and status FAIL.
                AppLog.e("JavaScriptBridgeInterface::post: exception=${e.message}", e)
                JSONObject().apply {
                    put("type", false)
                    put("data", null)
                    put("status", "FAIL")
                    put("message", "参数解析失败: ${e.message}")
                }.toString().let {
                    "if (typeof $callback === 'function') { $callback($it); }"
                }.run {
                    getWebView().evaluateJavascript(this, null)
                }
            }
        }
    }

    /**
     * 为js提供会员购买
     */
    @JavascriptInterface
    fun showWechatPayDialog(vipId: Int, amount: Float) {
        // The amount is forwarded unchanged as the price argument.
        activity.show_payment_dialog(vipId, price = amount)
    }

    @JavascriptInterface
    fun showWechatBuyVipDialog() {
        // Stores the returned dialog on the activity so the activity can refer to it later.
        activity.vip_dialog = activity.showBuyVipDialog()
    }

    @JavascriptInterface
    fun wechatPay(orderId: String, amount: Int, callback: String) {
        AppLog.d("JavaScriptBridgeInterface::wechatPay: orderId=$orderId, amount=$amount, callback=$callback")
        activity.runOnUiThread {
            // amount is divided by 100.0 for display, so 1990 shows as ¥19.9.
            Toast.makeText(
                activity,
                "正在发起微信支付...\n订单号: $orderId\n金额: ¥${amount / 100.0}",
                Toast.LENGTH_LONG
            ).show()
            simulateWechatPay(orderId, amount, callback)
        }
    }

    private fun simulateWechatPay(orderId: String, amount: Int, callback: String) {
        // Posting to the WebView's queue runs the block on the UI thread after 2000 ms.
        getWebView().postDelayed({
            val paymentResult = JSONObject().apply {
                put("success", true)
                put("orderId", orderId)
                put("amount", amount)
                put("message", "支付成功")
            }.toString()
            "if (typeof $callback === 'function') { $callback($paymentResult); }".run {
                getWebView().evaluateJavascript(this, null)
            }
            Toast.makeText(activity, "支付成功！", Toast.LENGTH_SHORT).show()
        }, 2000)
    }

    /**
     * 查询支付状态
     */
    @JavascriptInterface
    fun getPaymentStatus(orderId: String, callback: String) {
        AppLog.d("JavaScriptBridgeInterface::getPaymentStatus: orderId=$orderId")
        activity.runOnUiThread {
            JSONObject().apply {
                put("orderId", orderId)
                put("status", "PAID")
                put("timestamp", System.currentTimeMillis())
            }.toString().run {
                "if (typeof $callback === 'function') { $callback($this); }"
            }.run {
                getWebView().evaluateJavascript(this, null)
            }
        }
    }

}
