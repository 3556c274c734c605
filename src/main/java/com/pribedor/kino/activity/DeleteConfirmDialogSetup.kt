/*
 * Supplies setup for a delete-confirmation popup, registered on the dialog's onCreate, that fills
 * the title and message and wires the cancel and confirm buttons.
 */
package com.pribedor.kino.activity

import android.widget.TextView
import android.view.View
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R

class DeleteConfirmDialogSetup(
    private val onConfirm: () -> Unit
) : (AppBasePopupDialog) -> Unit {
    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            // The isUg() result picks which of the two language versions of the text is shown.
            dialog.findViewById<TextView>(R.id.title).text = if (isUg()) "ئەسكەرتىش" else "提示"
            dialog.findViewById<TextView>(R.id.message).text = if (isUg()) "تاللىغان فىلىملەرنى راستىنلا ئۆچۈرەمسىز؟" else "确定删除已选中的视频吗？"
            dialog.findViewById<View>(R.id.cancel).click {
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.confirm).click {
                // The dialog is dismissed before onConfirm runs, so the callback starts after the
                // popup has been told to close.
                dialog.dismiss()
                onConfirm()
            }
        }
    }
}
