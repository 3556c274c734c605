/*
 * Shows a single item through BaseSingleItemAdapter. Each holder wraps a ViewBinding made by the
 * onCreate callback, and the onBindViewHolder callback fills it. Implementing FullSpanAdapterType
 * marks this item to take the full span.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

/**
 * 项目名称 Pribedor.
 * 类名    AppBaseSingleItemAdapter.
 * 描述    viewBinding单项RecyclerViewAdapter
 */

open class AppBaseSingleItemAdapter<B : ViewBinding> :
    BaseSingleItemAdapter<Any, AppBaseSingleItemAdapter.ViewHolder<B>>(), FullSpanAdapterType {

    private var _onBindViewHolder: ((ViewHolder<B>, Any?) -> Unit)? = null
    fun onBindViewHolder(action: (ViewHolder<B>, Any?) -> Unit) {
        _onBindViewHolder = action
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, item: Any?) {
        _onBindViewHolder?.invoke(holder, item)
    }

    private var _onCreateViewHolder: ((LayoutInflater, ViewGroup) -> B)? = null
    fun onCreate(action:(LayoutInflater, ViewGroup) -> B) {
        _onCreateViewHolder = action
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<B> {
        // onCreate must be called before the RecyclerView creates a holder; otherwise !! throws a
        // NullPointerException. viewType is ignored.
        return ViewHolder(_onCreateViewHolder!!.invoke(LayoutInflater.from(context), parent))
    }


    /**
     * The holder's view is the binding's root, so callbacks reach the views through
     * holder.binding.
     */
    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
