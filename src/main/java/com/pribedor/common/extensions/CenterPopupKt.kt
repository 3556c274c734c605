/*
 * Builds an AppBasePopupDialog, lets the caller configure it, and shows it through XPopup.
 */
package com.pribedor.common.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createPopup(layoutResId: Int, isDismissOnTouchOutside: Boolean = true,  dsl: AppBasePopupDialog.() -> Unit): AppBasePopupDialog {
    val dialog = AppBasePopupDialog(this,layoutResId)
    // dsl runs before show, so callbacks registered on the dialog exist before its onCreate
    // fires.
    dsl(dialog)
    // One flag drives auto-dismiss, outside-touch and back-press dismissal; with false the dialog
    // stays until it is dismissed in code.
    XPopup.Builder(this)
        .autoDismiss(isDismissOnTouchOutside)
        .dismissOnTouchOutside(isDismissOnTouchOutside)
        .dismissOnBackPressed(isDismissOnTouchOutside)
        .asCustom(dialog)
        .show()
    // The dialog is returned after it is shown, so callers can dismiss or update it later.
    return dialog
}

fun Fragment.createPopup(layoutResId: Int, isDismissOnTouchOutside: Boolean = true,  dsl: AppBasePopupDialog.() -> Unit): AppBasePopupDialog  = requireContext().createPopup(layoutResId,isDismissOnTouchOutside,dsl)
