/*
 * Binds one VIP plan row to its item. It fills the title, the price and the old price, copies the
 * item's selected flag onto the row and its text views, and attaches a click handler that selects
 * this plan. When the item is null, the texts keep whatever the recycled view already showed, but
 * every selected flag is set to false.
 */
package com.pribedor.kino.activity

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipList

class PageVipOnCreateBindAction(
    private val adapter: AppBaseAdapter<VipList.VipListBean>,
    private val vip: PageVip,
) : (QuickViewHolder, Int, VipList.VipListBean?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, item: VipList.VipListBean?) {
        val item_vip_list_layout = holder.itemView as ShapeLinearLayout
        val old_money = holder.getView<TextView>(R.id.old_money)
        val old_money_a = holder.getView<TextView>(R.id.old_money_a)
        val money = holder.getView<TextView>(R.id.money)
        val money_a = holder.getView<TextView>(R.id.money_a)
        val title = holder.getView<TextView>(R.id.title)

        item?.let {
            // The title comes from name when isUg() is true and from cn_name otherwise.
            title.text = if (isUg()) it.name else it.cn_name
            money.text = it.price.toString()

            // With no old_price_str, the numeric old_price is shown with strike-through. Otherwise
            // the string is shown as it is and old_money_a is hidden.
            if (it.old_price_str.isNullOrEmpty()) {
                old_money.text = it.old_price.toString()
                old_money.paintFlags = old_money.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                old_money.text = it.old_price_str
                old_money_a.gone()
            }
        }

        // A null item counts as not selected for the row and for each text view.
        item_vip_list_layout.isSelected = item?.selected ?: false
        title.isSelected = item?.selected ?: false
        money.isSelected = item?.selected ?: false
        money_a.isSelected = item?.selected ?: false
        money_a.isSelected = item?.selected ?: false
        old_money.isSelected = item?.selected ?: false
        old_money_a.isSelected = item?.selected ?: false

        // A new select action is built on every bind, so the click handler always holds the item
        // currently bound to this holder.
        item_vip_list_layout.click(PageVipOnCreateSelectAction(adapter, item, vip))
    }
}
