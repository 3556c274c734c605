/*
 * Serves as a function object for user-update HTTP results: it toasts the response message,
 * dismisses the optional dialog, then reloads the activity's data.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult

class UserInfoUpdateCallback(
    val activity: UserInfoActivity,
    val dialog: AppBottomPopupDialog?
) : (HttpResult<Any>) -> Unit {

    override fun invoke(it: HttpResult<Any>) {
        activity.showToast(it.message.toString())
        dialog?.dismiss()
        // Runs whether or not the update succeeded, since the result status is never checked.
        activity.getData()
    }
}
