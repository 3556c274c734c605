/*
 * Builds, configures and shows a bottom-sheet AppBottomPopupDialog from a Context, a plain
 * top-level function or a Fragment; the other two both delegate to the Context extension.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createBottomPopup(
  layoutId: Int,
  isDismissOnTouchOutside: Boolean = true,
  isDismissOnBackPressed: Boolean = true,
  block: AppBottomPopupDialog.() -> Unit
): AppBottomPopupDialog {
  val popup = AppBottomPopupDialog(this, layoutId)
  // block runs before show, so callbacks registered through onCreate and onDismiss exist when the
  // library first calls them.
  popup.block()
  // One flag drives both autoDismiss and dismissOnTouchOutside; note the parameters here put
  // touch-outside before back-press, the reverse of createBasePopup.
  XPopup.Builder(this).autoDismiss(isDismissOnTouchOutside)
    .dismissOnTouchOutside(isDismissOnTouchOutside)
    .dismissOnBackPressed(isDismissOnBackPressed)
    .asCustom(popup).show()
  return popup
}

/**
 * The JVM name keeps this function apart from the Context extension, which compiles to a static
 * method with the same parameter list.
 */
@JvmName("createBottomPopupOf") fun createBottomPopup(context: Context, layoutId: Int, isDismissOnTouchOutside: Boolean = true, isDismissOnBackPressed: Boolean = true, block: AppBottomPopupDialog.() -> Unit) =
  context.createBottomPopup(layoutId, isDismissOnTouchOutside, isDismissOnBackPressed, block)

fun Fragment.createBottomPopup(
  layoutId: Int,
  isDismissOnTouchOutside: Boolean = true,
  isDismissOnBackPressed: Boolean = true,
  action: AppBottomPopupDialog.() -> Unit
): AppBottomPopupDialog {
  // requireContext throws when the fragment is detached.
  return requireContext().createBottomPopup(
    layoutId,
    isDismissOnTouchOutside,
    isDismissOnBackPressed,
    action
  )
}
