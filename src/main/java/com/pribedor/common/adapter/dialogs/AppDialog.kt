/*
 * A DialogFragment that inflates a fixed layout resource as its content and passes the inflated
 * view to a callback registered beforehand, so callers can bind views without subclassing.
 */
package com.pribedor.common.adapter.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

open class AppDialog(var layoutId: Int) : DialogFragment() {

    /**
     * Set through onCreateView(action) and invoked on every view creation, so it must be set
     * before the dialog is shown.
     */
    private var _onCreateView: ((view: View) -> Unit)? = null

    open fun onCreateView(action: (view: View) -> Unit) {
        _onCreateView = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container)
        _onCreateView?.invoke(view)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
