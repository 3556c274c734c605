/*
 * Closes the given bottom popup whenever the view it is attached to is clicked.
 */
package com.pribedor.kino.activity.address

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

internal class ShowDialogDismissListener(private val dialog: AppBottomPopupDialog): (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
