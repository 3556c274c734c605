/*
 * Wires the delete-account popup's two buttons: delete_account goes to DeleteAccountClick, and
 * cancel dismisses the popup.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

internal class DeleteAccountDialogSetup(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : () -> Unit {
    /**
     * Both lookups search the dialog's views, which is why this runs from the dialog's onCreate
     * hook.
     */
    override fun invoke() {
        dialog.findViewById<View>(R.id.delete_account)
            .click(DeleteAccountClick(dialog, activity))
        dialog.findViewById<View>(R.id.cancel)
            .click(DismissDialogClick(dialog))
    }
}
