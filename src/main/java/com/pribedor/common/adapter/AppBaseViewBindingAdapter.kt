/*
 * Wraps BaseQuickAdapter so that every row is a ViewBinding. The onCreate callback inflates the
 * binding, ViewHolder keeps it, and the onBindViewHolder callback fills it with each item and its
 * position. An optional onViewRecycled callback runs after the library's own recycling. All three
 * hooks live in private fields and are usually set inside the configuration block of
 * createViewBindingRecyclerAdapter.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 项目名称 Pribedor.
 * 类名    AppBaseViewBindingAdapter.
 * 描述    viewBinding默认RecyclerViewAdapter,使用方法：adapter = createViewBindingRecyclerAdapter{...}...
 */

open class AppBaseViewBindingAdapter<T : Any, B : ViewBinding>(data: ArrayList<T>) :
    BaseQuickAdapter<T, AppBaseViewBindingAdapter.ViewHolder<B>>(data) {

    private var _onBindViewHolder: ((ViewHolder<B>, Int, T) -> Unit)? = null
    fun onBindViewHolder(action: (ViewHolder<B>, Int, T) -> Unit) {
        _onBindViewHolder = action
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int, item: T?) {
        // The item is cast to T before reaching the callback; without a registered callback, the
        // row keeps its inflated state.
        _onBindViewHolder?.invoke(holder, position, item as T)
    }

    private var _onViewRecycled: ((RecyclerView.ViewHolder) -> Unit)? = null
    fun onViewRecycled(action: (RecyclerView.ViewHolder) -> Unit) {
        _onViewRecycled = action
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        _onViewRecycled?.invoke(holder)
    }

    private var _onCreateViewHolder: ((LayoutInflater, ViewGroup) -> B)? = null
    fun onCreate(action:(LayoutInflater, ViewGroup) -> B) {
        _onCreateViewHolder = action
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<B> {
        // One binding type is produced whatever the viewType. onCreate must be set before the
        // first holder is created, or !! throws.
        return ViewHolder(_onCreateViewHolder?.invoke(LayoutInflater.from(context), parent)!!)
    }


    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
