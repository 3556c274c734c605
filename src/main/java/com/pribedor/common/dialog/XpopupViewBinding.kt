/*
 * Runs the caller's configuration lambda on a new AppBottomPopupViewBindingDialog, then shows it
 * and returns it; the Fragment version delegates to the Context one.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup

fun <V : ViewBinding> Context.createBottomPopupViewBinding(
  layoutId: Int,
  action: AppBottomPopupViewBindingDialog<V>.() -> Unit
): AppBottomPopupViewBindingDialog<V> {
  val popup = AppBottomPopupViewBindingDialog<V>(this, layoutId)
  popup.action()
  // No dismiss options are set here, so back-press and outside-touch behaviour is whatever
  // XPopup.Builder uses by default.
  XPopup.Builder(this).asCustom(popup).show()
  return popup
}

fun <V : ViewBinding> Fragment.createBottomPopupViewBinding(
  layoutId: Int,
  action: AppBottomPopupViewBindingDialog<V>.() -> Unit
): AppBottomPopupViewBindingDialog<V> {
  return requireContext().createBottomPopupViewBinding(layoutId, action)
}
