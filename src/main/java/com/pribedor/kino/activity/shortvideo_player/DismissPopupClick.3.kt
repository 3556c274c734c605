package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * Click handler that only dismisses the given bottom popup and ignores the clicked view.
 */
internal class DismissPopupClick(
    private val popup: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
    }
}
