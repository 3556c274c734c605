/*
 * Base fragment that inflates its view binding only once and keeps the root view, so a repeated
 * onCreateView (for example after returning from the back stack) returns the same View and
 * existing state instead of inflating again. Subclasses supply initBinding, and binding throws
 * until the first onCreateView has run. It also toggles a StatefulLayout with id emptyLayout, and
 * lazily takes the view model from the App.
 */
package com.pribedor.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gturedi.views.StatefulLayout
import com.pribedor.common.R
import com.pribedor.common.app.App

abstract class BaseViewBindingFragment<V : ViewBinding> : Fragment() {
    abstract fun initBinding(inflater: LayoutInflater): V

    private var _binding: V? = null
    val binding: V
        get() = _binding ?: throw IllegalStateException("Should be called initBinding()")

    var firstDataIsLoaded = false
    var createdView: View? = null

    fun showLoading() {
        view?.findViewById<StatefulLayout>(R.id.emptyLayout)?.showLoading()

    }

    fun showContent() {
        view?.findViewById<StatefulLayout>(R.id.emptyLayout)?.showContent()
    }


    val appViewModel by lazy {
        (requireActivity().application as? App)?.appViewModel
            ?: throw IllegalStateException("Application class must be an instance of com.pribedor.common.app.App")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; later calls reuse createdView, so binding keeps referring
        // to the same views.
        if (createdView == null) {
            _binding = initBinding(inflater)
            createdView = binding.root
        }

        return createdView
    }

}
