/*
 * Creation callback for the gender bottom popup: it hands the content setup to GenderPopupContent
 * through the dialog's onCreate hook.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * 性别弹窗创建回调。
 */
class GenderPopupBuilder(
    private val activity: UserInfoActivity
) : (AppBottomPopupDialog) -> Unit {
    override fun invoke(dialog: AppBottomPopupDialog) {
        dialog.onCreate(GenderPopupContent(dialog, activity))
    }
}
