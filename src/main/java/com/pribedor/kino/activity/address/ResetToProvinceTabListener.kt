/*
 * Always takes the address picker back to its province tab when clicked, calling reSelectTab with
 * the four tab views, the dialog, null as the parent level and the province tab index.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.AddEditAddressActivity
import kotlin.jvm.internal.Ref

/**
 * 回退到【选择省级】tab
 */
@Suppress("unused")
class ResetToProvinceTabListener(
    private val activity: AddEditAddressActivity,
    private val textViewProvince: Ref.ObjectRef<ShapeTextView>,
    private val textViewCity: Ref.ObjectRef<ShapeTextView>,
    private val textViewCounty: Ref.ObjectRef<ShapeTextView>,
    private val textViewStreet: Ref.ObjectRef<ShapeTextView>,
    private val dialog: AppBottomPopupDialog
) : Function1<View, Unit> {
    /**
     * No guard is needed here, since the province level has no parent; null stands in that
     * argument position.
     */
    override fun invoke(it: View) {
        reSelectTab(
            activity,
            textViewProvince,
            textViewCity,
            textViewCounty,
            textViewStreet,
            dialog,
            null,
            activity.INDEX_TAB_PROVINCE
        )

    }

}
