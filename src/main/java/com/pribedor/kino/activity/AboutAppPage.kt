/*
 * Shows the app version and company name, opens two web pages in CommonWebView, starts updateApp,
 * and hosts a hidden dialog for changing the API base URL. The URL entry starts hidden and appears
 * after seven taps on the company name. The dialog is prefilled with RetrofitClient.baseUrl. Its
 * confirm button writes the trimmed text with prefSet and then calls RetrofitClient.refresh() in
 * one lifecycleScope coroutine, and it dismisses the dialog only after both return.
 */
package com.pribedor.kino.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.http.RetrofitClient
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageAboutAppBinding
import com.pribedor.kino.extensions.updateApp
import kotlinx.coroutines.launch

class AboutAppPage : BaseViewBindingActivity<PageAboutAppBinding>() {

    override fun initBinding() = PageAboutAppBinding.inflate(layoutInflater)

    /**
     * Counts company-name taps; it lives only in this instance, so a recreated activity starts
     * again from 0.
     */
    private var companyTapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.text = getString(R.string.about_app)
        binding.appVersion.text = "V" + AppUtils.getAppVersionName()
        binding.appVersionTop.text = "V" + AppUtils.getAppVersionName()
        // Falls back to an empty string when the view model has no company name yet.
        binding.companyName.text = appViewModel.companyName.value ?: ""

        // 默认隐藏 API 配置入口，连点 7 次公司名称后显示
        binding.apiBaseUrlConfig.gone()
        binding.companyName.click {
            companyTapCount++
            if (companyTapCount >= 7) {
                // Example: taps one to six only count; the seventh shows the entry and resets the
                // count to 0, so seven more taps are needed to reach it again.
                companyTapCount = 0
                binding.apiBaseUrlConfig.show()
            }
        }
        binding.apiBaseUrlConfig.click { showBaseUrlDialog() }

        binding.yonghuXieyi.click {
            val intent = Intent(this, CommonWebView::class.java)
            intent.putExtra("title", getString(R.string.yonghu_xieyi))
            // The URL extra is null when arguments or its value has not been set.
            intent.putExtra("url", appViewModel.arguments?.value?.app_use)
            startActivity(intent)
        }
        binding.yonghuSimiXieyi.click {
            val intent = Intent(this, CommonWebView::class.java)
            intent.putExtra("title", getString(R.string.yonghu_simi_xieyi))
            intent.putExtra("url", appViewModel.arguments?.value?.user_private_info)
            startActivity(intent)
        }

        binding.updateApp.click { updateApp() }
    }

    /**
     * 1. 读取 RetrofitClient 当前的 BASE URL 作为默认值；
     * 2. 用户编辑后点"确定"：
     *    - 写入 DataStore 持久化
     *    - 调用 RetrofitClient.refresh()
     * 3. 点"取消"：直接关闭，不写入不切换。
     */
    private fun showBaseUrlDialog() {
        val edit = EditText(this).apply {
            setText(RetrofitClient.baseUrl)
            // Puts the cursor after the prefilled URL; a null text gives position 0.
            setSelection(text?.length ?: 0)
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle("API BASE URL")
            .setView(edit)
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.confirm), null) // 先传 null 占位，下面再 setOnClick

        // 按钮监听在 show() 之后设置，保存完成后再手动关闭对话框
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Whitespace-only input becomes an empty string and is still saved; nothing here
            // validates the URL.
            val newValue = edit.text?.toString()?.trim() ?: ""
            // The coroutine is cancelled with the activity, so leaving mid-save can skip refresh
            // and dismiss.
            lifecycleScope.launch {
                prefSet(this@AboutAppPage, AppPref.API_BASE_URL, newValue)
                RetrofitClient.refresh()
                // 立即刷新按钮显示
                binding.apiBaseUrlConfig.show()
                dialog.dismiss()
            }
        }
        // Posting defers focus and the soft keyboard until the field is attached inside the shown
        // dialog.
        edit.post {
            edit.requestFocus()
            KeyboardUtils.showSoftInput(edit)
        }
    }
}
