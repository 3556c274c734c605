/*
 * Shows a bottom popup listing a short video's episodes, split into groups of 30 with a row of
 * range tabs above the episode list. Data comes from the page's detail LiveData, which is
 * collected as a flow in lifecycleScope. Each emission drops ad items, splits the rest into
 * groups, fills the shared episodeList with the chosen group and rebuilds the tab adapter. Tapping
 * a tab hands that group to the episode adapter, and tapping an episode stores its id, closes the
 * popup and moves the page's view pager to it.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asFlow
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
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import kotlinx.coroutines.launch

fun ShortVideoPlayPage.initEpisodeListDialog() {
}

fun ShortVideoPlayPage.showEpisodeListDialog() {
    this.createBottomPopup(R.layout.dialog_playpage_episode_list) {
        onCreate {
            val closeButton = findViewById<View>(R.id.close)
            closeButton.click {
                this@createBottomPopup.dismiss()
            }
            val episodeList = ArrayList<ItemVideoBean>()
            // Declared nullable before the collector but only assigned further down, so the
            // collector and the tab clicks reach it through safe calls.
            var episodeListAdapter: AppBaseAdapter<ItemVideoBean>? = null
            val groupListView = findViewById<RecyclerView>(R.id.episode_group_list)
            val episodeListView = findViewById<RecyclerView>(R.id.episode_list)
            episodeListView.initAppDirection()
            groupListView.initAppDirection()
            lifecycleScope.launch {
                detail.asFlow().collect {
                    if (it != null) {
                        // Ad items are removed before grouping, so tab ranges and group positions
                        // count real episodes only.
                        val collection = it.movieItems.filter { !it.ads_item }
                        // Episodes are shown in groups of 30
                        val episodeGroups = collection.chunked(30)
                        if (episodeGroups.isNotEmpty()) {
                            updateSelectedEpisodeGroup(episode_list_selected_id)
                            episodeList.clear()
                            // An out-of-range saved group index falls back to the first group. For
                            // example, 45 episodes make 2 groups, so an index of 2 shows group 0.
                            if (episode_group_selected_index >= 0
                                && episode_group_selected_index < episodeGroups.size) {
                                episodeList.addAll(episodeGroups[episode_group_selected_index])
                            } else {
                                episodeList.addAll(episodeGroups[0])
                            }
                            // With no episode chosen yet (id zero or below), the first episode of
                            // the shown group becomes the selection. This relies on every group
                            // from chunked being non-empty.
                            if (episode_list_selected_id <= 0) {
                                episode_list_selected_id = episodeList[0].id
                            }
                            episodeListAdapter?.notifyDataSetChanged()
                            // The tab adapter is rebuilt on every emission, so the tabs always
                            // match the current grouping.
                            groupListView.adapter = this@showEpisodeListDialog
                                .createRecyclerAdapter(R.layout.item_episode_list_group_title, episodeGroups.toArrayList()) {
                                    onBindViewHolder { itemHolder, pos, _ ->
                                        val selectedLine = itemHolder.getView<View>(R.id.selected_line)
                                        selectedLine.isSelected = episode_group_selected_index == pos
                                        // Ranges are 1-based. For 75 episodes the groups hold 30,
                                        // 30 and 15 items: pos 0 gives 1-30, pos 1 gives 31-60,
                                        // and the last, pos 2, gives 61 to 60+15=75.
                                        val start = if(pos != 0) 1 + (30*pos) else 1
                                        val end = if(pos == episodeGroups.size-1) (pos*30) + episodeGroups[pos].size else (pos*30)+30
                                        itemHolder.setText(
                                            R.id.title,
                                            "$start-$end"
                                        )
                                        // The tab click redraws all tabs so that only the tapped
                                        // one shows its selected line.
                                        itemHolder.itemView.click(action = {
                                            episode_group_selected_index = pos
                                            this@createRecyclerAdapter.notifyDataSetChanged()
                                            episodeListAdapter?.submitList(episodeGroups[pos])
                                        })
                                    }
                                }
                            // post defers the scroll until after the adapter just set has had a
                            // chance to lay out.
                            groupListView.post {
                                groupListView.scrollToPosition(episode_group_selected_index)
                            }
                            episodeListView.post {
                                // The search covers only the group loaded into episodeList. If the
                                // selected episode is in another group, no scroll happens.
                                val position = episodeList.indexOfFirst { it.id == episode_list_selected_id }
                                if (position >= 0) {
                                    episodeListView.scrollToPosition(position)
                                }
                            }
                        }
                    }
                }
            }
            // Binding recomputes selected from episode_list_selected_id, so these flags last only
            // until an item is bound.
            episodeList.forEachIndexed { index, item ->
                item.selected = index == 0
            }
            episodeListAdapter = this@showEpisodeListDialog.createRecyclerAdapter(
                R.layout.item_playpage_episode_list_dialog,
                episodeList
            ) {
                onBindViewHolder { itemHolder, position, item ->
                    item?.apply {
                        // Selection is derived from the stored id on every bind, so
                        // notifyDataSetChanged is enough to move the highlight.
                        selected = id == episode_list_selected_id
                        val name = itemHolder.getView<TextView>(R.id.title)
                        val vip = itemHolder.getView<ImageView>(R.id.vip_tag)
                        name.text = "${episode_label}"
                        name.isSelected = selected

                        // The VIP tag shows only to non-VIP users, and only on episodes whose buy
                        // state includes a VIP option. VIP users never see it.
                        if(!AppContext.isVipUser()){
                            if(this.buy_state == VideoDetailBean.BuyState.VIP
                                || this.buy_state == VideoDetailBean.BuyState.BUY_OR_VIP
                                || this.buy_state == VideoDetailBean.BuyState.VIEW_AD_OR_VIP
                                || this.buy_state == VideoDetailBean.BuyState.VIEW_AD_OR_VIP_FREE
                            ){
                                vip.show()
                            } else{
                                vip.gone()
                            }
                        } else {
                            vip.gone()
                        }
                    }
                    // The pager position is the item's index in the unfiltered movieItems, ads
                    // included, not its place in the groups. It falls back to 0 when detail or its
                    // list is null, and the stored id becomes 0 for a null item.
                    itemHolder.itemView.click(action = {
                        episode_list_selected_id = item?.id ?: 0
                        this@createRecyclerAdapter.notifyDataSetChanged()
                        this@createBottomPopup.dismiss()
                        binding.viewPager.setCurrentItem(detail.value?.movieItems?.indexOf(item) ?: 0)
                    })
                }
            }
            episodeListView.adapter = episodeListAdapter
        }
    }
}
