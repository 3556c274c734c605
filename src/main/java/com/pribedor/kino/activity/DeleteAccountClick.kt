/*
 * Click handler that closes the account popup and gives checkLoginDialog a block that opens the
 * delete-account screen.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.popup.checkLoginDialog

internal class DeleteAccountClick(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The popup is dismissed before the login check starts.
        dialog.dismiss()
        activity.checkLoginDialog {
            OpenDeleteAccountAction(activity).invoke()
        }
    }
}
