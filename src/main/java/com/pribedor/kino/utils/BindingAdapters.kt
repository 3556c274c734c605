/*
 * Offers a data-binding adapter for a RecyclerView that takes the setAdapter and itemLayoutId
 * attributes. It installs a BaseQuickAdapter that starts with an empty list, inflates every item
 * from itemLayoutId and runs the itemBinding lambda on each holder.
 */
package com.pribedor.kino.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class BindingAdapters {
    companion object{
        @BindingAdapter(value = ["setAdapter","itemLayoutId"],requireAll = false)
        @JvmStatic
        fun <T : Any,V : ViewDataBinding> setAdapter(
            view: RecyclerView,
            itemBinding: DataBindingHolder<V>.()->Unit,
            itemLayoutId : Int
        ){
            view.adapter = object : BaseQuickAdapter<T, DataBindingHolder<V>>(arrayListOf<T>()) {
                override fun onBindViewHolder(holder: DataBindingHolder<V>, position: Int, item: T?) {
                    // Only the holder reaches the lambda; position and item are not passed on.
                    itemBinding.invoke(holder)
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<V> {
                    // viewType is ignored, so every row uses the same itemLayoutId.
                    return DataBindingHolder(itemLayoutId,parent)
                }
            }
        }
    }

    fun hello(view : View){

    }
}
