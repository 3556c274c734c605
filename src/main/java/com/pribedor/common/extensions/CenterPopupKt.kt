package com.pribedor.common.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createPopup(layoutId: Int, isDismissOnTouchOutside: Boolean = true,  action: (AppBasePopupDialog) -> Unit): AppBasePopupDialog {
    val dialog = AppBasePopupDialog(this,layoutId)
    // action runs before show, so callbacks registered on the dialog exist before its onCreate
    // fires.
    action(dialog)
    // One flag drives autoDismiss, outside-touch and back-press dismissal. With false, the popup
    // closes only from code.
    XPopup.Builder(this)
        .autoDismiss(isDismissOnTouchOutside)
        .dismissOnTouchOutside(isDismissOnTouchOutside)
        .dismissOnBackPressed(isDismissOnTouchOutside)
        .asCustom(dialog)
        .show()
    return dialog
}

fun Fragment.createPopup(layoutId: Int, isDismissOnTouchOutside: Boolean = true,  action: (AppBasePopupDialog) -> Unit): AppBasePopupDialog  = requireContext().createPopup(layoutId,isDismissOnTouchOutside,action)
