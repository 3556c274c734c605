/*
 * Builds the episode picker on the short-video detail page from the `detail` LiveData, whose
 * `movieItems` are split into groups of 30. `initEpisodeList` keeps one shared `list` behind the
 * episode adapter. Each emission refills that list with the chosen group, picks a default episode
 * id and rebuilds the group tabs, whose clicks push a different chunk into the episode adapter.
 * Selection lives in the page fields `episode_group_selected_index` and
 * `episode_list_selected_id`. `observeEpisodeCard` is a separate collector that shows or hides the
 * card and tracks selection through each item's `selected` flag instead of an id.
 */
package com.pribedor.kino.activity.shortvideo_player_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoDetailPage
import kotlinx.coroutines.launch

fun ShortVideoDetailPage.initEpisodeList() {
    val page = this@initEpisodeList
    // The same ArrayList instance is given to the episode adapter below, so refilling it in the
    // collector changes what that adapter shows without recreating it.
    val list = ArrayList<ItemVideoBean>()
    // Starts null and is assigned only after the collector is launched, so the collector reaches
    // it through `?.`, and those calls do nothing while it is still null.
    var episodeListAdapter: AppBaseAdapter<ItemVideoBean>? = null
    binding.apply {
        val episodeList = this.episodeList
        val episodeGroupList = this.episodeGroupList
        lifecycleScope.launch {
            // Every emission redoes the whole setup below, and null beans are skipped.
            detail.asFlow().collect { bean ->
                bean?.run {
                    totalEpisodeCount.text = " ${this.movieItems.size} "
                }
                bean?.run {
                    val movieItems = this.movieItems

                    // Episodes are grouped in pages of 30
                    val list1 = movieItems.chunked(30)
                    list.clear()
                    // Zero and negative indexes both fall back to the first chunk; with no
                    // `movieItems` there are no chunks, so `list` stays empty.
                    if (episode_group_selected_index > 0) {
                        list.addAll(list1[episode_group_selected_index])
                    } else {
                        list.addAll(list1.firstOrNull().orEmpty())
                    }
                    // A default is chosen only while no id is set (id <= 0), and it is the first
                    // episode of the shown group.
                    if (episode_list_selected_id <= 0 && list.isNotEmpty()) {
                        episode_list_selected_id = list[0].id
                    }
                    episodeListAdapter?.notifyDataSetChanged()

                    episodeGroupList.initAppDirection()
                    episodeGroupList.adapter = createRecyclerAdapter(
                        page,
                        R.layout.item_episode_list_group_title,
                        list1.toArrayList()
                    ) {
                        onBindViewHolder { onItemHolder, position, item ->
                            onItemHolder.getView<View>(R.id.selected_line).isSelected =
                                episode_group_selected_index == position
                            // Each label covers 30 episodes: position 0 shows "1-30" and position
                            // 2 shows "61-90"; the upper bound is not clipped to the real episode
                            // count.
                            onItemHolder.setText(
                                R.id.title,
                                "${(if (position != 0) (position * 30 + 1) else 1)}-${(position * 30 + 30)}"
                            )
                            // Stores the tapped group, redraws the tabs so `selected_line` moves,
                            // and hands that chunk to the episode adapter; the shared `list` is
                            // not refilled here.
                            onItemHolder.itemView.click {
                                episode_group_selected_index = position
                                notifyDataSetChanged()
                                episodeListAdapter?.submitList(list1[position])
                            }
                        }
                    }
                }
            }
        }


        episodeListAdapter = createRecyclerAdapter(
            page,
            R.layout.item_video_episode,
            list
        ) {
            onBindViewHolder { onItemHolder, position, item ->
                item?.run {
                    // The flag is recomputed on every bind from `episode_list_selected_id`, so the
                    // id field decides which row looks selected.
                    this.selected = (item.id == episode_list_selected_id)
                    val titleView = onItemHolder.getView<TextView>(R.id.title)
                    val vipImageView = onItemHolder.getView<ImageView>(R.id.vip_image)
                    titleView.text = "${item.episode_label}"
                    titleView.isSelected = item.selected
                    if (item.hasVip) {
                        vipImageView.show()
                    } else vipImageView.gone()
                }
                onItemHolder.itemView.click {
                    // Stores the tapped id, or 0 for a null item, then rebinds every row so only a
                    // matching id shows as selected.
                    episode_list_selected_id = item?.id ?: 0
                    notifyDataSetChanged()
                }
            }
        }
        episodeList.initAppDirection()
        episodeList.adapter = episodeListAdapter

        // Scrolls to every item whose flag is set, so if several are set the last one wins.
        list.forEachIndexed { index, itemVideoBean ->
            if (itemVideoBean.selected) {
                episodeList.scrollToPosition(index)
            }
        }
    }
}

/**
 * Suspends for as long as `detail` is collected, so it needs its own coroutine.
 */
private suspend fun ShortVideoDetailPage.observeEpisodeCard() {
    val bindingNow = binding
    binding.apply {
        detail.asFlow().collect {
            it?.apply {
                if (this.movieItems.size <= 0) {
                    binding.episodeListCard.gone()
                } else {
                    binding.episodeListCard.show()
                    // Only index 0 is set to true and no other flag is cleared, so a selection
                    // made earlier stays set.
                    this.movieItems.forEachIndexed { index, movieItem ->
                        if (index == 0)
                            movieItem.selected = true
                    }
                    val movieItem = this

                    bindingNow.totalEpisodeCount.text = " ${movieItem.movieItems.size} "
                    bindingNow.episodeList.adapter = createRecyclerAdapter(
                        this@observeEpisodeCard, R.layout.item_video_episode,
                        movieItem.movieItems.toArrayList()
                    ) {
                        onBindViewHolder { holder, position, bean ->
                            val titleView = holder.getView<TextView>(R.id.title)
                            // Titles here are 1-based positions, not `episode_label`.
                            titleView.text = "${position + 1}"
                            val vipImageView = holder.getView<View>(R.id.vip_image)
                            if (bean?.hasVip == true) {
                                vipImageView.show()
                            } else vipImageView.gone()

                            bean?.run {
                                holder.itemView.isSelected = this.selected
                                titleView.isSelected = this.selected
                            }
                            holder.itemView.setOnClickListener {
                                // Clearing every flag before setting the tapped one leaves exactly
                                // one selected item in `movieItems`.
                                movieItem.movieItems.forEach {
                                    it.selected = false
                                }
                                bean?.selected = true
                                notifyDataSetChanged()
                            }
                        }
                    }
                    bindingNow.episodeList.initAppDirection()

                }
            }
        }
    }
}
