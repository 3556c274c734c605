/*
 * Centered XPopup dialog whose layout comes from layoutId, with one optional callback each for
 * creation and dismissal.
 */
package com.pribedor.common.extensions

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

class AppBasePopupDialog(mContext: Context, var layoutId: Int) : CenterPopupView(mContext) {
    var mContext = mContext
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    private var _onCreate :(() -> Unit)? = null
    fun onCreate( action :  () -> Unit) {
        _onCreate = action
    }
    /**
     * The host window is made secure before the content is built, and the stored callback runs
     * after super; registering again replaces the earlier callback.
     */
    override fun onCreate() {
        hostWindow.screenSecure()
        super.onCreate()
        _onCreate?.invoke()
    }


    private var _onDismiss :(() -> Unit)? = null
    fun onDismiss( action :  () -> Unit) {
        _onDismiss = action
    }
    override fun onDismiss() {
        super.onDismiss()
        _onDismiss?.invoke()
    }


}
