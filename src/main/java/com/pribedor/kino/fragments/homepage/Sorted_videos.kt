/*
 * Fills the home page's sorted-videos section with a row of three category tabs and a horizontal
 * list of videos. Both run in one coroutine: the tab adapter is set first, and then the coroutine
 * collects `new_videos` so the video list stays current. Tab selection lives in the shared `tabs`
 * list. Each click clears every flag, marks the clicked item, and redraws the row.
 */
package com.pribedor.kino.fragments.homepage

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.databinding.ItemHomeSortedVideosCategoryBinding
import com.pribedor.kino.databinding.ItemVideoHorizontalBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

fun HomePage.sorted_video() {

    // The coroutine is tied to the page's lifecycle, so the endless collect below is cancelled
    // with the page.
    lifecycleScope.launch {
        val category1 = CommonItem().apply {
            title = "كىنو قاتارى"
            // Exactly one tab starts selected, and the click handler keeps that rule by clearing
            // every flag before setting one.
            selected = true
        }
        val category2 = CommonItem().apply {
            title = "تىياتىر قاتارى"
            selected = false
        }
        val category3 = CommonItem().apply {
            title = "پروگرامما قاتارى"
            selected = false
        }

        val tabs = arrayListOf(category1, category2, category3)
        binding.sortedVideos.categorys.initAppDirection()
        binding.sortedVideos.categorys.adapter =
            createViewBindingRecyclerAdapter(tabs) {
                onCreate { i, p ->
                    ItemHomeSortedVideosCategoryBinding.inflate(i, p, false)
                }
                onBindViewHolder { holder, _, item ->
                    item?.apply {
                        holder.binding.apply {
                            title.text = item.title
                            title.isSelected = selected
                            // The arrow shows only under the selected tab.
                            arrow.setGone(!selected)
                            holder.itemView.click {
                                tabs.forEach {
                                    it.selected = false
                                }
                                item.selected = true
                                // A full refresh is needed because clearing the flags can change
                                // every row, not just the clicked one.
                                this@createViewBindingRecyclerAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

        // Each emission builds a new adapter from a copy of the list, and a null value gives an
        // empty list.
        new_videos.asFlow().collect {
            binding.sortedVideos.sortedVideos.initAppDirection()
            binding.sortedVideos.sortedVideos.adapter =
                createViewBindingRecyclerAdapter(it?.toArrayList() ?: arrayListOf()) {
                    onCreate { i, p ->
                        ItemVideoHorizontalBinding.inflate(i, p, false)
                    }
                    onBindViewHolder { holder, i, v ->
                        initVideo(holder, v)
                        holder.binding.cardView.apply {
                            // Reassigning `layoutParams` makes the card take the fixed 120 by 180
                            // dp size, converted to pixels for the screen density.
                            layoutParams = layoutParams.apply {
                                width = SizeUtils.dp2px(120f)
                                height = SizeUtils.dp2px(180f)
                            }
                        }
                    }
                }
        }
    }
}
