/*
 * Click handler for the phone popup's cancel button that only dismisses the given dialog.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

internal class DismissBindPhoneClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
