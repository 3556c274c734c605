/*
 * Takes the address picker back to its county tab when clicked, handing reSelectTab the four tab
 * views, the dialog, the activity's current city as the parent level and the county tab index.
 * Because the views sit in Ref.ObjectRef holders, the listener follows any later replacement of a
 * view.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import kotlin.jvm.internal.Ref

/**
 * 已选城市时，回退到【选择区县级】tab
 */
class CountyTabListener(
    private val activity: AddEditAddressActivity,
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // With a city id of 0 the click is ignored, so the county tab opens only after a city is
        // set.
        if (activity.city.id != 0) {
            reSelectTab(
                activity,
                textViewProvince,
                textViewCity,
                textViewCounty,
                textViewStreet,
                dialog,
                activity.city,
                activity.INDEX_TAB_COUNTY
            )
        }
    }
}
