/*
 * Wraps BaseQuickAdapter so that rows are DataBindingHolder instances for the ViewDataBinding type
 * V, with binding and optional holder creation supplied as callbacks. When a holder is created, a
 * registered factory is used first; otherwise layoutId is inflated.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 项目名称 Pribedor.
 * 类名    AppDataBindingAdapter.
 * 描述    dataBinding默认RecyclerViewAdapter
 */
open class AppDataBindingAdapter<T : Any, V : ViewDataBinding>(
        var layoutId:Int?,
        data: ArrayList<T>
) : BaseQuickAdapter<T, DataBindingHolder<V>>(data) {

    private var _onBindViewHolder: ((DataBindingHolder<V>, Int, T) -> Unit)? = null
    fun onBindViewHolder(action: (DataBindingHolder<V>, Int, T) -> Unit) {
        _onBindViewHolder = action
    }
    override fun onBindViewHolder(holder: DataBindingHolder<V>, position: Int, item: T?) {
        // The item is cast to T before the callback; filling holder.binding with values is left
        // entirely to that callback.
        _onBindViewHolder?.invoke(holder, position, item as T)
    }

    private var _onCreateViewHolder: ((Context, ViewGroup, Int) -> DataBindingHolder<V>)? = null
    fun onCreateViewHolder(action: (Context, ViewGroup, Int) -> DataBindingHolder<V>) {
        _onCreateViewHolder = action
    }
    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
    ): DataBindingHolder<V>{
        // With no factory, a null or 0 layoutId throws at the first holder creation, so callers
        // must either register a factory or pass a real layout resource.
        if (_onCreateViewHolder == null) {
            if (layoutId == null || layoutId == 0) {
                throw Exception("createRecyclerAdapter Error")
            }
        }
        _onCreateViewHolder?.let {
            return it.invoke(context, parent, viewType)
        }
        return DataBindingHolder<V>(layoutId!!, parent)
    }
}
