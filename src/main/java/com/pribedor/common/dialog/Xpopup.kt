/*
 * Builds, configures and shows a centered AppBasePopupDialog from a Context or a Fragment,
 * returning the popup so callers keep a handle to it. The configuration lambda runs before show,
 * so the callbacks it registers are in place.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createBasePopup(
  layoutId: Int,
  dismissOnBackPressed: Boolean = true,
  dismissOnTouchOutside: Boolean = true,
  action: AppBasePopupDialog.() -> Unit
): AppBasePopupDialog {
  val popup = AppBasePopupDialog(this, layoutId)
  popup.action()
  XPopup.Builder(this).dismissOnBackPressed(dismissOnBackPressed)
    .dismissOnTouchOutside(dismissOnTouchOutside)
    .asCustom(popup).show()
  return popup
}

fun Fragment.createBasePopup(
  layoutId: Int,
  dismissOnBackPressed: Boolean = true,
  dismissOnTouchOutside: Boolean = true,
  action: AppBasePopupDialog.() -> Unit
): AppBasePopupDialog {
  // requireContext throws if the fragment is not attached, so call this only while attached.
  return requireContext().createBasePopup(
    layoutId,
    dismissOnBackPressed,
    dismissOnTouchOutside,
    action
  )
}
