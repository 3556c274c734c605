/*
 * A multi-type RecyclerView adapter over String items, built on BaseMultiItemAdapter, registers a
 * single view type, 0. Rows of that type are inflated from ItemHomeNewShortVideoBinding and held
 * in VH.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.kino.databinding.ItemHomeNewShortVideoBinding

class MultiAdapter: BaseMultiItemAdapter<String>(){

    init {
        // Single ItemViewType adapterListener
        addItemType(0, object: OnMultiItemAdapterListener<String, VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ItemHomeNewShortVideoBinding.inflate(LayoutInflater.from(context), parent, false)
                return VH(binding)
            }

            override fun onBind(holder: VH, position: Int, item: String?) {

            }
        })
    }

    /**
     * Holding the whole binding lets bind code reach child views without findViewById.
     */
    class VH(var binding: ItemHomeNewShortVideoBinding): RecyclerView.ViewHolder(binding.root) {

    }
}
