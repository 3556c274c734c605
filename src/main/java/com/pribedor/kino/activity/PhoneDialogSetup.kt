/*
 * Fills the phone popup with the number shown on the user info screen and wires its cancel and
 * change buttons.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

internal class PhoneDialogSetup(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        dialog.findViewById<View>(R.id.cancel)
            .click(DismissBindPhoneClick(dialog))
        // Copies the number already shown on the activity; null text becomes an empty string.
        dialog.findViewById<TextView>(R.id.phone).text =
            activity.binding.userPhone.text ?: ""
        dialog.findViewById<View>(R.id.change_tv)
            .click(BindPhoneClick(activity, dialog))
    }
}
