/*
 * Builds the login entry flow: a bottom sheet that offers WeChat or phone login behind an
 * agreement checkbox, a privacy confirmation popup, and guards that run an action only when the
 * user is logged in. When neither route flag is set, showLoginSelectDialog shows the sheet. When a
 * flag is set, it skips the sheet and shows only the privacy popup, which continues to the
 * requested route on confirm. Both popups call initSpanString, which turns the agreement titles in
 * their text into coloured links to an in-app web view. The checkLoginDialog overloads all lead to
 * the FragmentActivity version.
 */
package com.pribedor.kino.popup

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.CommonWebView
import com.pribedor.kino.extensions.checkWechatInstalled
import java.util.regex.Pattern

fun FragmentActivity.showLoginSelectDialog(
    loginToWeixin: Boolean = false,
    loginToTel: Boolean = false,
    action: AppBottomPopupDialog.() -> Unit = {},
) {

    // With no popup passed (the direct route), nothing is dismissed. If WeChat is not installed,
    // it returns before dismissing, so the sheet stays open.
    fun weixinLoginReq(view: BasePopupView? = null) {
        val wxApi = (application as App).wxApi
        if (!wxApi.checkWechatInstalled(this)) {
            return
        }
        // send oauth request
        val req = SendAuth.Req()
        // Requests the user-info OAuth scope. sendReq only sends the request, and no login result
        // comes back to this function.
        req.scope = "snsapi_userinfo"
        req.state = "none"
        wxApi.sendReq(req)
        view?.dismiss()
    }

    // The sheet appears only when neither route is requested. Otherwise the privacy popup is shown
    // alone.
    if (!loginToWeixin && !loginToTel) {
        topActivity().createBottomPopup(R.layout.dialog_login_select) {
            onCreate {
                // The checkbox is read on every click, so a box ticked after the sheet opens is
                // honoured.
                fun isAgreementChecked() = findViewById<CheckBox>(R.id.checkbox).isChecked

                initSpanString(this@showLoginSelectDialog, this)
                findViewById<View>(R.id.close).click { dismiss() }
                findViewById<View>(R.id.weixin).click {
                    // If the agreement is unticked, the privacy popup first ticks the box on
                    // confirm and then continues. A later tap on the sheet then skips the prompt.
                    if (!isAgreementChecked()) {
                        showPrivacyConfirmDialog { findViewById<CheckBox>(R.id.checkbox).isChecked = true
                            weixinLoginReq(this)
                        }
                    } else {
                        weixinLoginReq(this)
                    }
                }
                findViewById<View>(R.id.tel).click {
                   if (!isAgreementChecked()){
                       showPrivacyConfirmDialog {findViewById<CheckBox>(R.id.checkbox).isChecked = true
                           // The sheet is dismissed before the phone login opens, so the two are
                           // not stacked.
                           dismiss()
                           showLoginMobile()
                       }
                   } else {
                       dismiss()
                       showLoginMobile()
                   }
                }
                if (loginToTel) {
                    showPrivacyConfirmDialog {
                        findViewById<CheckBox>(R.id.checkbox).isChecked = true
                        dismiss()
                        showLoginMobile()
                    }
                }

                if (loginToWeixin){
                    showPrivacyConfirmDialog {
                        findViewById<CheckBox>(R.id.checkbox).isChecked = true
                        weixinLoginReq(this@createBottomPopup)
                    }
                }

                // The caller's block runs last, after every click handler is wired, so it can
                // replace any of them.
                action(this)
            }
        }
    } else {
        if (loginToTel){
            showPrivacyConfirmDialog {
                showLoginMobile()
            }
        }

        if (loginToWeixin){
            showPrivacyConfirmDialog {
                weixinLoginReq()
            }
        }
    }

}

private fun initSpanString(activity: Activity, dialog: BasePopupView) {
    // Spans are attached to a copy of the current title text. Each agreement title is then
    // compiled as a pattern, and every occurrence of it becomes a link.
    val spanString = SpannableString(dialog.findViewById<TextView>(R.id.kelixim_title).text)
    val patternSer = Pattern.compile(activity.getString(R.string.user_agreement))
    val patternSec = Pattern.compile(activity.getString(R.string.privacy_agreement))
    val matser = patternSer.matcher(spanString)
    val matsec = patternSec.matcher(spanString)
    // The text and movement method are reassigned on each match. LinkMovementMethod is what lets
    // the TextView pass taps to a ClickableSpan.
    while (matser.find()){
        val click = object : ClickableSpan() {
            override fun onClick(p0: View) = activity.run {
                startActivity(Intent(this,CommonWebView::class.java).apply {
                    putExtra("title",getString(R.string.user_agreement))
                    // The URL comes from the app view model's arguments. It is null while they are
                    // unset, and the null is still put in the extra.
                    putExtra("url", (application as App).appViewModel.arguments?.value?.app_use)
                })
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(com.pribedor.common.R.color.app_color)
                // The link uses the app colour with no underline, instead of the default link
                // styling.
                ds.isUnderlineText = false
            }
        }
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        spanString.setSpan(click,matser.start(),matser.end(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.findViewById<TextView>(R.id.kelixim_title).text = spanString
        dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod = LinkMovementMethod.getInstance()
    }
    while (matsec.find()){
        val click = object : ClickableSpan() {
            override fun onClick(p0: View) = activity.run {
                startActivity(Intent(this,CommonWebView::class.java).apply {
                    putExtra("title",getString(R.string.privacy_agreement))
                    putExtra("url", (application as App).appViewModel.arguments?.value?.user_private_info)
                })
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(com.pribedor.common.R.color.app_color)
                ds.isUnderlineText = false
            }
        }
        spanString.setSpan(click,matsec.start(),matsec.end(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.findViewById<TextView>(R.id.kelixim_title).text = spanString
        dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod = LinkMovementMethod.getInstance()
    }

}

/**
 * When logged out, it shows the Jiguang login dialog, skips the action and returns false. When
 * logged in, it runs the action at once and returns true.
 */
fun FragmentActivity.checkLoginDialog(dialog: AppBottomPopupDialog.() -> Unit = {},action: () -> Unit):Boolean {
    if (!AppContext.isLogin()) {
        showJiguangLoginDialog()
        return false
    } else {
        action()
        return true
    }
}

/**
 * This non-extension overload always passes the default dialog block.
 */
fun checkLoginDialog(activity: FragmentActivity, action: () -> Unit) = activity.checkLoginDialog(action = action)

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
fun Fragment.checkLoginDialog(dialog: ((AppBottomPopupDialog) -> Unit) = {}, action: () -> Unit):Boolean {
    return requireActivity().checkLoginDialog(dialog,action)
}

/**
 *  //隐私协议确认
 */
private fun Activity.showPrivacyConfirmDialog(action: () -> Unit) {
    // On confirm, the action runs before dismiss, so any dialog it opens appears while this popup
    // is still closing. Close dismisses without running the action.
    createPopup(R.layout.dialog_confirm_privacy) {
        onCreate {
            initSpanString(this@showPrivacyConfirmDialog, this)
            findViewById<View>(R.id.close).click { dismiss() }
            findViewById<View>(R.id.confirm).click {
                action()
                dismiss()
            }
        }
    }
}
