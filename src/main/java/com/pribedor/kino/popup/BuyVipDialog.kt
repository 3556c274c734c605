/*
 * Builds the VIP purchase bottom popup and the purchase request behind it. showBuyVipDialog
 * creates empty plan and permission lists and a shared holder for the chosen plan, then hands them
 * to BuyVipDialogSetup when the popup is created. initBuyVipData fills those lists from
 * fetchVipList off the main thread, then runs the caller's action on the UI thread. buyEntrustVip
 * requests a pay config for a plan id and pay type. For WeChat, it opens a mini program with the
 * returned id and the selected plan's path, and any failure shows a failure popup.
 * showVipPrivacyConfirmDialog opens a separate confirm popup titled from the app's arguments.
 */
package com.pribedor.kino.popup

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import com.pribedor.kino.beans.WechatEntrustPayResult
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.http.AppHttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call makes new lists and a new holder, so nothing carries over from one opening of the
 * dialog to the next.
 */
fun FragmentActivity.showBuyVipDialog(): AppBottomPopupDialog {
    val vipList = arrayListOf<VipTagsList.VipListBean>()
    val permissionsList = arrayListOf<VipTagsList.PermissionsBean>()
    // Shared with the dialog callbacks, which set and read the current choice
    val selectedVip = Ref.ObjectRef<VipTagsList.VipListBean>()

    return createBottomPopup(R.layout.dialog_vip) {
        onCreate(BuyVipDialogSetup(this@showBuyVipDialog, this, selectedVip, vipList, permissionsList))
        // The dismiss action has an empty body, so closing the dialog clears none of the lists or
        // the selection.
        onDismiss(buyVipDismissAction)
    }
}

private val buyVipDismissAction: () -> Unit = {
}

/**
 * 开会员
 */
private suspend fun buyEntrustVip(
    activity: FragmentActivity,
    selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    payPrice: Double,
    vipId: Int,
    payType: String,
) {
    if (payType == "weixin") {
        // Returns before the loading indicator is shown, so this early exit needs no matching
        // loaded call.
        if (!(activity.application as App).wxApi.checkWechatInstalled(activity)) return
    }

    loading(activity)

    val params = hashMapOf<String, Any>()
    params["vip_id"] = vipId
    params["pay_type"] = payType
    try {
        // Runs on Dispatchers.IO, and an exception from it or from the Gson conversion below goes
        // to the catch block.
        val res: HttpResult<Any> = withContext(Dispatchers.IO) { AppHttpClient.api.buy_entrust_config(params) }
        AppLog.d(res.status, res.data)

        // Only the exact status SUCCESS counts as success; any other status shows the server's
        // message in a failure popup.
        if (res.status != "SUCCESS") {
            activity.CommonSuccess(
                false,
                "سېتىۋېلىش مەغلۇب بولدى", res.message.toString()
            ) { }
        } else {
            // res.data is typed Any, so it is written back to JSON and parsed as
            // WechatEntrustPayResult to read its fields.
            val vipResult =
                Gson().fromJson(Gson().toJson(res.data), WechatEntrustPayResult::class.java)

            // Other pay types finish after the request without launching anything here.
            if (payType == "weixin") {
                val req = WXLaunchMiniProgram.Req()
                req.userName = vipResult.mini_app_ghid
                // Null when no plan is held in selectedVip.
                req.path = selectedVip.element?.entrust_path
                // 1: test build of the mini program, 0: release build
                if (AppUtils.isAppDebug()) req.miniprogramType = 1
                else req.miniprogramType = 0
                (activity.application as App).wxApi.sendReq(req)
            }
        }
    } catch (e: Exception) {
        activity.CommonSuccess(
            false,
            "سېتىۋېلىش مەغلۇب بولدى", "سەل تۇرۇپ قايتا سىناپ بېقىڭ", ok = {
            })
    }

    // Reached after both the success path and the exception path, so the loading indicator is
    // closed either way.
    loaded(activity)
}

/**
 * Appends to the lists it is given and does not replace them, so filling the same lists twice
 * duplicates their entries.
 */
internal fun initBuyVipData(
    activity: FragmentActivity,
    vipList: ArrayList<VipTagsList.VipListBean>,
    permissionsList: ArrayList<VipTagsList.PermissionsBean>,
    action: () -> Unit
) {
    // loaded() is also passed as onComplete, separate from the call inside the block.
    activity.launch(block = {
        loading(activity)

        val res: HttpResult<VipTagsList> = withContext(Dispatchers.IO) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["options_kind"] = "vip_tags_list"
            fetchVipList()
        }

        vipList.addAll(res.data.vip_list)
        permissionsList.addAll(res.data.permissions)

        loaded(activity)

        activity.runOnUiThread { action() }
    }, onComplete = {
        loaded(activity)
    })
}

fun Activity.showVipPrivacyConfirmDialog(entrustVip: Boolean, action: () -> Unit) {
    // Falls back to an empty title when the arguments value or its entrust_sep_title is null.
    val entrustSepTitle: String =
        (application as App).appViewModel.arguments.value?.entrust_sep_title ?: ""

    createPopup(R.layout.dialog_confirm_privacy) {
        onCreate(VipPrivacyConfirmDialogContent(entrustVip, this, entrustSepTitle, this@showVipPrivacyConfirmDialog, action))
    }
}

/**
 * A plain top-level form with its own JVM name, for callers that pass the activity as an argument.
 */
@JvmName("showBuyVipDialogOf") fun showBuyVipDialog(activity: FragmentActivity) = activity.showBuyVipDialog()
