/*
 * Wires the rename popup: cancel gets DismissPopupClick, and confirim_tv submits the typed name
 * through ConfirmNameClick.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

internal class NameDialogSetup(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        dialog.findViewById<View>(R.id.cancel)
            .click(DismissPopupClick(dialog))
        // Confirm checks the input before any update request is launched.
        dialog.findViewById<View>(R.id.confirim_tv)
            .click(ConfirmNameClick(dialog, activity))
    }
}
