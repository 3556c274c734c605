/*
 * Connects the play page's subscribe switch to a login check, an optional confirmation dialog in
 * simple mode, and a toggle request to the server. A local flag marks switch changes made by code,
 * so the listener can skip them. Each path that resets the switch sets that flag first.
 * performSubscribe runs the request on the IO dispatcher and, on error, flips the switch back and
 * shows the message.
 */
package com.pribedor.kino.activity.playpage

import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun PlayPage.init_subscribe(detail :VideoDetailBean){
    //订阅相关
    binding.subscribers.text = detail.subscribers.toString()
    binding.switchSubscribe.isChecked = detail.is_subscribe

    // The listener and all of its callbacks share this flag. It is set just before a code-driven
    // isChecked change and cleared by the listener when that change arrives, so a reset is never
    // handled as a user tap.
    var isProgrammaticCheck = false

    binding.switchSubscribe.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isProgrammaticCheck) {
            isProgrammaticCheck = false
            return@setOnCheckedChangeListener
        }

        // The Boolean that checkLoginDialog returns is read in also below. False means the user is
        // not logged in, and the switch is forced back off.
        checkLoginDialog({
            // 当弹窗被关闭/取消时调用
            onDismiss {
                // 检查用户是否仍然未登录
                if (!AppContext.isLogin() && binding.switchSubscribe.isChecked) {
                    isProgrammaticCheck = true
                    binding.switchSubscribe.isChecked = false
                }

            }
        }, action = {
            if (AppContext.is_simple_mode) {
                if (isChecked) {
                    // 如果是订阅，显示确认对话框
                    showSubscribeConfirmDialog(
                        onConfirm = { performSubscribe(detail, buttonView, true) { isProgrammaticCheck = true } },
                        onCancel = {
                            // 用户取消操作，避免触发监听器递归调用
                            isProgrammaticCheck = true
                            binding.switchSubscribe.isChecked = false
                        }
                    )
                } else {
                    // 如果是取消订阅，直接调用API
                    performSubscribe(detail, buttonView, false) { isProgrammaticCheck = true }
                }
            }else{
                // Outside simple mode there is no confirmation, and the switch's current state is
                // passed straight through.
                performSubscribe(detail, buttonView, binding.switchSubscribe.isChecked) { isProgrammaticCheck = true }
            }

        }).also {
            // 未登录时恢复开关状态
            if (!it){
                isProgrammaticCheck = true
                binding.switchSubscribe.isChecked = false
            }

        }
    }
}
internal fun PlayPage.performSubscribe(

    detail: VideoDetailBean,
    compoundButton: CompoundButton,
    isSubscribing: Boolean,
    markProgrammatic: () -> Unit
) {

    launch({

        // The request carries only the video id. isSubscribing is used only to undo the switch
        // when the call fails.
        val map= hashMapOf<String,Any>("id" to detail.id )

        loading()

        val res = withContext(Dispatchers.IO) {  AppHttpClient.api.subscribe_or_subscribe(map) }
        res.success {
            loaded()
            val subscribe = it.data.subscribe
        }.err {
            // 恢复开关状态
            markProgrammatic()
            // For example, a failed subscribe (isSubscribing true) sets the switch back to false.
            // markProgrammatic runs first so the listener ignores this change.
            compoundButton.isChecked = !isSubscribing
            showToast(it.message ?: "操作失败")
            loaded()
        }

    })
}
internal fun PlayPage.showSubscribeConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Only the two buttons close this dialog, so exactly one of onConfirm or onCancel runs.
    AlertDialog.Builder(this)
        .setTitle("订阅通知")
        .setMessage("是否要接受次订阅的通知栏推送？")
        .setPositiveButton("接受") { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .setNegativeButton("拒绝") { dialog, _ ->
            dialog.dismiss()
            onCancel()
        }
        .setCancelable(false) // 防止点击外部关闭
        .show()
}
