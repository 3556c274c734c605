/*
 * Shows a bottom payment sheet for buying a VIP tier or a single video or episode, then runs the
 * chosen payment flow. show_payment_dialog either jumps straight into the WeChat entrust signing
 * flow for an entrust VIP, or builds the sheet, shows or hides the WeChat and Alipay rows based on
 * the selected VIP, and routes each tap to one of three private suspend functions. Each of those
 * asks AppHttpClient.api for an order on the IO dispatcher between activity.loading() and
 * loaded(). It then hands the returned data to the WeChat SDK or payAli. Entrust results come back
 * later through appViewModel.entrust_pay_result, which the sheet collects and re-posts as a
 * WechatPayEvent on EventBus.
 */
package com.pribedor.kino.popup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import com.pribedor.kino.beans.WechatEntrustPayResult
import com.pribedor.kino.beans.WechatPayResult
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.extensions.payAli
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * vip_id > 0 selects a VIP purchase and anything else selects a single-video purchase. price is
 * only displayed, and selected_vip decides which payment rows appear and whether the entrust path
 * is used.
 */
fun FragmentActivity.show_payment_dialog(vip_id: Int = 0, video_id: Int = 0, episode_id: Int=0, is_movie: Boolean = false, price: Float = 0.0f,selected_vip: VipTagsList.VipListBean? = null) {
    // A shortcut path: an entrust VIP that allows WeChat skips the sheet entirely and starts
    // signing at once.
    if(selected_vip!=null){
        if(selected_vip.entrust_mode){

            //如果这个会员是代扣会员

            if(selected_vip.isWechatPayVisible()){

                //当前是微信支付，直接跳转微信

                lifecycleScope.launch {
                    // Launched in the activity's lifecycleScope, so the request outlives this
                    // call, which returns immediately afterwards.
                    show_payment_dialog_entrust_vip(this@show_payment_dialog,selected_vip,selected_vip.price,selected_vip.id,"weixin")
                }

                // Without this return the sheet would also open on top of the WeChat launch.
                return

            }

        }

    }
    //如果不是代扣会员，或者 当前对话框不需要显示微信支付，则继续执行弹出对话框
    createBottomPopup(this@show_payment_dialog, R.layout.dialog_payment) {
        onCreate {
            lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED and restarts when it
                // returns. This matters because the result typically arrives after the user comes
                // back from WeChat.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    //监听代扣签约的支付成功
                    ((application as App)).appViewModel.entrust_pay_result.collect { s ->
                        if(s.isNotEmpty()){
                            // Any non-empty value other than "SUCCESS" is treated as a failure or
                            // cancel. Only success closes the sheet.
                            if(s.contentEquals("SUCCESS")){
                                //代扣会员支付成功
                                dismiss()
                                // buy_vip = true lets subscribers tell this VIP result apart from
                                // a single-video purchase.
                                EventBus.getDefault().post(WechatPayEvent().apply {
                                    isCancel = false
                                    isSuccess = true
                                    buy_vip = true
                                })

                            }else{
                                //代扣会员支付失败或取消
                                EventBus.getDefault().post(WechatPayEvent().apply {
                                    // The sheet stays open here, so the user can pick again.
                                    isCancel = true
                                    isSuccess = false
                                    buy_vip = false
                                })
                            }
                            ((application as App)).appViewModel.setEntrustPayEesult("")
                        }
                    }
                }
            }
            // The title text is chosen only by vip_id > 0, not by selected_vip.
            findViewById<TextView>(R.id.title).text = if (vip_id > 0)
                "ئەزالىق سېتىۋېلىش"
            else
                "ئايرىم سېتىۋېلىش"
            val close = findViewById<View>(R.id.close)
            close.click {
                dismiss()
            }
            val price_tv = findViewById<TextView>(R.id.price)
            // Float.toString, e.g. 9.9f shows as "9.9" and 10f as "10.0".
            price_tv.text = price.toString()
            val wechat = findViewById<View>(R.id.wechat)
            val alipay = findViewById<View>(R.id.alipay)
            val payment_type_space = findViewById<View>(R.id.payment_type_space)
            // With no selected VIP both methods are offered. Otherwise each row follows the bean's
            // own visibility flags.
            val can_use_wechat_pay = selected_vip == null || selected_vip.isWechatPayVisible()
            val can_use_alipay_pay = selected_vip == null || selected_vip.isAlipayPayVisible()
            if (can_use_wechat_pay){
                wechat.show()
            }else{
                wechat.gone()
            }
            if (can_use_alipay_pay){
                alipay.show()
            }else{
                alipay.gone()
            }
            // The spacer only separates the two rows, so it is hidden when at most one row is
            // visible.
            if (can_use_wechat_pay && can_use_alipay_pay){
                payment_type_space.show()
            }else{
                payment_type_space.gone()
            }
            // The no-method check applies only to VIP purchases. A single-video purchase with a
            // selected VIP that allows neither method keeps the sheet open with no payment rows.
            if(vip_id>0){
                //购买vip
                if(!can_use_wechat_pay && !can_use_alipay_pay){
                    showToast(this@show_payment_dialog,"بۇ ئەزالىق تۈرىدە پۇل تۆلەش شەكلى يوق")
                    dismiss()
                    // Returning here skips attaching the click listeners below, since the sheet is
                    // already dismissed.
                    return@onCreate
                }
            }
            wechat.click {
                // When a VIP bean is present, its entrust_mode decides the route. When absent,
                // vip_id alone does.
                if (selected_vip != null) {

                    //当前购买的vip选中了微信支付
                    if (selected_vip.entrust_mode) {
                        //当前是代扣会员
                        lifecycleScope.launch {
                            // The sheet is not dismissed on this route; it closes only when the
                            // collector above sees "SUCCESS".
                            show_payment_dialog_entrust_vip(
                                this@show_payment_dialog,
                                selected_vip,
                                selected_vip.price,
                                selected_vip.id,
                                "weixin"
                            )
                        }

                    } else {
                        //当前不是代扣但使用的微信
                        lifecycleScope.launch {
                            if (vip_id <= 0) {
                                show_payment_dialog_buy_single(
                                    this@show_payment_dialog,
                                    episode_id,video_id, is_movie, "weixin"
                                )
                            } else {
                                show_payment_dialog_buy_vip(
                                    this@show_payment_dialog, vip_id, "weixin"
                                )
                            }
                            // dismiss() runs only after the suspend call returns, so the sheet
                            // stays visible behind the loading state during the request.
                            dismiss()
                        }

                    }
                }else{
                    //当前没有选中任何vip
                    lifecycleScope.launch {
                        if (vip_id <= 0) {
                            show_payment_dialog_buy_single(
                                this@show_payment_dialog,
                                episode_id,video_id, is_movie, "weixin"
                            )
                        } else {
                            show_payment_dialog_buy_vip(
                                this@show_payment_dialog, vip_id, "weixin"
                            )
                        }
                        dismiss()
                    }

                }
            }
            // Alipay never takes the entrust route: even an entrust VIP goes through the ordinary
            // buy_vip order here.
            alipay.click {
                lifecycleScope.launch {
                    if (vip_id <= 0) {
                        show_payment_dialog_buy_single(
                            this@show_payment_dialog,
                            episode_id,video_id, is_movie, "alipay"
                        )
                    } else {
                        show_payment_dialog_buy_vip(
                            this@show_payment_dialog, vip_id, "alipay"
                        )
                    }
                    dismiss()
                }
            }
        }
    }
}

