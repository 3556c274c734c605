/*
 * Sets up a bottom popup that shows a video's description and a title, and closes when its close
 * view is tapped. Instances are passed where a function taking the dialog is expected.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView

import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R

internal class ShowBasicVideoInfoPopup(
    private val desc: String,
    private val name: String,
    private val cnName: String,
) : (AppBottomPopupDialog) -> Unit {

    override fun invoke(dlg: AppBottomPopupDialog) {
        // View lookups are put off until the dialog's onCreate callback instead of running when
        // invoke is called.
        dlg.onCreate {
            dlg.findViewById<TextView>(R.id.content).text = desc
            // When isUg() is false, the title falls back to cnName.
            dlg.findViewById<TextView>(R.id.title).text =
                if (isUg()) name else cnName
            click(dlg.findViewById<View>(R.id.close)) {
                dlg.dismiss()
            }
        }
    }
}
