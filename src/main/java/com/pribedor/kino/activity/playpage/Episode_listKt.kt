/*
 * Shows the episode picker on the play page, built from each emission of `detail`, and keeps it in
 * step with the video view's own episode clicks. Each emission marks one episode as selected,
 * builds a new adapter over the episodes and hides the card when there is at most one episode. A
 * tap on the list stores the id in `episode_list_selected_id`, so a later emission keeps that
 * choice. Both tap paths call `playUrl` with the chosen id.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.launch

fun PlayPage.initEpisodeList() {
    // Marks only the item at position i as selected, reading the items of the adapter set from the
    // last emission, then redraws the list.
    binding.videoview.onVideoEpisodeClick { selectedVideeo, i ->
        playUrl(selectedVideeo.id)
        (binding.episodeList.adapter as AppBaseAdapter<ItemVideoBean>).items
            .forEachIndexed { index, itemVideoBean ->
                itemVideoBean.selected = index == i
            }
        (binding.episodeList.adapter as AppBaseAdapter<ItemVideoBean>).notifyDataSetChanged()
    }
    lifecycleScope.launch {
        // Each emission replaces the whole adapter, so selection marks and the count follow the
        // latest detail.
        detail.collect {
            if (it.movieItems.size <= 1) {
                binding.episodeListCard.gone()
                return@collect
            }
            binding.episodeListCard.show()
            // Prefer the explicitly chosen episode, then the one currently playing
            val selectVideoId = episode_list_selected_id.takeIf { it > 0 } ?: currentPlayData.value?.id?.takeIf { it > 0 }
            val movieItems = it.movieItems

            // If the id matches no episode, every item ends up unselected.
            if (selectVideoId != null) {
                movieItems.forEach {
                    it.selected = it.id == selectVideoId
                }
            } else {
                // With no id, an existing selection is kept; otherwise the first episode is
                // selected.
                if (movieItems.all { it.selected.not() }) {
                    movieItems.firstOrNull()?.selected = true
                }
            }
            binding.totalEpisodeCount.text = " ${it.movieItems.size} "
            binding.episodeList.adapter = createRecyclerAdapter(
                this@initEpisodeList,
                R.layout.item_video_episode,
                movieItems.toArrayList()
            ) {
                onBindViewHolder { holder, i, bean ->
                    val title = holder.getView<TextView>(R.id.title)
                    // Labels are 1-based from the position, so position 0 shows "1".
                    title.text = (i + 1).toString()
                    val vipImage = holder.getView<View>(R.id.vip_image)
                    bean?.let { item ->
                        holder.itemView.isSelected = item.selected
                        title.isSelected = item.selected
                        // The VIP badge shows only to non-VIP users, and only on VIP or BUY_OR_VIP
                        // items.
                        if (!AppContext.isVipUser()) {
                            if (item.buy_state == VideoDetailBean.BuyState.VIP
                                || item.buy_state == VideoDetailBean.BuyState.BUY_OR_VIP
                            ) {
                                vipImage.show()
                            } else {
                                vipImage.gone()
                            }
                        } else {
                            vipImage.gone()
                        }
                    }
                    holder.itemView.setOnClickListener {
                        movieItems.forEach {
                            it.selected = false
                        }
                        bean?.selected = true
                        // Storing the id lets the next emission reselect this episode; a null bean
                        // stores and plays 0.
                        episode_list_selected_id = bean?.id ?: 0
                        this@createRecyclerAdapter.notifyDataSetChanged()
                        playUrl(bean?.id ?: 0)
                    }
                }
            }
            binding.episodeList.initAppDirection()
        }
    }
}
