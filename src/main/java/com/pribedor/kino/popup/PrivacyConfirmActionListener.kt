/*
 * Click handler that pairs a supplied action with closing the dialog. The action runs first, so if
 * it throws, the dialog stays open.
 */
package com.pribedor.kino.popup

import android.view.View

import com.pribedor.common.extensions.AppBasePopupDialog

/**
 * Runs a confirm action and dismisses dialog.
 */
internal class PrivacyConfirmActionListener(
    private val action: () -> Unit,
    private val dialog: AppBasePopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
        dialog.dismiss()
    }
}
