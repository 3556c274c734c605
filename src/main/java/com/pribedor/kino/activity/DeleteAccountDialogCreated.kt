/*
 * Creation callback for the delete-account popup that hands DeleteAccountDialogSetup to
 * dialog.onCreate to wire the popup's buttons.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

internal class DeleteAccountDialogCreated(
    private val activity: UserInfoActivity
) : (AppBottomPopupDialog) -> Unit {
    override fun invoke(dialog: AppBottomPopupDialog) {
        dialog.onCreate(DeleteAccountDialogSetup(dialog, activity))
    }
}
