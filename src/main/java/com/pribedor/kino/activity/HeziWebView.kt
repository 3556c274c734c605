/*
 * Shows a product's detail screen. On creation it fetches the item named by the "id" intent extra
 * on the IO dispatcher, then fills in the price, the title and an HTML description shown in a
 * WebView. A loading indicator is shown before the request and cleared on an IO failure, on
 * success or on an error result. The buy button hands the fetched item to OrderActivity.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.HeziWebViewBinding
import com.pribedor.kino.http.AppHttpClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeziWebView : BaseViewBindingActivity<HeziWebViewBinding>() {
    override fun initBinding(): HeziWebViewBinding = HeziWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        lifecycleScope.launch {
            loading()

            val result = try {
                withContext(Dispatchers.IO) {
                    // A missing "id" extra falls back to 0, and that value is still sent as the
                    // request id.
                    AppHttpClient.api.get_tv_box_detail(hashMapOf<String, Any>("id" to intent.getIntExtra("id", 0)))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught here: the loader is cleared and the coroutine
                // returns, so no result is handled.
                loaded()
                return@launch
            }

            result.success { httpResult ->
                httpResult.data?.let { data ->
                    binding.totalPrice.text = "¥${data.price}"
                    // isUg() picks between name and cn_name, and the same choice picks the
                    // description further down.
                    binding.title.text = (if (isUg()) data.name else data.cn_name).toString()
                    val setting = binding.webView.settings //进行WebView设置
                    // No cache, together with clearCache(true), makes each open render the
                    // description fresh instead of from earlier stored content.
                    setting.cacheMode = WebSettings.LOAD_NO_CACHE
                    setting.javaScriptEnabled = true
                    binding.webView.clearCache(true) // 清除webview缓存
                    binding.webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
                            // Every link the user follows loads in this same WebView; returning
                            // true tells the WebView the navigation is already handled.
                            webview.loadUrl(url)
                            return true
                        }

                        override fun shouldInterceptRequest(
                            webview: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? {
                            val url = request!!.url.toString()
                            // The check is a plain suffix match, so "a.ttf?v=1" is not intercepted
                            // and loads normally.
                            if (url.endsWith(".ttf")) {
                                try {
                                    //加载自定义字体
                                    val fontStream = this@HeziWebView.assets.open("fonts/default.TTF")
                                    // Every .ttf request is answered with the one bundled font; if
                                    // the asset can't be opened, the request falls through to
                                    // normal loading.
                                    return WebResourceResponse("application/x-font-ttf", "UTF-8", fontStream)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            return super.shouldInterceptRequest(webview, request)
                        }

                        override fun onReceivedError(
                            webview: WebView,
                            errorCode: Int,
                            description: String,
                            failingUrl: String
                        ) {
                            // Only a toast is shown; the page is left as it is.
                            showToast("网页加载失败")
                        }
                    }
                    binding.webView.isLongClickable = true
                    binding.webView.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                        }
                    }
                    val content = if (isUg()) data.description else data.cn_description
                    // The HTML string is rendered directly; with a null base URL, relative paths
                    // inside it have no site to resolve against.
                    binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
                    binding.buyBtn.click {
                        // Clears any previously chosen address so the order screen starts without
                        // one.
                        AppContext.selectedAdress = null
                        val intent = Intent(this@HeziWebView, OrderActivity::class.java)
                        val bundle = Bundle()
                        // The whole item is passed under "goods", which requires its type to be
                        // Serializable.
                        bundle.putSerializable("goods", data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                // Runs even when data is null, so the loader never stays up after a success
                // result.
                loaded()
            }.err {
                // An error result only clears the loader and leaves the screen empty.
                loaded()
            }
        }
    }
}
