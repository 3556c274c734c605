/*
 * Handles a tap on the avatar popup's camera row. The camera permission request comes first, and
 * UploadAvatarAction runs from its callback.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.showRequestCameraPermissionDialog

/**
 * 头像弹窗“拍照”选项：先申请相机权限，再上传头像。
 */
class CameraOptionClick(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Unlike the album row, this path goes to UploadAvatarAction rather than InitAvatarUpload.
        showRequestCameraPermissionDialog(activity) { UploadAvatarAction(activity, dialog).invoke() }
    }
}
