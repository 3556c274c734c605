/*
 * Gives activities a typed view binding: the subclass builds it in initBinding, and getContentView
 * stores it and returns its root to BaseActivity as the content view.
 */
package com.pribedor.kino.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<V : ViewBinding> : BaseActivity() {
    private var _viewBinding: V? = null

    /**
     * Throws until getContentView has stored the binding.
     */
    val binding: V
        get() = _viewBinding ?: throw IllegalStateException("Should be called initBinding()")

    /**
     * Runs inside BaseActivity.onCreate before the subclass's onCreate body, so binding is usable
     * there.
     */
    final override fun getContentView(): View = run {
        initBinding().apply {
            _viewBinding = this
        }.root
    }

    abstract fun initBinding(): V
}
