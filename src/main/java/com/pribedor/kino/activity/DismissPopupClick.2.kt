package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * Cancel handler for the name dialog; closes it without saving input.
 */
internal class DismissPopupClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
