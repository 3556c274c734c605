/*
 * Shows a bottom popup for picking an episode on the short-video detail page, with the episodes
 * split into groups of 30. In the popup, a coroutine collects the page's detail LiveData. On each
 * non-null value it rebuilds the group tab adapter and refills the list shared with the episode
 * adapter. The page fields episode_group_selected_index and episode_list_selected_id carry the
 * chosen group and episode between both adapters and across openings of the dialog.
 * initEpisodeListDialog sets two page views to open the dialog.
 */
package com.pribedor.kino.activity.shortvideo_player_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoDetailPage
import com.pribedor.kino.databinding.PageShortVideoDetailBinding
import kotlinx.coroutines.launch

//选集对话框
internal fun ShortVideoDetailPage.showEpisodeListDialog() {
    createBottomPopup(R.layout.dialog_playpage_episode_list) {
        onCreate {
            findViewById<View>(R.id.close).click { dismiss() }
            val list = findViewById<RecyclerView>(R.id.episode_list)
            val datas = arrayListOf<ItemVideoBean>()
            // Nullable and declared before the coroutine so the collect block can refer to it; the
            // null-safe calls cover the time before it is assigned below.
            var adapter: AppBaseAdapter<ItemVideoBean>? = null
            //每30集分组
            val group = findViewById<RecyclerView>(R.id.episode_group_list)
            lifecycleScope.launch {
                detail.asFlow().collect {
                    if (it != null) {
                        // For example, 65 episodes give chunks of 30, 30 and 5; an empty
                        // movieItems gives no chunks, so datas stays empty.
                        val lists = it.movieItems.chunked(30)
                        datas.clear()
                        // A group index above zero must be below the chunk count because it
                        // indexes lists directly; index 0 goes through firstOrNull, so an empty
                        // list is tolerated.
                        if (episode_group_selected_index > 0) {
                            datas.addAll(lists[episode_group_selected_index])
                        } else {
                            datas.addAll(lists.firstOrNull().orEmpty())
                        }
                        // Zero or less means no episode is picked yet, so the first episode of the
                        // shown group becomes the default.
                        if (episode_list_selected_id <= 0 && datas.isNotEmpty()) {
                            episode_list_selected_id = datas[0].id
                        }
                        adapter?.notifyDataSetChanged()
                        group.initAppDirection()
                        group.adapter = createRecyclerAdapter<List<ItemVideoBean>>(
                            this@showEpisodeListDialog,
                            R.layout.item_episode_list_group_title,
                            lists.toArrayList()
                        ) {
                            onBindViewHolder { holder, position, item ->
                                holder.getView<View>(R.id.selected_line)
                                    .isSelected = episode_group_selected_index == position
                                holder.setText(
                                    R.id.title,
                                    "${if (position != 0) (1 + position * 30) else 1}-${(position * 30) + 30}"
                                )
                                holder.itemView.click {
                                    // Remembers the group, repaints the tabs so the selected line
                                    // moves, and hands that group's episodes to the episode
                                    // adapter.
                                    episode_group_selected_index = position
                                    notifyDataSetChanged()
                                    adapter?.submitList(lists[position])
                                }
                            }
                        }
                    }
                }
            }
            adapter = createRecyclerAdapter(
                this@showEpisodeListDialog,
                R.layout.item_playpage_episode_list_dialog,
                datas
            ) {
                onBindViewHolder { holder, position, item ->
                    item?.run {
                        // Writes the flag back onto the bean; the scroll loop below reads it.
                        selected = item.id == episode_list_selected_id
                        val title = holder.getView<TextView>(R.id.title)
                        val vipTag = holder.getView<ImageView>(R.id.vip_tag)
                        title.text = ("${item.episode_label}")
                        title.isSelected = selected
                        if (item.hasVip) vipTag.show() else vipTag.gone()
                    }
                    holder.itemView.click {
                        // A null item stores 0, which the next detail emission treats as unset and
                        // replaces with the group's first episode.
                        episode_list_selected_id = item?.id ?: 0
                        notifyDataSetChanged()
                        dismiss()
                    }
                }
            }
            list.initAppDirection()
            list.adapter = adapter
            // Each flagged item calls scrollToPosition, so if several are flagged, the last one
            // decides the position.
            datas.forEachIndexed { index, itemVideoBean ->
                if (itemVideoBean.selected) {
                    list.scrollToPosition(index)
                }
            }
        }
    }
}

//初始化选集,选集列表对话框
internal fun ShortVideoDetailPage.initEpisodeListDialog(){
    //选集
    binding.kisimliri.click {
        showEpisodeListDialog()
    }
    //监听选集布局点击
    binding.showEpisodeList.click {
        // Both this view and kisimliri open the same dialog, so they share one selection state.
        showEpisodeListDialog()
    }
}
