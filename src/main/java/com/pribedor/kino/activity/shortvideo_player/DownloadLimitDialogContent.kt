/*
 * Invoked as a no-argument callback, this fills the popup's message text and wires its confirm
 * button to a DownloadLimitConfirmClick bound to that same popup.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.TextView
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.playpage.DownloadLimitConfirmClick

internal class DownloadLimitDialogContent(
    private val popup: AppBasePopupDialog,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        popup.findViewById<TextView>(R.id.message).text = message
        // The confirm handler gets this popup, so it can act on the dialog shown.
        popup.findViewById<View>(R.id.confirm).click(DownloadLimitConfirmClick(popup))
    }
}
