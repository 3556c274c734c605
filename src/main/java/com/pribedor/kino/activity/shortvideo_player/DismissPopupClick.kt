package com.pribedor.kino.activity.shortvideo_player

import android.view.View

import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * Click handler that only dismisses the given bottom popup.
 */
internal class DismissPopupClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
