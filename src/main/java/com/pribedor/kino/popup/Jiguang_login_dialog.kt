/*
 * Shows a login popup built on the JVerify one-tap number login SDK and routes the user to WeChat
 * login, another-phone login or the number-token exchange. The popup is created first, then custom
 * views are inflated, sized and positioned by top margins, and all of them go into one
 * JVerifyUIConfig that is installed before any login call. If the pre-login cache is valid, or
 * preLogin returns 7000, control moves to loginAuth, which sends the SDK token to the server and
 * stores the session. Otherwise the flow falls back to the login select dialog. The popup and the
 * SDK auth page are always closed together through dismissDialog.
 */
package com.pribedor.kino.popup

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.getInflate
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.successHandleError
import com.pribedor.kino.R
import com.pribedor.kino.activity.CommonWebView
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.http.AppHttpClient

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Converts dp to whole pixels with the display density, rounding half up by adding 0.5 before
 * truncation. For example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138. If reading the density
 * throws, it returns the dp value truncated, with no scaling.
 */
private fun dp2Pix(context: Context, dp: Float): Int {
    var density = 3.0F
    try {
        density = context.resources.displayMetrics.density
    } catch (_: Exception) {
        return dp.toInt()
    }
    return (dp * density + 0.5f).toInt()
}


/**
 * Builds and starts the one-tap login flow on this activity. The caller's action gets the popup
 * right after setup, and the same action is passed on to the select dialog on each fallback path.
 */
