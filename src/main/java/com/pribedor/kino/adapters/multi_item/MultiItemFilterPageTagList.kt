/*
 * Listener for a filter-page multi-item adapter that inflates the tag-list row layout. onBind
 * writes nothing, so each row shows only what the layout itself holds. The class is open so a
 * subclass can add binding.
 */
package com.pribedor.kino.adapters.multi_item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.kino.beans.FilterPageMultiItemBean
import com.pribedor.kino.databinding.ItemFilterpageTaglistBinding

open class MultiItemFilterPageTagList :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<FilterPageMultiItemBean, MultiItemFilterPageTagList.VH> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemFilterpageTaglistBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(holder: VH, position: Int, item: FilterPageMultiItemBean?) {

    }

    /**
     * The holder keeps the binding typed as a plain ViewBinding, so the row's own views need a
     * cast before use.
     */
    class VH(var binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