/**
 * Inflates the same payment layout in a bottom popup with an empty onCreate, so none of
 * show_payment_dialog's title, price, visibility or click setup is applied.
 */
fun FragmentActivity.show_buy_single_dialog() {
    createBottomPopup(this@show_buy_single_dialog, R.layout.dialog_payment) {
        onCreate {
        }
    }
}



/**
 * Requests entrust (signing) configuration for a VIP and, for WeChat, opens the WeChat mini
 * program that handles signing. The outcome is delivered separately through
 * appViewModel.entrust_pay_result rather than returned here.
 */
private suspend fun show_payment_dialog_entrust_vip(
    activity: FragmentActivity,
    bean: VipTagsList.VipListBean?,
    price: Double,
    vip_id: Int,
    pay_type: String
) {


    // This check comes before loading(), so an early return needs no matching loaded().
    if (pay_type == "weixin") {
        if (!checkWechatInstalled((activity.application as App).wxApi, activity)) {
            return
        }
    }
    activity.loading()
    val map = hashMapOf<String, Any>("vip_id" to vip_id, "pay_type" to pay_type)
    try {
        val result = withContext(Dispatchers.IO) {
            AppHttpClient.api.buy_entrust_config(map)
        }
        // Status and data are logged before the SUCCESS check, so failed responses are logged too.
        AppLog.d(result.status,result.data)

        if (result.status == "SUCCESS") {
            // result.data arrives untyped. Serialising it back to JSON and parsing it again
            // converts it into WechatEntrustPayResult.
            val jsonString = Gson().toJson(result.data)
            val result2 = Gson().fromJson(jsonString, WechatEntrustPayResult::class.java)
            if (pay_type == "weixin") {
                val api = (activity.application as App).wxApi
                // A mini-program launch request: userName is the mini program's original ID from
                // the server, and path is the VIP bean's entrust_path, which is null if bean is
                // null.
                val reg = WXLaunchMiniProgram.Req()
                reg.userName = result2.mini_app_ghid
                reg.path = bean?.entrust_path
                // In the WeChat SDK, miniprogramType 0 is the release build and 1 is the test
                // build, so debug app builds open the test mini program.
                if(AppUtils.isAppDebug()){
                    reg.miniprogramType = 1
                }else{
                    reg.miniprogramType = 0
                }

                api.sendReq(reg)

            }

        }else{
            //server error
            activity.CommonSuccess(false,"سېتىۋېلىش مەغلۇب بولدى",result.message.toString()){
            }
        }
    } catch (e: Exception) {

        //network or parsing error
        activity.CommonSuccess(false,"سېتىۋېلىش مەغلۇب بولدى","سەل تۇرۇپ قايتا سىناپ بېقىڭ"){
        }
    }
    // Reached after both the success and the catch paths, so the loading indicator is cleared
    // either way.
    activity.loaded()
}


