/*
 * Creation callback for the avatar bottom popup: it hands the row wiring to AvatarPopupContent
 * through the dialog's onCreate hook.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * 头像弹窗创建回调。
 */
class AvatarPopupBuilder(
    private val activity: UserInfoActivity
) : (AppBottomPopupDialog) -> Unit {
    override fun invoke(dialog: AppBottomPopupDialog) {
        dialog.onCreate(AvatarPopupContent(dialog, activity))
    }
}
