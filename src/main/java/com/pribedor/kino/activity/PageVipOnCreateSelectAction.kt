/*
 * Handles a click on a plan row. It makes the clicked plan the only selected one, redraws the
 * list, and shows the plan's price in currentSelectedMoney. It then passes entrust_mode to
 * updateSpannableString, stores the plan as selectedVip and calls updatePayType with it.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.beans.VipList

class PageVipOnCreateSelectAction(
    private val adapter: AppBaseAdapter<VipList.VipListBean>,
    private val item: VipList.VipListBean?,
    private val vip: PageVip,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Clearing every item first keeps at most one plan selected.
        for (i in adapter.items) {
            i.selected = false
        }
        item?.selected = true
        // The whole list is redrawn because both the old and the new selected rows change.
        adapter.notifyDataSetChanged()

        val currentSelectedMoney = vip.binding.currentSelectedMoney
        // A null item shows "0" and leaves selectedVip unchanged.
        currentSelectedMoney.text = item?.price?.toString() ?: "0"

        item?.let {
            vip.updateSpannableString(it.entrust_mode)
            vip.selectedVip = it
            vip.updatePayType(it)
        }
    }
}
