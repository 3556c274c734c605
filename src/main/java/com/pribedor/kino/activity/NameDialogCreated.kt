/*
 * Creation callback for the rename popup that hands NameDialogSetup to dialog.onCreate to wire its
 * buttons.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

internal class NameDialogCreated(
    private val activity: UserInfoActivity
) : (AppBottomPopupDialog) -> Unit {
    override fun invoke(dialog: AppBottomPopupDialog) {
        dialog.onCreate(NameDialogSetup(dialog, activity))
    }
}
