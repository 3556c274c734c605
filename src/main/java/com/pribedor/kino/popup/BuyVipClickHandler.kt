/*
 * Handles the bottom buy button. When BuyVipDialogSetup.chenState(dialog) is true it goes straight
 * to invokeOk; otherwise it shows a confirm dialog whose action is BuyVipCheckAndOk. The package
 * is read from the shared Ref at click time, so it reflects the last row VipItemClickHandler
 * stored.
 */
package com.pribedor.kino.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.beans.VipTagsList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// 【底部立即开通按钮】：拉起支付弹窗
internal class BuyVipClickHandler(
    private val activity: FragmentActivity,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (BuyVipDialogSetup.chenState(dialog)) {
            invokeOk(dialog, selectedVip, activity)
        } else {
            // 弹窗：是否同意服务协议
            activity.showVipPrivacyConfirmDialog(
                entrustVip = selectedVip.element?.entrust_mode ?: false,
                action = BuyVipCheckAndOk(dialog, selectedVip, activity)
            )
        }
    }

    companion object {
        internal fun invokeOk(
            dialog: AppBottomPopupDialog,
            ref: Ref.ObjectRef<VipTagsList.VipListBean>,
            activity: FragmentActivity
        ) {
            dialog.lifecycleScope.launch {
                // With no package selected nothing happens and the bottom dialog stays open.
                ref.element?.let {
                    dialog.dismiss()
                    activity.show_payment_dialog(
                        vip_id = ref.element?.id ?: 0,
                        price = ref.element?.price?.toFloat() ?: 0f,
                        selected_vip = it
                    )
                }
            }
        }
    }
}
