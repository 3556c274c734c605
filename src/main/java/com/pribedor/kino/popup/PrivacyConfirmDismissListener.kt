/*
 * Click handler of type (View) -> Unit that ignores the tapped view and only closes the dialog.
 */
package com.pribedor.kino.popup

import android.view.View

import com.pribedor.common.extensions.AppBasePopupDialog

/**
 * Dismisses dialog.
 */
internal class PrivacyConfirmDismissListener(
    private val dialog: AppBasePopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
