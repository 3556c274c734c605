/*
 * Binds one package row and draws its selection highlight. Text comes from the item, and the
 * item's selected flag is copied onto the root view and each of its direct children, so any
 * state-based styling follows the row. Each bind attaches a new VipItemClickHandler that holds
 * this row's item. That handler is what changes the selection and then calls notifyDataSetChanged,
 * so every row binds again and the highlight moves to the tapped row.
 */
package com.pribedor.kino.popup

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// 【单条会员套餐】：实现了全局互斥单选与高亮渲染
internal class VipItemBinder(
    private val vipList: ArrayList<VipTagsList.VipListBean>,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val adapter: AppBaseAdapter<VipTagsList.VipListBean>,
    private val currentSelectedMoney: TextView,
    private val dialog: AppBottomPopupDialog,
    private val buyVipEntrustWarning: TextView,
    private val appViewModel: AppViewModel,
    private val entrustSepTitle: String,
    private val activity: FragmentActivity
) : (QuickViewHolder, Int, VipTagsList.VipListBean?) -> Unit {

    override fun invoke(holder: QuickViewHolder, i: Int, item: VipTagsList.VipListBean?) {
        // The row's root view is cast to ShapeLinearLayout here and to ViewGroup below, so the
        // item layout must use it as its root.
        val rootView = holder.itemView as ShapeLinearLayout
        val oldMoney = holder.getView<TextView>(R.id.old_money)
        val money = holder.getView<TextView>(R.id.money)
        val moneyA = holder.getView<TextView>(R.id.money_a)
        val title = holder.getView<TextView>(R.id.title)
        val oldMoneyA = holder.getView<TextView>(R.id.old_money_a)
        // With a null item the texts are not touched, and the row is drawn unselected.
        if (item != null) {
            // 渲染相关文本
            title.text = if (isUg()) item.name else item.cn_name
            money.text = item.price.toString()
            oldMoney.text = item.old_price.toString()
            // If old_price_str is null or empty, the numeric old price is shown with a
            // strike-through. Otherwise that string replaces the old price and old_money_a is
            // hidden.
            if (item.old_price_str.isNullOrEmpty()) {
                oldMoney.text = item.old_price.toString()
                oldMoney.paintFlags = oldMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                oldMoney.text = item.old_price_str.toString()
                oldMoneyA.gone()
            }
        }
        // 遍历容器内子View同步 Selected 状态
        with(holder.itemView as ViewGroup) {
            // Only direct children are set; views nested deeper keep their own selected state.
            for (j in 0 until childCount) {
                getChildAt(j).isSelected = item?.selected == true
            }
        }
        rootView.isSelected = item?.selected == true

        // 点击绑定
        rootView.click(
            VipItemClickHandler(
                vipList, item, selectedVip, adapter, currentSelectedMoney,
                dialog, buyVipEntrustWarning, appViewModel, entrustSepTitle, activity
            )
        )
    }
}
