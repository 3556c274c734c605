/*
 * Cancel handler for the avatar popup: it only dismisses the dialog and starts no permission
 * request or upload.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * 头像弹窗“取消”选项：关闭弹窗。
 */
class PopupCancelClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
