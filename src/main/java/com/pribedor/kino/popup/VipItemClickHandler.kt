/*
 * Handles a tap on a package row. It makes that package the only selected entry and stores it in
 * the shared Ref that BuyVipClickHandler reads. It then redraws the list and updates the price
 * text, the entrust warning and the agreement checkbox.
 */
package com.pribedor.kino.popup

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// 【单个会员套餐】：实现了全局互斥单选与高亮渲染
internal class VipItemClickHandler(
    private val vipList: ArrayList<VipTagsList.VipListBean>,
    private val item: VipTagsList.VipListBean?,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val adapter: AppBaseAdapter<VipTagsList.VipListBean>,
    private val currentSelectedMoney: TextView,
    private val dialog: AppBottomPopupDialog,
    private val buyVipEntrustWarning: TextView,
    private val appViewModel: AppViewModel,
    private val entrustSepTitle: String,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Clearing every flag first keeps at most one package selected. With a null item, every
        // flag stays cleared and the Ref is set to null.
        vipList.forEach { i -> i.selected = false }
        item?.selected = true
        selectedVip.element = item

        adapter.notifyDataSetChanged()
        // Shows "0" when the item or its price is null.
        currentSelectedMoney.text = item?.price?.toString() ?: "0"

        BuyVipDialogSetup.updateSpannableString(
            dialog,
            buyVipEntrustWarning,
            appViewModel,
            entrustSepTitle,
            activity,
            item?.entrust_mode ?: false,
        )

        // 连动条款选框
        item?.let { dialog.findViewById<CheckBox>(R.id.checkbox).isChecked = !item.entrust_mode }
    }
}
