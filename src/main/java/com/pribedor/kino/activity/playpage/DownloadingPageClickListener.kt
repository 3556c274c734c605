/*
 * On a tap, closes the bottom popup dialog and then opens DownloadingPage from the given activity.
 */
package com.pribedor.kino.activity.playpage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.kino.activity.DownloadingPage

internal class DownloadingPageClickListener(
    private val dialog: AppBottomPopupDialog,
    private val page: Activity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
        // An explicit Intent with no extras.
        page.startActivity(Intent(page, DownloadingPage::class.java))
    }
}
