/*
 * Shows a loading state, waits half a second, then fills a bottom-sheet VIP purchase dialog once
 * initBuyVipData has populated the passed lists. The first tier is preselected: its price is
 * shown, it is stored in selectedVip, and the entrust warning text is rebuilt for its mode. Two
 * recycler lists are then bound, one to the tiers and one to the permissions.
 */
package com.pribedor.kino.popup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.loading
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun loadVipData(
    activity: FragmentActivity,
    vipList: ArrayList<VipTagsList.VipListBean>,
    moneyList: RecyclerView,
    vipHokuk: RecyclerView,
    permissionsBean: ArrayList<VipTagsList.PermissionsBean>,
    currentSelectedMoney: TextView,
    selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    createBottomPopup: AppBottomPopupDialog,
    buyVipEntrustWarning: TextView,
    appViewModel: AppViewModel,
    entrustSepTitle: String
) {
    activity.loading()
    delay(500)
    initBuyVipData(activity, vipList, permissionsBean) {
        // If vipList is still empty, nothing is preselected, and selectedVip and the price text
        // keep their earlier values.
        vipList.firstOrNull()?.apply {
            selected = true
            currentSelectedMoney.text = "$price"
            selectedVip.element = this
            BuyVipDialogSetup.updateSpannableString(
                createBottomPopup, buyVipEntrustWarning, appViewModel, entrustSepTitle, activity, entrust_mode
            )
        }

        // 初始化权益等级列表
        moneyList.initAppDirection()
        // The configurer gets the same selectedVip, price view and warning view, so a later tier
        // tap can update them.
        moneyList.adapter = createRecyclerAdapter(
            activity, R.layout.vip_dialog_item_vip_money, vipList,
            VipAdapterConfigurer(
                vipList,
                selectedVip,
                currentSelectedMoney,
                createBottomPopup,
                buyVipEntrustWarning,
                appViewModel,
                entrustSepTitle,
                activity
            )
        )

        vipHokuk.initAppDirection()
        vipHokuk.adapter =
            createRecyclerAdapter(activity, R.layout.item_vip_permissions, permissionsBean, PermissionAdapterConfigurer)
    }
}
