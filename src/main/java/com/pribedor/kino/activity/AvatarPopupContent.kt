/*
 * Binds the avatar popup's three rows to their handlers. Every handler gets this dialog.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R

/**
 * 头像弹窗内容初始化：绑定相册、拍照和取消三个选项。
 */
class AvatarPopupContent(
    private val dialog: AppBottomPopupDialog,
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        // The album and camera handlers also get the activity, because their permission requests
        // and the upload steps after them take it as an argument.
        dialog.findViewById<View>(R.id.albom).click(AlbumOptionClick(activity, dialog))
        dialog.findViewById<View>(R.id.photo).click(CameraOptionClick(activity, dialog))
        dialog.findViewById<View>(R.id.cancel).click(PopupCancelClick(dialog))
    }
}
