/*
 * Extends HomePage so that each video list emitted by new_videos is shown in the today-recommend
 * RecyclerView. Every emission replaces the adapter with a new one whose rows use
 * ItemVideoHorizontalBinding, are filled by initVideo and are given a fixed card size.
 */
package com.pribedor.kino.fragments.homepage

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.databinding.ItemVideoHorizontalBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

/**
 * 为你推荐
 */
fun HomePage.init_today_recommend() {

    lifecycleScope.launch {

        // asFlow turns the LiveData into a Flow, and collecting it inside lifecycleScope stops
        // when that scope is cancelled.
        new_videos.asFlow().collect { videoList: List<ItemVideoBean>? ->

            binding.todayRecommendVideos.recyclerView.initAppDirection()
            // A null list becomes an empty ArrayList, so an adapter is still set and simply shows
            // no rows.
            binding.todayRecommendVideos.recyclerView.adapter = (videoList?.toArrayList() ?: arrayListOf()).createViewBindingRecyclerAdapter {

                onCreate { layoutInflater, viewGroup ->
                    ItemVideoHorizontalBinding.inflate(layoutInflater, viewGroup, false)
                }

                onBindViewHolder { holder, position, item ->
                    holder.initVideo(item)
                    // Runs after initVideo, so the 120 by 180 dp card size overrides any size set
                    // earlier in the bind; reassigning layoutParams makes the view apply it.
                    val newLP = holder.binding.cardView.layoutParams
                    newLP.width = SizeUtils.dp2px(120f)
                    newLP.height = SizeUtils.dp2px(180f)
                    holder.binding.cardView.layoutParams = newLP
                }

            }
        }

    }

}
