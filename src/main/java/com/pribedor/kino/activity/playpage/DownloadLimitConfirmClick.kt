/*
 * Click handler that dismisses the popup it was built with, whichever view fired the click.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import com.pribedor.common.extensions.AppBasePopupDialog

class DownloadLimitConfirmClick(
    private val popup: AppBasePopupDialog
) : ((View) -> Unit) {
    override fun invoke(view: View) = popup.dismiss()
}
