/*
 * Takes the address picker back to its city tab when clicked, handing reSelectTab the four tab
 * views, the dialog, the activity's current province as the parent level and the city tab index.
 * The views come in Ref.ObjectRef holders, so each click reads whichever view each holder contains
 * at that moment.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import kotlin.jvm.internal.Ref

/**
 * 已选省份时，回退到【选择市级】tab
 */
class CityTabListener(
    private val activity: AddEditAddressActivity,
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A province id of 0 counts as no province chosen, so the click does nothing.
        if (activity.province.id != 0) {
            reSelectTab(
                activity,
                textViewProvince,
                textViewCity,
                textViewCounty,
                textViewStreet,
                dialog,
                activity.province,
                activity.INDEX_TAB_CITY
            )
        }
    }
}
