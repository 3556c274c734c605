/*
 * Checks the name typed into the rename popup and, when it is not empty, saves it in a coroutine
 * tied to the dialog's lifecycle.
 */
package com.pribedor.kino.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.shape.view.ShapeEditText
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import kotlinx.coroutines.launch

internal class ConfirmNameClick(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val name = dialog.findViewById<ShapeEditText>(R.id.content_edt).text
        // Null or empty input stops here with a toast, so no update request is sent.
        if (name.isNullOrEmpty()) {
            activity.showToast("قۇرۇق قويماڭ")
            return
        }
        dialog.lifecycleScope.launch {
            updateNameFromInput(activity, dialog)
        }
    }
}
