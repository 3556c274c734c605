/*
 * Called from CameraOptionClick's permission callback, it passes the activity, the flag true and
 * the popup dialog to init_upload_avatar.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.init_upload_avatar

/**
 * 相机权限申请通过后，调用 init_upload_avatar 上传头像。
 */
class UploadAvatarAction(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : () -> Unit {
    override fun invoke() {
        init_upload_avatar(activity, true, dialog)
    }
}
