/*
 * Binds one check-in day cell: it sets the day title, the points and a two-line label, then picks
 * one of three looks. A checked day other than day 7 is drawn either as today or as a past day.
 * Day 7 always gets its own background and label. Every other case, a null item included, gets the
 * default unchecked look.
 */
package com.pribedor.kino.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.beans.CheckinHome

/**
 * Passed to the adapter as a plain function of holder, position and item; the activity is used
 * only for string and color lookups.
 */
internal class DayItemBinder(
    private val activity: ShareIncomePointsActivity
) : Function3<QuickViewHolder, Int, CheckinHome.CheckinDaysBean?, Unit> {

    override fun invoke(
        holder: QuickViewHolder, position: Int, item: CheckinHome.CheckinDaysBean?
    ) {
        holder.setText(R.id.day_tv, item?.title.toString())
        holder.setText(R.id.integral_tv, item?.points.toString())
        // Shown only in the day-7 layout: the title on one line and the activity's grand_event
        // string below it.
        holder.setText(R.id.alahide_tv, "${item?.title}\n" + activity.getString(R.string.grand_event))

        // Day 7 is excluded here so that a checked day 7 still falls through to the day-7 branch.
        if (item != null && item.is_checked && item.what_day != 7) {
            if (item.is_today) {
                holder.getView<ShapeRelativeLayout>(R.id.item_box).isSelected = true
                holder.getView<View>(R.id.integral_ok_iv).show()
                holder.getView<View>(R.id.integral_iv).gone()
                holder.getView<View>(R.id.day_tv).gone()
                holder.getView<ShapeTextView>(R.id.integral_tv).gravity = Gravity.END
                holder.getView<ShapeTextView>(R.id.integral_tv)
                    .setTextColor(activity.getColor(R.color.white))

                holder.getView<View>(R.id.alahide_tv).gone()
            } else {
                // A checked past day leaves its visibilities unchanged and only rebuilds the box
                // background with a solid fill.
                val drawableBuilder = holder.itemView.findViewById<ShapeRelativeLayout>(R.id.item_box).shapeDrawableBuilder
                drawableBuilder.setSolidColor(Color.parseColor("#FDE3BE"))
                drawableBuilder.intoBackground()
            }
        } else if (item != null && item.what_day == 7) {
            // Day 7 swaps the box background for a drawable and shows only the combined label.
            holder.getView<View>(R.id.integral_tv).hide()
            holder.getView<ShapeRelativeLayout>(R.id.item_box).setBackgroundResource(R.drawable.alahide_palaliyet)
            holder.getView<View>(R.id.integral_ok_iv).gone()
            holder.getView<View>(R.id.integral_iv).gone()
            holder.getView<View>(R.id.day_tv).gone()
            holder.getView<View>(R.id.alahide_tv).show()
        } else {
            // Resets each view that today's and day 7's branches change, apart from the
            // background, so a reused holder shows the unchecked look.
            holder.getView<ShapeRelativeLayout>(R.id.item_box).isSelected = false
            holder.getView<View>(R.id.integral_ok_iv).gone()
            holder.getView<View>(R.id.integral_iv).show()
            holder.getView<View>(R.id.day_tv).show()
            holder.getView<View>(R.id.alahide_tv).gone()
            holder.getView<ShapeTextView>(R.id.integral_tv).gravity = Gravity.CENTER
            holder.getView<ShapeTextView>(R.id.integral_tv).setTextColor(
                activity.getColor(com.pribedor.common.R.color.jifen_color)
            )
        }
    }
}
