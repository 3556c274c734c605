/*
 * Full-screen WebView screen configured from Intent extras. It either loads the page named by
 * "url" or, when "type" is anything other than "url", renders the HTML string passed in "data".
 * Its WebViewClient keeps link navigation inside the same view, serves the bundled font asset for
 * every request ending in .ttf, and shows a toast on load errors. The back button can be
 * redirected to MainActivity.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.CommonWebViewBinding
import java.io.IOException

class CommonWebView : BaseViewBindingActivity<CommonWebViewBinding>() {

    var url: String = ""
    var type: String = ""

    override fun initBinding(): CommonWebViewBinding
            = CommonWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏字体颜色是否变深色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        url = intent.getStringExtra("url").orEmpty()
        // A missing "type" extra defaults to "url", so a caller that passes only a URL gets the
        // page-loading branch below.
        type = intent.getStringExtra("type") ?: "url"
        binding.title.text = intent.getStringExtra("title") ?: ""
        val settings = binding.webView!!.settings
        // Turning off caching here and clearing the existing cache below makes every opening of
        // this screen fetch content again.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //取消缓存
        settings.javaScriptEnabled = true //支持js
        binding.webView!!.clearCache(true)
        binding.webView!!.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl keeps every clicked link in this same WebView, whatever
            // its host, so the system never hands it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request!!.url.toString()
                // Any request whose URL ends in .ttf is answered with fonts/default.TTF from the
                // app assets. If that asset cannot be opened, the exception is printed and the
                // request falls through to the default network load.
                if (url.endsWith(".ttf")) {
                    try {
                        val fontStream = assets.open("fonts/default.TTF")
                        return WebResourceResponse(
                            "application/x-font-ttf", "UTF-8",
                            fontStream
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                showToast(this@CommonWebView, "网页加载失败")
            }
        }
        binding.webView!!.setLongClickable(true)
        binding.webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        })

        if (type.contentEquals("url")) {
            binding.webView!!.loadUrl(url)
        } else {

            val typeface = Typeface.createFromAsset(assets, "fonts/default.TTF")
            settings.standardFontFamily = typeface.toString()
            settings.fixedFontFamily = typeface.toString()
            // The HTML is loaded with a null base URL, and a missing "data" extra renders a
            // placeholder div instead of a blank page.
            binding.webView.loadDataWithBaseURL(null, intent.getStringExtra("data") ?: "<div>empty</div>", "text/html", "utf-8", null)
            binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        }

    }

    override fun onBackPressed() {
        // When the screen was launched with into_splash_page set to true, back starts MainActivity
        // and finishes this screen instead of returning to whatever launched it.
        if (intent.getBooleanExtra("into_splash_page", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
