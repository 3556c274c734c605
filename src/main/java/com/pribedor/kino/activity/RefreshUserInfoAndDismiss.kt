/*
 * Callback given to BindPhone that reloads the user info through getData and then dismisses the
 * popup.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

internal class RefreshUserInfoAndDismiss(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : () -> Unit {
    override fun invoke() {
        activity.getData()
        dialog.dismiss()
    }
}
