/*
 * Setup callback for a popup: when invoked, it writes the given message into the popup's message
 * text view and makes its confirm view dismiss that same popup through DownloadLimitConfirmClick.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.TextView
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

class DownloadLimitMessageSetup(
    private val popup: AppBasePopupDialog,
    private val message: String
) : (() -> Unit) {

    override fun invoke() {
        popup.findViewById<TextView>(R.id.message).text = message
        popup.findViewById<View>(R.id.confirm).click(DownloadLimitConfirmClick(popup))
    }
}
