/*
 * Sets up a reward popup for a task. When the dialog is created, it shows a fixed message and the
 * task's points with a plus sign. Its close button dismisses the dialog and then reloads the
 * activity's data.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView
import com.pribedor.common.R
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.beans.CheckinHome

internal class WechatPayPopupSetup(
    private val task: CheckinHome.PointsTasksBean,
    private val activity: ShareIncomePointsActivity
) : (AppBasePopupDialog) -> Unit {
    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            dialog.findViewById<TextView>(R.id.message_text).text =
                "مۇبارەك بولسۇن"
            // For task.points of 20, the label reads +20.
            dialog.findViewById<TextView>(R.id.jifen).text = "+${task.points}"
            val tv = dialog.findViewById<View>(R.id.close)
            tv.click {
                dialog.dismiss()
                // Refresh UI
                activity.LoadData()
            }
        }
    }
}
