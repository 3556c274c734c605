package com.pribedor.kino.activity.shortvideo_player

import android.view.View

import com.lxj.xpopup.core.BasePopupView

/**
 * Click handler that only dismisses the given popup (a bottom popup or an AppBasePopupDialog).
 */
internal class DismissPopupClick(
    private val dialog: BasePopupView
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
