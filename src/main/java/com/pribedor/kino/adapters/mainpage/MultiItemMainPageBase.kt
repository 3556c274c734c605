package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Base for the page delegates: bind does nothing by default, and every type is reported as
 * full-span unless a subclass overrides it.
 */
abstract class MultiItemMainPageBase<T, V : RecyclerView.ViewHolder> : BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): V {
        return null!!
    }

    override fun onBind(holder: V, position: Int, item: T?) {
    }

    /**
     * Returning true makes each item of this delegate take a whole row when the list uses a
     * span-based layout.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
