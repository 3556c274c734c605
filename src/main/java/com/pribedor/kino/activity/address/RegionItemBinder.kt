/*
 * Binds one row of the region picker list. It labels the row with the region's name in the current
 * language and attaches a click action. That action receives the activity, the dialog and the
 * shared province, city, county and street tab views, together with this row's item.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import kotlin.jvm.internal.Ref

internal class RegionItemBinder(
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val activity: AddEditAddressActivity,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>
) : (QuickViewHolder, Int, CityList?) -> Unit {

    override fun invoke(holder: QuickViewHolder, position: Int, item: CityList?) {

        // When isUg() holds, name is shown, otherwise cn_name; toString() turns a null name into
        // the text "null".
        holder.setText(R.id.textView, (if (isUg()) item?.name else item?.cn_name).toString())

        // A new action is built on every bind, so it holds the item bound at this position at that
        // moment.
        holder.getView<View>(R.id.textView).click(
            RegionItemClickAction(
                textViewProvince,
                activity,
                item,
                textViewCity,
                dialog,
                textViewCounty,
                textViewStreet
            )
        )
    }

}
