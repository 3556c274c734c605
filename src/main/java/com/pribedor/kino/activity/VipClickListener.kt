/*
 * Click handler that ignores the clicked view and passes a VipDialogAction for the same page to
 * checkLoginDialog.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.kino.popup.checkLoginDialog

internal class VipClickListener(private val page: ShortVideoPlayPage) : (View) -> Unit {
    override fun invoke(it: View) {
        page.checkLoginDialog(action = VipDialogAction(page))
    }
}
