/*
 * Click handler that dismisses the bottom popup it was built with, whichever view was clicked.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

class QualitySelectorDismissClick(
    private val popup: AppBottomPopupDialog
) : ((View) -> Unit) {
    override fun invoke(view: View) = popup.dismiss()
}
