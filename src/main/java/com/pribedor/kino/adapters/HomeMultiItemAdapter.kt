/*
 * A String multi-item adapter that registers no types; VH wraps any ViewBinding and uses its root
 * as the item view.
 */
package com.pribedor.kino.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class HomeMultiItemAdapter() : BaseMultiItemAdapter<String>() {
    class VH(var binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

}
