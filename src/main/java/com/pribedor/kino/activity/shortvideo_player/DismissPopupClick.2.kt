package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import com.pribedor.common.extensions.AppBasePopupDialog

/**
 * Click handler that closes the given popup and ignores the clicked view.
 */
internal class DismissPopupClick(
    private val popup: AppBasePopupDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
    }
}
