/*
 * Binds one points-exchange gift cell. It sizes the cell to a quarter of the padded screen width,
 * fills in the day, prefix and points text, and styles the cell by availability. Status 1 marks a
 * gift as redeemable. Tapping a redeemable gift opens a CommonDelete confirmation backed by
 * ExchangeItemConfirmListener; any other status only shows a toast.
 */
package com.pribedor.kino.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.view.ShapeImageView
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.beans.CheckinHome
import com.pribedor.kino.extensions.CommonDelete
import com.pribedor.kino.utils.Util

internal class ExchangeItemBinder(private val activity: ShareIncomePointsActivity) :
    (QuickViewHolder, Int, CheckinHome.PointsExchangeGiftsBean?) -> Unit {
    /**
     * Each call fully rebinds a holder that may be recycled. Width example: if the screen is 1080
     * px and 30 dp converts to 90 px, each cell gets 990 / 4, about 247 px.
     */
    override fun invoke(
        holder: QuickViewHolder,
        position: Int,
        bean: CheckinHome.PointsExchangeGiftsBean?
    ) {
        // Four items per row, minus the horizontal padding
        holder.itemView.layoutParams.width = ((Util.getScreenWidth(activity)) -
                (Util.dpToPx(
                    activity,
                    30f
                ))) / 4
        holder.setText(R.id.day_num_tv, "${bean?.vip_day}")
        holder.setText(R.id.day_tv, "${bean?.prefix}")
        holder.setText(R.id.point, "${bean?.points}")
        holder.getView<View>(R.id.exchange).click {
            // Status is read from the bean captured at bind time. A null bean or any status other
            // than 1 falls through to the toast.
            if (bean != null && bean.status == 1) {
                CommonDelete(
                    activity as FragmentActivity,
                    false,
                    activity.getString(R.string.yes_chage_remark),
                    activity.getString(R.string.change_remark),
                    ExchangeItemConfirmListener(activity, bean)
                )
            } else showToast(activity, activity.getString(R.string.jifen_bu_guo))
        }
        // Both branches set every selected flag and the icon tint, because a recycled holder would
        // otherwise keep the previous item's look.
        if (bean != null && bean.status == 1) {
            holder.getView<ShapeImageView>(R.id.integral_iv).imageTintList =
                ColorStateList.valueOf(Color.WHITE)
            holder.setSelected(R.id.day_num_tv, true)
            holder.setSelected(R.id.day_tv, true)
            holder.setSelected(R.id.point_bottom, true)
            holder.setSelected(R.id.item_box, true)
            holder.setSelected(R.id.exchange, true)
        } else {
            holder.setSelected(R.id.day_num_tv, false)
            holder.setSelected(R.id.day_tv, false)
            holder.setSelected(R.id.point_bottom, false)
            holder.setSelected(R.id.item_box, false)
            holder.setSelected(R.id.exchange, false)
            // Unavailable items tint the icon with a fixed hex colour instead of white.
            holder.getView<ShapeImageView>(R.id.integral_iv).imageTintList =
                ColorStateList.valueOf(Color.parseColor("#bac1cc"))
        }
    }
}
