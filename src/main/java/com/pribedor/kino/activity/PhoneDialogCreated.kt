/*
 * Creation callback for the phone popup that hands PhoneDialogSetup to dialog.onCreate to wire its
 * views.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

internal class PhoneDialogCreated(
    private val activity: UserInfoActivity
) : (AppBottomPopupDialog) -> Unit {
    override fun invoke(dialog: AppBottomPopupDialog) {
        dialog.onCreate(PhoneDialogSetup(dialog, activity))
    }
}
