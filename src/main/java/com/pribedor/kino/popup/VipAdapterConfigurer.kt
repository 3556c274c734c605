/*
 * Sets up the package list adapter by installing a VipItemBinder. The binder receives the shared
 * list, the selected-package Ref, the price and warning views, the dialog and the view model. The
 * adapter is passed in as well, so the click handlers made for each row can redraw the whole list
 * after the selection changes.
 */
package com.pribedor.kino.popup

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.beans.VipTagsList
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// 套餐列表适配器绑定定义
internal class VipAdapterConfigurer(
    private val vipList: ArrayList<VipTagsList.VipListBean>,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val currentSelectedMoney: TextView,
    private val dialog: AppBottomPopupDialog,
    private val buyVipEntrustWarning: TextView,
    private val appViewModel: AppViewModel,
    private val entrustSepTitle: String,
    private val activity: FragmentActivity
) : (AppBaseAdapter<VipTagsList.VipListBean>) -> Unit {
    override fun invoke(it: AppBaseAdapter<VipTagsList.VipListBean>) {
        it.onBindViewHolder(
            VipItemBinder(
                vipList, selectedVip, it, currentSelectedMoney, dialog,
                buyVipEntrustWarning, appViewModel, entrustSepTitle, activity
            )
        )
    }
}
