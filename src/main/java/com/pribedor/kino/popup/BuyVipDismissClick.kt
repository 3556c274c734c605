/*
 * A View click listener that dismisses the given bottom popup, whichever view was clicked.
 */
package com.pribedor.kino.popup

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

internal class BuyVipDismissClick(private val dialog: AppBottomPopupDialog) : Function1<View, Unit> {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
