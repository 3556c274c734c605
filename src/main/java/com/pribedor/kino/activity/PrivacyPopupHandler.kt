/*
 * Shows the first-run privacy dialog once the app config response arrives, but only when that
 * response carries an agreement. The class is itself a function over the HttpResult, so it can be
 * passed directly as a callback. initPrivacyView turns the two bracketed policy titles in the
 * checkbox text into links to URLs from result.data.agreement. Cancel closes the dialog and the
 * splash activity. Confirm writes the preference, sets up the ad SDK, starts the ad and moves on
 * to MainActivity.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R
import com.pribedor.kino.activity.splashactivity.initBytedanceAD
import com.pribedor.kino.activity.splashactivity.startBytedanceAd
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * [SplashActivity] 中首次弹出隐私政策对话框的处理类。
 *
 * 负责：
 * - 创建隐私政策弹窗（[R.layout.dialog_first_privacy]）
 * - 为点击“取消”和“确认”按钮绑定逻辑
 * - 若用户确认，则保存 `AppPref.privacy_policy = false` 并继续初始化广告与跳转主页面
 *
 * @param activity 当前的 [SplashActivity]，用于加载资源、弹窗、跳转页面等
 */

class PrivacyPopupHandler(
    private val activity: SplashActivity,
) : (HttpResult<AppConfigBean>) -> Unit {
    override fun invoke(result: HttpResult<AppConfigBean>) {
        // The flag is set before the agreement check, so it is set whether or not the dialog
        // appears.
        AppContext.privacy_policy = true
        val data = result.data
        // With a null agreement no dialog is built, and this handler starts no navigation.
        if (data.agreement != null) {
            activity.createPopup(R.layout.dialog_first_privacy, false) {
                onCreate {
                    initPrivacyView(this, result, activity)
                    //取消
                    val cancleTv = findViewById<View>(R.id.cancel_tv)
                    cancleTv.click {
                        dismiss()
                        // Leaving through cancel never writes AppPref.privacy_policy.
                        activity.finish()
                    }
                    //确认
                    val confirim = findViewById<View>(R.id.confirim_tv)
                    confirim.click {
                        // Inside this one coroutine the steps run in sequence: the preference
                        // write, then dismiss, then ad SDK init, which must come before
                        // startBytedanceAd.
                        lifecycleScope.launch {
                            activity.prefSet(AppPref.privacy_policy, false)
                            dismiss()
                            activity.initBytedanceAD()
                            // MainActivity opens and the splash screen finishes only when
                            // startBytedanceAd invokes this callback.
                            activity.startBytedanceAd {
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                                activity.finish()
                            }
                        }
                    }

                }
            }
        }
    }
}

/**
 * Links every regex match of each title in checkbox_tv's text. For example, in
 * "同意《用户服务协议》和《用户隐私政策》" the spans cover 2..10 and 11..19, since each title is 8 characters long.
 */
private fun initPrivacyView(dialog: AppBasePopupDialog, result: HttpResult<AppConfigBean>, activity: SplashActivity) {
    val spannableString = SpannableString(dialog.findViewById<TextView>(R.id.checkbox_tv).text)
    val userProtocol = Pattern.compile("《用户隐私政策》")
    val privacyAgreement = Pattern.compile("《用户服务协议》")
    // Both matchers scan the same SpannableString; adding spans leaves the text unchanged, so
    // match offsets stay valid.
    val ms = userProtocol.matcher(spannableString)
    val ma = privacyAgreement.matcher(spannableString)
    while (ms.find()) {
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The URL is read from the response when the link is clicked.
                    intent.setData(Uri.parse(result.data.agreement?.user_private_info.toString()))
                    activity.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Applies the app color and drops the underline, replacing the default link
                    // styling.
                    ds.setColor(dialog.resources.getColor(com.pribedor.common.R.color.app_color))
                    ds.isUnderlineText = false
                }
            },
            ms.start(),
            ms.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        dialog.findViewById<TextView>(R.id.checkbox_tv).text = spannableString
        // Without LinkMovementMethod the spans would draw but never receive clicks.
        dialog.findViewById<TextView>(R.id.checkbox_tv).setMovementMethod(LinkMovementMethod.getInstance());
    }
    // Same linking for the second title, which opens agreement.app_use.
    while (ma.find()) {
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(result.data.agreement?.app_use.toString()))
                    activity.startActivity(intent)

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(dialog.resources.getColor(com.pribedor.common.R.color.app_color))
                    ds.setUnderlineText(false)
                }
            },
            ma.start(),
            ma.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        dialog.findViewById<TextView>(R.id.checkbox_tv).text = spannableString
        dialog.findViewById<TextView>(R.id.checkbox_tv).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
