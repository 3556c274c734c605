/*
 * Wires the two buttons of a notification-permission dialog: enable opens the activity's
 * notification settings and then dismisses, while cancel only dismisses. Each button is looked up
 * by id when invoke runs, so the dialog's views must already exist by then.
 */
package com.pribedor.kino.activity

import android.os.Build
import android.view.View

import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

class NotificationPermissionBinder(
    private val dialog: AppBasePopupDialog,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        dialog.findViewById<View>(R.id.btnEnable).click {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.openNotificationSettings()
            } else {
                activity.openNotificationSettings()
            }
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnCancel).click {
            dialog.dismiss()
        }
    }
}
