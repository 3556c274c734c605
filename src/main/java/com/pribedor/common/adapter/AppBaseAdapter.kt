/*
 * Wraps BaseQuickAdapter so that creating, binding and recycling rows are filled in by callbacks,
 * registered through methods with the same names, usually inside createRecyclerAdapter's apply
 * block. Holders come from the onCreateViewHolder callback when one is set; otherwise layoutId is
 * inflated into a QuickViewHolder.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 项目名称 Pribedor.
 * 类名    AppBaseAdapter.
 * 描述    默认RecyclerViewAdapter,使用方法：Context.adapter = context.createRecyclerAdapter{...}...
 */
open class AppBaseAdapter<T : Any>(
        var layoutId:Int?,
        data: ArrayList<T>
) : BaseQuickAdapter<T, QuickViewHolder>(data) {


    private var _onViewRecycled: ((RecyclerView.ViewHolder) -> Unit)? = null
    fun onViewRecycled(action: (RecyclerView.ViewHolder) -> Unit) {
        _onViewRecycled = action
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // super runs first, so the library's own recycling work finishes before the extra
        // callback.
        super.onViewRecycled(holder)
        _onViewRecycled?.invoke(holder)
    }

    private var _onBindViewHolder: ((QuickViewHolder, Int, T) -> Unit)? = null
    fun onBindViewHolder(action: (QuickViewHolder, Int, T) -> Unit) {
        _onBindViewHolder = action
    }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
        // The nullable item is cast to T before the callback; with no callback registered, nothing
        // is bound.
        _onBindViewHolder?.invoke(holder, position, item as T)
    }

    private var _onCreateViewHolder: ((Context, ViewGroup, Int) -> QuickViewHolder)? = null
    fun onCreateViewHolder(action: (Context, ViewGroup, Int) -> QuickViewHolder) {
        _onCreateViewHolder = action
    }
    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
    ): QuickViewHolder {
        // Without a custom factory, a non-zero layoutId is required. A null or 0 value, the
        // default from createRecyclerAdapter, throws here when the first holder is created.
        if (_onCreateViewHolder == null) {
            if (layoutId == null || layoutId == 0) {
                throw Exception("createRecyclerAdapter Error")
            }
        }

        _onCreateViewHolder?.let {
            return it.invoke(context, parent, viewType)
        }
        return QuickViewHolder(layoutId!!, parent)
    }
}
