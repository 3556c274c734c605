/*
 * Click handler that closes the bottom popup dialog it was built with, whichever view is tapped.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog

/**
 * 视频下载弹窗关闭
 */
internal class DismissBottomPopupClick (
    private val dialog: AppBottomPopupDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
