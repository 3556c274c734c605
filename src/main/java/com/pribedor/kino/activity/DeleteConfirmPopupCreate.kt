/*
 * Builds the delete confirmation popup: once the dialog is created, it sets the title and message
 * in Uyghur or Chinese and wires up the two buttons.
 */
package com.pribedor.kino.activity

import android.widget.TextView
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.R

/**
 * [DownloadingEpisodePage.showDeleteConfirmDialog] 的创建流程
 */
internal class DeleteConfirmPopupCreate(private val onConfirm: () -> Unit) : (AppBasePopupDialog) -> Unit {

    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            dialog.findViewById<TextView>(R.id.title).text = if (isUg()) "ئەسكەرتىش" else "提示"
            dialog.findViewById<TextView>(R.id.message).text = if (isUg())
                "تاللىغان قىسىملارنى راستىنلا ئۆچۈرەمسىز؟"
            else
                "确定删除已选中的视频吗？"
            dialog.findViewById<android.view.View>(R.id.cancel).click { dialog.dismiss() }
            dialog.findViewById<android.view.View>(R.id.confirm).click {
                // The popup is dismissed before onConfirm runs, while cancel only dismisses and
                // never calls it.
                dialog.dismiss()
                onConfirm()
            }
        }
    }
}
