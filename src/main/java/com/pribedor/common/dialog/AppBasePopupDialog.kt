/*
 * A centered XPopup view that inflates the layout id passed in and lets callers register create
 * and dismiss callbacks, which run after the library's own onCreate and onDismiss.
 */
package com.pribedor.common.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pribedor.common.extensions.screenSecure

class AppBasePopupDialog(var mContext: Context, var layoutId: Int) :
  CenterPopupView(mContext) {

    /**
     * Both callbacks stay null until set, and when unset the overrides only call super.
     */
    private var _onCreate: (() -> Unit)? = null
    private var _onDismiss: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
      return layoutId
    }

    fun onCreate(action: () -> Unit) {
      _onCreate = action
    }

    fun onDismiss(action: () -> Unit) {
      _onDismiss = action
    }

    override fun onDismiss() {
      super.onDismiss()
      _onDismiss?.invoke()
    }

    override fun onCreate() {
      // screenSecure is applied to the host window before super.onCreate.
      screenSecure(hostWindow)
      super.onCreate()
      _onCreate?.invoke()
    }
}
