/*
 * Shows a WebView with JavaScript enabled that loads a fixed URL in onCreate, with an app bar
 * title taken from the "title" extra, or empty when that extra is absent.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageWebviewBinding

class WebviewPage : BaseViewBindingActivity<PageWebviewBinding>() {
    override fun initBinding(): PageWebviewBinding {
        return PageWebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appbar.title.text =intent.getStringExtra("title")?:""
        binding.webview.settings.setJavaScriptEnabled(true)
        binding.webview.loadUrl("https://www.baidu.com")
    }
}
