/*
 * A no-argument callback that ticks the dialog's checkbox and then passes the dialog, the shared
 * selected-plan holder and the activity to BuyVipClickHandler.invokeOk.
 */
package com.pribedor.kino.popup

import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.R
import com.pribedor.kino.beans.VipTagsList
import kotlin.jvm.internal.Ref

internal class BuyVipCheckAndOk(
    private val dialog: AppBottomPopupDialog,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {

        val view = dialog.findViewById<CheckBox>(R.id.checkbox)
        // The box is checked first, so it is already ticked by the time invokeOk runs.
        view.isChecked = true
        BuyVipClickHandler.invokeOk(dialog, selectedVip, activity)
    }
}