/**
 * Creates a VIP order and starts WeChat Pay or Alipay with the returned payment parameters. The
 * result is not returned; it is left to whatever reads AppContext.user_is_paying.
 */
private suspend fun show_payment_dialog_buy_vip(
    activity: FragmentActivity,
    vip_id: Int,
    pay_type: String
) {


    if (pay_type == "weixin") {
        if (!checkWechatInstalled((activity.application as App).wxApi, activity)) {
            return
        }
    }
    activity.loading()
    val map = hashMapOf<String, Any>("vip_id" to vip_id, "pay_type" to pay_type)
    try {
        val result = withContext(Dispatchers.IO) {
            AppHttpClient.api.buy_vip(map)
        }

        // Any status other than "SUCCESS" shows the server's message; exceptions fall to the
        // generic text in the catch.
        if (result.status == "SUCCESS") {
            val jsonString = Gson().toJson(result.data)
            val result2 = Gson().fromJson(jsonString, WechatPayResult::class.java)
            if (pay_type == "weixin") {
                val api = (activity.application as App).wxApi
                val reg = PayReq()
                reg.appId = result2.appId
                reg.partnerId = result2.partnerId
                reg.prepayId = result2.prepayId
                reg.packageValue = result2.packageValue
                reg.nonceStr = result2.nonceStr
                reg.timeStamp = result2.timeStamp
                reg.sign = result2.sign
                // extData travels with the WeChat pay request and marks it as a VIP purchase; the
                // single-video flow uses "buy_single".
                reg.extData = "buy_vip"
                // sendReq reports whether the request was handed to WeChat. The paying flags are
                // set only when it was.
                val b = api.sendReq(reg)
                if (b) {
                    AppContext.user_is_paying = true
                    AppContext.user_is_paying_vip = true
                }

            } else {
               // payAli gets an empty callback. The flags below are set right after the call
               // whatever its outcome.
               payAli(result2) {

               }
                AppContext.user_is_paying = true
                AppContext.user_is_paying_vip = true

            }
        }else{
            //server error
            activity.CommonSuccess(false,"سېتىۋېلىش مەغلۇب بولدى",result.message.toString()){
            }
        }
    } catch (e: Exception) {

        //network or parsing error
        activity.CommonSuccess(false,"سېتىۋېلىش مەغلۇب بولدى","سەل تۇرۇپ قايتا سىناپ بېقىڭ"){
        }
    }
    activity.loaded()
}

//购买电影视频
private suspend fun show_payment_dialog_buy_single(
    activity: FragmentActivity,
    episode_id: Int,
    video_id: Int,
    is_movie: Boolean,
    pay_type: String
) {


    // Creates an order for one video or episode and starts payment. It mirrors
    // show_payment_dialog_buy_vip, but sets user_is_paying_vip to false and tags WeChat requests
    // "buy_single".
    if (pay_type == "weixin") {
        if (!checkWechatInstalled((activity.application as App).wxApi, activity)) {
            return
        }
    }
    activity.loading()
    // video_id is sent as "id" and episode_id as "movie_item_id", with is_movie as a boolean.
    val map = hashMapOf<String, Any>(
        "id" to video_id,
        "movie_item_id" to episode_id,
        "is_movie" to is_movie,
        "pay_type" to pay_type
    )
    val result = withContext(Dispatchers.IO) {
        AppHttpClient.api.buy_single_video(map)
    }
    if (result.status == "SUCCESS") {
        val jsonString = Gson().toJson(result.data)
        val result2 = Gson().fromJson(jsonString, WechatPayResult::class.java)
        if (pay_type == "weixin") {
            //微信支付
            val api = (activity.application as App).wxApi
            val reg = PayReq()
            reg.appId = result2.appId
            reg.partnerId = result2.partnerId
            reg.prepayId = result2.prepayId
            reg.packageValue = result2.packageValue
            reg.nonceStr = result2.nonceStr
            reg.timeStamp = result2.timeStamp
            reg.sign = result2.sign
            reg.extData = "buy_single"
            val b = api.sendReq(reg)
            // Only a request WeChat accepted marks the user as paying; user_is_paying_vip is
            // cleared so later handling treats it as a single purchase.
            if (b) {
                AppContext.user_is_paying = true
                AppContext.user_is_paying_vip = false
            }

        } else {
            //支付宝支付
            payAli(result2) {

            }
            AppContext.user_is_paying = true
            AppContext.user_is_paying_vip = false
        }
    }else{
        // Uses the generic retry text, not result.message, for a non-"SUCCESS" status.
        activity.CommonSuccess(false,"سېتىۋېلىش مەغلۇب بولدى","سەل تۇرۇپ قايتا سىناپ بېقىڭ"){
        }
    }
    activity.loaded()


}
