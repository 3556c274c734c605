/*
 * Cancel handler for the gender popup: it dismisses the dialog and never calls update, so no
 * selection is saved.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * 性别弹窗“取消”按钮：关闭弹窗。
 */
class GenderCancelClick(
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
