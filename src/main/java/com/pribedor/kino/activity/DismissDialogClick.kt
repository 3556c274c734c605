/*
 * Click handler that only dismisses its dialog; the delete-account popup's cancel button uses it.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

internal class DismissDialogClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
