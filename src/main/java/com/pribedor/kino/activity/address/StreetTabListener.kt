/*
 * Takes the address picker back to its street tab when clicked, handing reSelectTab the four tab
 * views, the dialog, the activity's current county as the parent level and the street tab index.
 * The Ref.ObjectRef holders let the listener reach views that are assigned after it is built.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import kotlin.jvm.internal.Ref

/**
 * 已选区县时，回退到【选择街道级】tab
 */
class StreetTabListener(
    private val activity: AddEditAddressActivity,
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A county id of 0 leaves the click without effect, so the street tab needs a chosen
        // county first.
        if (activity.county.id != 0) {
            reSelectTab(
                activity,
                textViewProvince,
                textViewCity,
                textViewCounty,
                textViewStreet,
                dialog,
                activity.county,
                activity.INDEX_TAB_STREET
            )
        }
    }
}
