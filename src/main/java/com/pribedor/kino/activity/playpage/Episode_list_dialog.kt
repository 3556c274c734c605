/*
 * Shows a bottom-sheet episode picker for PlayPage. It collects the page's detail flow, splits a
 * multi-episode title into pages of 30 shown as range tabs, and lists the episodes of the chosen
 * page. The chosen tab and episode are read from and written to episode_group_selected_index and
 * episode_list_selected_id, which are not local to the dialog, so a reopened sheet starts from the
 * last choice. Picking an episode records its id, closes the sheet, starts playback through
 * playUrl, and updates the highlight and scroll position of the page's own episode list.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tryCatch
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.launch

/**
 * Builds the sheet anew on every call. The episode adapter is declared before the flow collector
 * so the collector and the tab clicks can refresh it once it has been assigned further down.
 */
fun PlayPage.showEpisodeListDialog() {
    createBottomPopup(R.layout.dialog_playpage_episode_list) {
        onCreate {
            val close = findViewById<View>(R.id.close)
            close.click { this@createBottomPopup.dismiss() }
            val list = findViewById<RecyclerView>(R.id.episode_list)
            val collection = arrayListOf<ItemVideoBean>()
            // Nullable because the collector and the tab click handler refer to it, but it is
            // assigned only after the collector has been launched.
            var adapter: AppBaseAdapter<ItemVideoBean>? = null
            val groupList = findViewById<RecyclerView>(R.id.episode_group_list)
            // Collection runs in the popup's lifecycle scope, so it is tied to the popup rather
            // than to the page.
            this@createBottomPopup.lifecycleScope.launch {
                detail.collect {
                    if (null != it) {
                        // Titles that are not multi-episode leave both lists empty.
                        if (it.isMultipleMovie) {
                            // Episodes are shown in groups of 30
                            val list = it.movieItems.chunked(30)
                            collection.clear()
                            // A stored group index above zero picks that saved page. Zero or below
                            // falls back to the first page, or to nothing when the title has no
                            // items.
                            if(episode_group_selected_index>0){
                                collection.addAll(list[episode_group_selected_index])
                            } else {
                                collection.addAll(list.firstOrNull().orEmpty())
                            }
                            // Defaults the highlighted episode to the first one on the page only
                            // when no episode id has been chosen yet.
                            if (episode_list_selected_id <= 0 && collection.isNotEmpty()) {
                                episode_list_selected_id = collection[0].id
                            }
                            adapter?.notifyDataSetChanged()
                            groupList.initAppDirection()
                            groupList.adapter =
                                createRecyclerAdapter(
                                    context = this@showEpisodeListDialog,
                                    layout = R.layout.item_episode_list_group_title,
                                    data = list.toArrayList()
                                ) {
                                    onBindViewHolder { holder, position, bean ->
                                        val selected_line =
                                            holder.getView<View>(R.id.selected_line)
                                        selected_line.isSelected = episode_group_selected_index == position
                                        // Example: with 65 episodes the chunks hold 30, 30 and 5
                                        // items, so the tabs read 1-30, 31-60 and 61-65. Only the
                                        // last tab uses its real size; the other tabs assume a
                                        // full 30.
                                        val groupTitleStart = if (position == 0) {
                                            1
                                        } else (position * 30) + 1
                                        val groupTitleEnd = if (position == list.size - 1) {
                                            (position * 30) + list[position].size
                                        } else {
                                            (position * 30) + 30
                                        }
                                        holder.setText(
                                            R.id.title,
                                            "$groupTitleStart-$groupTitleEnd"
                                        )
                                        // Tapping a tab moves the highlight, rebinds every tab,
                                        // and hands that page's items to the episode adapter.
                                        holder.itemView.click {
                                            episode_group_selected_index = position
                                            this@createRecyclerAdapter.notifyDataSetChanged()
                                            adapter?.submitList(
                                                list[position]
                                            )
                                        }
                                    }
                                }

                        }
                    }
                }
            }
            adapter =
                createRecyclerAdapter<ItemVideoBean>(
                    context = this@showEpisodeListDialog,
                    layout = R.layout.item_playpage_episode_list_dialog,
                    data = collection
                ) {
                    onBindViewHolder { holder, position, bean ->
                        bean?.let {
                            // The selected flag is recomputed from episode_list_selected_id on
                            // every bind, so it replaces any flag already stored on the bean.
                            it.selected = it.id == episode_list_selected_id
                        }
                        val title = holder.getView<TextView>(R.id.title)
                        val vip_tag = holder.getView<ImageView>(R.id.vip_tag)
                        // A missing bean shows "0" and is not highlighted.
                        title.text = bean?.episode_label ?: "0"
                        title.isSelected = bean?.selected ?: false
                        bean?.let {
                            // VIP users never see the tag. Other users see it only for VIP or
                            // BUY_OR_VIP items.
                            if (AppContext.isVipUser()) {
                                vip_tag.gone()
                            } else {
                                if (it.buy_state == VideoDetailBean.BuyState.VIP || it.buy_state == VideoDetailBean.BuyState.BUY_OR_VIP) {
                                    vip_tag.show()
                                } else {
                                    vip_tag.gone()
                                }
                            }
                        }
                        // Order on tap: store the id, rebind, close the sheet, then play. A null
                        // bean stores and plays id 0.
                        holder.itemView.click {
                            episode_list_selected_id = bean?.id ?: 0
                            this@createRecyclerAdapter.notifyDataSetChanged()
                            this@createBottomPopup.dismiss()
                            this@showEpisodeListDialog.playUrl(
                                id = bean?.id ?: 0
                            )
                            // Collects detail again to clear every item's selected flag, mark the
                            // tapped bean, and refresh the page's own episode list.
                            this@createBottomPopup.lifecycleScope.launch {
                                detail.collect {
                                    it?.movieItems?.forEach {
                                        it.selected = false
                                    }
                                    bean?.selected = true
                                    binding.episodeList.adapter?.notifyDataSetChanged()
                                    // Labels are treated as 1-based episode numbers, so label "12"
                                    // scrolls to position 11. A label that is not a number throws
                                    // NumberFormatException inside tryCatch.
                                    tryCatch {
                                        binding.episodeList.scrollToPosition(
                                            (bean?.episode_label ?: "0").toInt() - 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            list.initAppDirection()
            list.adapter = adapter
            // Scrolls to each item flagged selected in turn, so the last flagged item decides the
            // final position. An empty collection causes no scroll.
            collection.forEachIndexed { index, it ->
                if(it.selected){
                    list.scrollToPosition(index)
                }
            }
        }
    }
}

/**
 * Both the kisimliri view and the showEpisodeList view open the same sheet.
 */
fun PlayPage.initEpisodeListDialog() {
    binding.kisimliri.click {
        showEpisodeListDialog()
    }
    binding.showEpisodeList.click {
        showEpisodeListDialog()
    }
}