fun FragmentActivity.showJiguangLoginDialog(action: (AppBottomPopupDialog) -> Unit = {}){
    val appViewModel = (application as App).appViewModel
    // This popup is the handle that every close path passes to dismissDialog, which also closes
    // the SDK page.
    val dialog = topActivity().createBottomPopup(R.layout.jiguang_login_bg){
    }

    var height = ScreenUtils.getScreenHeight()
    height = SizeUtils.px2dp(height.toFloat())

    // Screen width in dp. It sets the SDK login button width, for example 360 dp wide minus 2 * 34
    // gives 292 dp.
    var sw = ScreenUtils.getScreenWidth()
    sw = SizeUtils.px2dp(sw.toFloat())



    // The title bar is given to the SDK as a custom view. Its close button ends both the SDK page
    // and the popup.
    val inflate = getInflate(R.layout.jiguang_login_titlebar) as RelativeLayout

    /**
     * 设置右上角 关闭按钮的高度
     *
     */
    val closeButton = inflate.findViewById<View>(R.id.close)
    closeButton.click {
        dismissDialog(dialog)
    }
    inflate.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    // The cast relies on the RelativeLayout params assigned on the line before. They are read
    // back, given a 60 dp height and set again.
    val inflateTitle = inflate.layoutParams as RelativeLayout.LayoutParams
    inflateTitle.height = SizeUtils.dp2px(60f)
    inflate.layoutParams = inflateTitle
    /**
     * 协议隐私
     */
    val inflate1 = getInflate(R.layout.jiguang_login_privacy)
    inflate1.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    val layoutParams1 = inflate1.layoutParams as RelativeLayout.LayoutParams
    // Custom views are positioned only by their top margin. The privacy block sits 360 dp down,
    // below both login buttons.
    layoutParams1.setMargins(0,SizeUtils.dp2px(360f),0,0)
    inflate1.layoutParams = layoutParams1

    // Right-to-left layout is used when isUg is true, so the checkbox and text mirror.
    if (isUg()){
        inflate1.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }else{
        inflate1.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    var kelixim_title = inflate1.findViewById<TextView>(R.id.kelixim_title)
    // Both link passes write onto this one SpannableString, so after the second loop it carries
    // both sets of spans.
    var s = SpannableString(kelixim_title.text)
    // The resource strings are compiled as regular expressions, so any regex metacharacters in
    // them would act as syntax, not literal text.
    var pattern2 = Pattern.compile(getString(com.pribedor.kino.R.string.user_agreement))
    var pattern3 = Pattern.compile(getString(com.pribedor.kino.R.string.privacy_agreement))
    var matcher = pattern2.matcher(s)
    var matcher1 = pattern3.matcher(s)
    // Each match of the user-agreement text becomes a clickable span. The span opens CommonWebView
    // with the agreement title and the app_use URL, which is null when the view-model arguments
    // are not loaded.
    while (matcher.find()){
        //  设置 Textview中的部分字体的特殊样式
        s.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    startActivity(Intent(this@showJiguangLoginDialog, CommonWebView::class.java).apply {
                        putExtra("title",getString(R.string.user_agreement))
                        putExtra("url",(this@showJiguangLoginDialog.application as App).appViewModel.arguments?.value?.app_use)
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.pribedor.common.R.color.app_color)
                    //  取消TextView中 特殊文字 的下划线
                    ds.isUnderlineText = false
                }
            },
            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text and movement method are set inside the loop, so they are assigned once per
        // match. If nothing matches, the TextView is left untouched.
        kelixim_title.text = s
        //  Textview响应点击事件的必须条件
        kelixim_title.movementMethod = LinkMovementMethod.getInstance()
    }
    // Same treatment for the privacy-agreement text, linked to user_private_info.
    while(matcher1.find()){
        //  设置 Textview中的部分字体的特殊样式
        s.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    startActivity(Intent(this@showJiguangLoginDialog, CommonWebView::class.java).apply {
                        putExtra("title",getString(R.string.privacy_agreement))
                        putExtra("url",(this@showJiguangLoginDialog.application as App).appViewModel.arguments?.value?.user_private_info)
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.pribedor.common.R.color.app_color)
                    //  取消TextView中 特殊文字 的下划线
                    ds.isUnderlineText = false
                }
            },
            matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        kelixim_title.text = s
        //  Textview响应点击事件的必须条件
        kelixim_title.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 微信登录按钮
     */
    val inflate2 = getInflate(R.layout.jiguang_login_wechat_button)
    inflate2.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    val layoutParams2 = inflate2.layoutParams as RelativeLayout.LayoutParams
    layoutParams2.height = SizeUtils.dp2px(50f)
    // The WeChat button is 50 dp tall, 216 dp from the top.
    layoutParams2.setMargins(0,SizeUtils.dp2px(216f),0,0)
    inflate2.layoutParams = layoutParams2
    val weixin = inflate2.findViewById<View>(R.id.weixin)
    weixin.click {
        // With the box unchecked, WeChat auth is not sent. The popup closes and the select dialog
        // reopens with loginToWeixin. The 200 ms delay separates the close from the reopen.
        if (!inflate1.isCheckBoxChecked()){
            lifecycleScope.launch {
                dismissDialog(dialog)
                delay(200)
                this@showJiguangLoginDialog.showLoginSelectDialog(loginToWeixin = true) { action(this) }
            }

            return@click
        }

        // Consent is given at this point. The popup and SDK page close before the install check,
        // so the flow ends quietly if WeChat is missing.
        dismissDialog(dialog)
        val wxApi = (application as App).wxApi

        if (!checkWechatInstalled(wxApi,this)){
            return@click
        }

        // Asks WeChat for user-info authorization. The answer comes back through the WeChat SDK
        // callback, not through this function.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" // 用于获取用户信息
        req.state = "none"
        wxApi.sendReq(req)
        dismissDialog(dialog)
    }


    /**
     * 手机登录按钮
     */
    val inflate3 = getInflate(R.layout.jiguang_login_other_phone)
    inflate3.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    val layoutParams3 = inflate3.layoutParams as RelativeLayout.LayoutParams
    layoutParams3.height = SizeUtils.dp2px(50f)
    // The other-phone button is 50 dp tall at 278 dp, 62 dp below the top of the WeChat button.
    layoutParams3.setMargins(0,SizeUtils.dp2px(278f),0,0)
    inflate3.layoutParams = layoutParams3
    val tel = inflate3.findViewById<View>(R.id.tel)
    tel.click {
        // Same rule as the WeChat button, but the select dialog reopens with loginToTel.
        if (!inflate1.isCheckBoxChecked()){
            lifecycleScope.launch {
                dismissDialog(dialog)
                delay(200)
                this@showJiguangLoginDialog.showLoginSelectDialog(loginToTel = true) { action(this) }
            }

            // 系统Alert弹窗
            AlertDialog.Builder(lastActivity())
                .setTitle("系统弹窗提示")
                .setMessage("这是Android自带的AlertDialog，用于展示简单提示信息")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定") { dialog, which ->
                    Toast.makeText(this, "你点击了确定按钮", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, which ->
                    Toast.makeText(this, "你点击了取消按钮", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                .setNeutralButton("查看详情") { dialog, which ->
                    Toast.makeText(this, "你点击了中立按钮", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                .setCancelable(true)
            return@click
        }

        // With consent given, the popup closes and the mobile-number login screen opens.
        dismissDialog(dialog)
        showLoginMobile()
    }
    /**
     * 授权页面协议取消按钮
     */
    val inflate4 = getInflate(R.layout.jiguang_login_check_dialog_cancel_button)
    inflate4.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    val layoutParams4 = inflate4.layoutParams as RelativeLayout.LayoutParams
    // Sized with dp2Pix against the top activity's density, unlike the views above, which use
    // SizeUtils.
    layoutParams4.height = dp2Pix(topActivity(),50f)
    layoutParams4.setMargins(0,dp2Pix(topActivity(),150f),0,0)
    // This cancel button and the title below are added to the SDK's privacy check dialog. Their
    // click callbacks do nothing.
    inflate4.layoutParams = layoutParams4

    /**
     * 授权页面协议头部标题
     */
    val inflate5 = getInflate(R.layout.jiguang_login_check_dialog_title)
    inflate5.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    val layoutParams5 = inflate5.layoutParams as RelativeLayout.LayoutParams
    layoutParams5.height = dp2Pix(topActivity(),50f)
    inflate5.layoutParams = layoutParams5


    /**
     * 一键登录 Ui 界面参数配置
     */
    val privacyCheckBoxSize = 22
    // Configures the SDK auth page: navigation, logo and status bar are hidden, number and slogan
    // colours follow AppConfig.isNight, and the login button is an image with empty text.
    val jVerifyUIConfig = JVerifyUIConfig.Builder()
        .setNavHidden(true)
        .setLogoHidden(true)
        .setNumFieldOffsetY(70)
        .setNumberSize(26)
        .setNumberTextBold(true)
        .setNumberColor(if(AppConfig.isNight) "#596069".toColorInt() else "#101318".toColorInt())
        .setSloganOffsetY(110)
        .setSloganTextColor(if(AppConfig.isNight) "#40474F".toColorInt() else "#C7C8CA".toColorInt())
        .setLogBtnOffsetY(150)
        .setLogBtnTextSize(12)
        .setLogBtnHeight(50)
        .setLogBtnWidth(sw - 34*2)
        .setLogBtnImgPath("jiguang_login_btn")
        .setLogBtnText("")
        .setStatusBarHidden(true)
        .setPrivacyText("登录即同意《","并使用本机号码登录")
        .setAppPrivacyColor("#8C8C8C".toColorInt(),"#8C8C8C".toColorInt())
        .setPrivacyNameAndUrlBeanList(mutableListOf<PrivacyBean>().apply {
            add(PrivacyBean("","","》"))
            add(PrivacyBean("用户服务协议",appViewModel.arguments.value?.app_use ?: "","《"))
            add(PrivacyBean("","","》"))
            add(PrivacyBean("用户隐私协议",appViewModel.arguments.value?.user_private_info?: "","《"))
            add(PrivacyBean("","","》"))
        })
        .setPrivacyTopOffsetY(350)
        .setPrivacyTextSize(12)
        .setPrivacyMarginL(12)
        .setPrivacyMarginR(12)
        .setPrivacyState(false)
        .setPrivacyTextCenterGravity(true)
        .enableHintToast(true, Toast.makeText(this@showJiguangLoginDialog,"\u0626\u0627\u0633\u062a\u0649\u062f\u0649\u0643\u0649 \u064a\u0648\u0645\u0649\u0644\u0627\u0642\u0646\u0649 \u0628\u06d0\u0633\u0649\u067e \u0643\u06d0\u0644\u0649\u0634\u0649\u0645\u06af\u06d5 \u0642\u0648\u0634\u06c7\u0644\u06c7\u06ad", Toast.LENGTH_SHORT))
        .setIsPrivacyViewDarkMode(true)
        //点击协议时弹窗的状态栏背景色和标题文字颜色
        .setPrivacyNavColor(Color.parseColor("#ffffff"))
        .setPrivacyNavTitleTextColor(Color.parseColor("#000000"))
        .enablePrivacyCheckDialog(true)
        .setPrivacyCheckDialogTitleTextSize(18)
        .setPrivacyCheckDialogTitleTextBold(true)
        .setPrivacyCheckDialogTitleText("\u0626\u0627\u0633\u062a\u0649\u062f\u0649\u0643\u0649 \u0643\u06d0\u0644\u0649\u0634\u0649\u0645\u0644\u06d5\u0631\u0646\u0649 \u0626\u0648\u0642\u06c7\u06ad \u06cb\u06d5 \u0642\u0648\u0634\u06c7\u0644\u06c7\u06ad")
        .setPrivacyCheckDialogBackgroundColor(Color.parseColor("#F8F8F8"))
        .setPrivacyCheckDialogContentTextSize(12)
        .setPrivacyCheckDialogContentTextPaddingL(10)
        .setPrivacyCheckDialogLogBtnText("")
        .setPrivacyCheckDialogLogBtnImgPath("jiguang_login_privacy_dialog_confirm_login")
        .setPrivacyCheckDialogContentTextPaddingR(10)
        .setPrivacyCheckDialogLogBtnMarginL(180)
        .setPrivacyCheckDialogLogBtnMarginT(60)
        .setPrivacyCheckDialogLogBtnWidth(SizeUtils.px2dp(394f))
        .setPrivacyCheckDialogLogBtnHeight(SizeUtils.px2dp(127f))
        .addCustomViewToCheckDialog(inflate4,object : JVerifyUIClickCallback{
            override fun onClicked(context: Context?, view: View?) {

            }
        })
        .addCustomViewToCheckDialog(inflate5,object : JVerifyUIClickCallback{
            override fun onClicked(context: Context?, view: View?) {

            }
        })
        .setPrivacyCheckDialogHeight(200)
        .setCheckedImgPath("app_checkbox_")
        .setUncheckedImgPath("app_checkbox")
        .setPrivacyCheckboxSize(privacyCheckBoxSize)
        .addCustomView(inflate,false){ _, _ ->}
        .addCustomView(inflate2,true){ _, _ ->}
        .addCustomView(inflate3,true){ _, _ ->}
        .setLoginActionListener { p0, p1, p2, p3 ->
            AppLog.d("loginAction", p0, p1, p2, p3)
        }
        .setNeedStartAnim(true) //是否需要弹出动画
        .setNeedCloseAnim(true) //是否需要关闭动画
        .setDialogTheme(-1, 400, 0, 0, true) //竖屏下 弹窗宽度、高度、弹窗距屏幕左边间距、距屏幕右边间距(单位均为dp)，弹窗是否离屏幕底部(即y轴居中还是靠底部)
        .build()


    //  修改页面以及事件监听
    JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig)

    // A valid cached pre-login skips the network pre-login and opens the auth page at once.
    if (JVerificationInterface.isValidePreloginCache(this)){
        loginAuth(dialog)
    }else{
        // Loading is shown only on the pre-login path and is hidden in its callback whatever the
        // result.
        loading(this)
        JVerificationInterface.preLogin(
            this,
            5000
        ) { code, message, operator ->
            AppLog.d("授权 极光认证 ,$code,$message,$operator")
            loaded(this)
            // 7000 is the success code here. Any other code shows the login select dialog and
            // closes the popup and SDK page.
            if (code == 7000){
                loginAuth(dialog)
            }else{
                showLoginSelectDialog { action(this) }
                dismissDialog(dialog)
            }
        }
    }

    // Runs synchronously after setup, so it can run before the pre-login callback has arrived.
    action(dialog)

}


/**
 * Closes the SDK auth activity and then the popup.
 */
private fun FragmentActivity.dismissDialog(dialog: AppBottomPopupDialog) {
    JVerificationInterface.dismissLoginAuthActivity(true) { p0, p1 -> }
    dialog.dismiss()
}


/**
 * Reads the consent checkbox inside the given view. It is called on the privacy block, so both
 * custom buttons depend on that layout containing R.id.checkbox.
 */
private fun View.isCheckBoxChecked(): Boolean{
    return findViewById<CheckBox>(R.id.checkbox).isChecked
}

/**
 * Runs a pre-login on the application context with a 5000 ms timeout. The result is only logged,
 * and the loading indicator is hidden.
 */
private fun FragmentActivity.preLogin(){
    loading(this)
    JVerificationInterface.preLogin(
        applicationContext,
        5000
    ) { code, message, operator ->
        AppLog.d("调用preLogin ... ,$code,$message,$operator")
        loaded(this)
    }
}
/**
 * Opens the SDK auth page and handles its result. The false argument is paired with explicit
 * dismissDialog calls on every path through the callback.
 */
private fun FragmentActivity.loginAuth(dialog: AppBottomPopupDialog){
    JVerificationInterface.loginAuth(
        this,false
    ) auth@{ loginCode, loginMessage, operator ,title  ->
        // on success loginMessage is the login token, so it is not logged
        AppLog.d("getToken>>",loginCode,if (loginCode == 6000) "***" else loginMessage,operator,title,Thread.currentThread())
        // 6000 means the SDK returned a login token in loginMessage. It is exchanged with the
        // server for the app's own session.
        if (loginCode == 6000) {
            launch({
                loading(lastActivity())
                val params = hashMapOf<String, Any>()
                // The token is sent as login_token, and the request runs on the IO dispatcher.
                params["login_token"] = loginMessage
                val response =
                    withContext(Dispatchers.IO) {
                        AppHttpClient.api
                            .verify_number_login(params)
                    }
                // On success the session token, full login data and user are kept in AppContext.
                // The cast below requires this activity to be an AppCompatActivity.
                response.successHandleError() {
                    AppContext.token = it.data.token
                    AppContext.loginData = it.data
                    AppContext.userInfo = it.data.user
                    (this@loginAuth as AppCompatActivity).lifecycleScope.launch {
                        // Login data is saved as JSON under LOGIN_DATA, so it can be restored
                        // later from preferences.
                        val json = Gson().toJson(it.data)
                        prefSet(AppPref.LOGIN_DATA, json)
                    }
                    // Subscribers learn of the login through EventBus, with isSuccess set and the
                    // server message attached.
                    EventBus.getDefault().post(LoginEvent().apply {
                        isSuccess = true
                        message = it.message
                    })
                    dismissDialog(dialog)
                }
                // The loading shown on the last activity is hidden after the response is handled.
                loaded(lastActivity())
            })
            // This runs right after the coroutine is launched, before the server replies, so the
            // page closes while the request is still in flight.
            dismissDialog(dialog)
            return@auth
        }

        // Codes other than 6000 close the SDK page and popup without any further step.
        dismissDialog(dialog)
    }
}
