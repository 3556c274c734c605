/*
 * Closes the given bottom popup when the clicked view is tapped, usable as a view click callback.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

class DismissPopupClick(private val dialog: AppBottomPopupDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
