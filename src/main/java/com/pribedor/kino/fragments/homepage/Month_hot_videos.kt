/*
 * Extends HomePage to fill a four-entry category list with single-choice selection and to mirror
 * month_hot into the header's title and month text. Selection state lives in the shared categories
 * list, and the header updates on each month_hot emission, collected as a Flow in the page's
 * lifecycleScope.
 */
package com.pribedor.kino.fragments.homepage

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.databinding.ItemHomeMonthCategoryBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

fun HomePage.init_month_hot_videos() {
    val categories = arrayListOf(
        CommonItem().apply {
            title = "كىنو"
            // Only the first entry starts selected, so exactly one row is highlighted before any
            // click.
            selected = true
        },
        CommonItem().apply {
            title = "تىياتىر"
            selected = false
        },
        CommonItem().apply {
            title = "قىسقا فىلىم"
            selected = false
        },
        CommonItem().apply {
            title = "پروگرامما"
            selected = false
        }
    )

    binding.monthVideosCategory.adapter = categories.createViewBindingRecyclerAdapter {
        onCreate { context, parent ->
            ItemHomeMonthCategoryBinding.inflate(context, parent, false)
        }

        onBindViewHolder { holder, position, item->
            item?.let {
                holder.binding.title.text = it.title
                holder.binding.title.isSelected = it.selected
                holder.itemView.click { _ ->
                    categories.forEach {
                        it.selected = false
                    }
                    it.selected = true
                    // The whole list is refreshed because the previously selected row, wherever it
                    // sits, must also rebind to drop its highlight.
                    this@createViewBindingRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    lifecycleScope.launch {
        month_hot.asFlow().collect {
            // isUg() picks title when true and cnTitle otherwise; a null value or field shows
            // empty text.
            binding.monthHot.title.text = if (isUg()) it?.title?:"" else it?.cnTitle?:""
            // A null month renders as an empty string rather than the text "null".
            binding.monthHot.month.text = "${it?.month?:""}"
        }
    }

    lifecycleScope.launch {
        month_hot.asFlow().collect {

        }
    }
}
