/*
 * A bottom-sheet XPopup view, generic over a ViewBinding type, that inflates the given layout id
 * and runs an optional caller callback after the library's onCreate; it is open so subclasses can
 * override the setters.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.pribedor.common.extensions.screenSecure

open class AppBottomPopupViewBindingDialog<V : ViewBinding>(
  var mContext: Context,
  var layoutId: Int
) :
  BottomPopupView(mContext) {

    private var _getBinding: (() -> V)? = null
    private var _onCreate: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
      return layoutId
    }

    open fun onCreate(action: () -> Unit) {
      _onCreate = action
    }

    override fun onCreate() {
      // The host window is secured before super.onCreate and the caller's callback run.
      screenSecure(hostWindow)
      super.onCreate()
      _onCreate?.invoke()
    }

    open fun getBinding(action: () -> Unit) {
    }
}
