/*
 * Deferred action that runs init_upload_avatar for the activity, passing false and the bottom
 * popup dialog.
 */
package com.pribedor.kino.activity

import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.init_upload_avatar

internal class InitAvatarUpload(
    private val activity: UserInfoActivity,
    private val dialog: AppBottomPopupDialog
) : () -> Unit {
    override fun invoke() {
        init_upload_avatar(activity, false, dialog)
    }
}
