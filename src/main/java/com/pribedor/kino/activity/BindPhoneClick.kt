/*
 * Click handler that hands BindPhone the activity and a callback which reloads user info and then
 * dismisses the bottom popup.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.beans.BindPhone

internal class BindPhoneClick(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        BindPhone(activity, RefreshUserInfoAndDismiss(activity, dialog))
    }
}
