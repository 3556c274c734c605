/*
 * Handles a tap on the avatar popup's album row by placing the upload flow behind an album
 * permission request.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.showRequestAlbumPermissionDialog

/**
 * 头像弹窗“相册”选项：先申请相册权限，再执行相册回调。
 */
class AlbumOptionClick(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        // InitAvatarUpload is built only when the permission helper calls this lambda, not at tap
        // time.
        showRequestAlbumPermissionDialog(activity) { InitAvatarUpload(activity, dialog).invoke() }
    }
}
