/*
 * Builds a bottom-sheet episode picker for the audio-book play page. A row of group tabs splits
 * the episodes into pages of 30, and a list below shows the episodes of the chosen page. Both
 * lists read and write the page's episode_group_selected_index and episode_list_selected_id, so
 * the selection carries over to the next time the dialog opens. Episode data comes from collecting
 * the page's detail flow. Picking an episode dismisses the dialog, plays it through playUrl and
 * updates the page's episode label.
 */
package com.pribedor.kino.activity.audio_book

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
import com.pribedor.kino.R
import com.pribedor.kino.activity.AudioBookPlayPage
import kotlinx.coroutines.launch

fun AudioBookPlayPage.showEpisodeListDialog(){
    createBottomPopup(R.layout.dialog_playpage_episode_list){
        onCreate{
            val close = findViewById<View>(R.id.close)
            close.click{
                dismiss()
            }

            val episodeList = findViewById<RecyclerView>(R.id.episode_list)
            // Backing list shared with the episode adapter. It is cleared and refilled in place on
            // each detail emission, so the adapter keeps working on the same instance.
            val mutableList = arrayListOf<ItemVideoBean>()
            // Declared before the collector so that both the collector and the group tabs can
            // refer to it. Until it is assigned, the ?. calls on it do nothing.
            var  episodeListAdapter :AppBaseAdapter<ItemVideoBean>? = null

            val episodeGroupList = findViewById<RecyclerView>(R.id.episode_group_list)
            lifecycleScope.launch {
                detail.collect{detail->
                    if(detail==null) return@collect
                    // Single-movie details have no episodes to page through, so both lists are
                    // left untouched.
                    if(!detail.isMultipleMovie) return@collect
                    val list = detail.movieItems

                    // Episodes are grouped in pages of 30
                    val chunked = list.chunked(30)
                    mutableList.clear()
                    // A saved group index above 0 reopens that page. Otherwise the first page is
                    // shown, or nothing if there are no items.
                    if(episode_group_selected_index>0){
                        mutableList.addAll(chunked[episode_group_selected_index])
                    }else{
                        mutableList.addAll(chunked.firstOrNull().orEmpty())
                    }
                    // With no selection yet (id 0 or less), the first episode of the shown page
                    // becomes the selected one.
                    if(episode_list_selected_id<=0 && mutableList.isNotEmpty()){
                        episode_list_selected_id = mutableList[0].id
                    }
                    episodeListAdapter?.notifyDataSetChanged()

                    episodeGroupList.initAppDirection()
                    episodeGroupList.adapter = createRecyclerAdapter(R.layout.item_episode_list_group_title,chunked.toArrayList()){
                        onBindViewHolder{holder,pos,_->
                            val selectedLine = holder.getView<View>(R.id.selected_line)
                            selectedLine.isSelected = episode_group_selected_index == pos

                            // Labels are 1-based ranges. With 75 episodes the tabs read 1-30,
                            // 31-60 and, for the shorter last page, 61-75 (1+2*30 to 2*30+15).
                            val text = if(pos == (chunked.size -1)){
                                "${if(pos != 0) 1 + (pos * 30) else 1}-${(pos * 30) + chunked[pos].size}"
                            }else{
                                "${if(pos != 0) 1 + (pos * 30) else 1}-${(pos * 30) + 30}"
                            }

                            holder.setText(R.id.title,text)
                            holder.itemView.click {
                                episode_group_selected_index = pos
                                notifyDataSetChanged()
                                // Swaps the episode list to the tapped page and refreshes the tabs
                                // so the underline moves.
                                episodeListAdapter?.submitList(chunked[pos])
                            }
                        }
                    }
                }
            }

            // 剧集列表
            episodeListAdapter = createRecyclerAdapter(R.layout.item_playpage_episode_list_dialog,mutableList){
                onBindViewHolder{holder,pos,bean->
                    bean?.selected = bean?.id == episode_list_selected_id
                    val title = holder.getView<TextView>(R.id.title)
                    val vipTag = holder.getView<ImageView>(R.id.vip_tag)
                    title.setText(bean?.episode_label ?: "0")
                    title.isSelected = bean?.selected == true

                    bean?.let {bean->
                        if(!AppContext.isVipUser()) {
                            // For non-VIP users, the tag shows on episodes whose buy_state is VIP
                            // or BUY_OR_VIP and is hidden on all others.
                            if(bean.buy_state == VideoDetailBean.BuyState.VIP || bean.buy_state == VideoDetailBean.BuyState.BUY_OR_VIP){
                                vipTag.show()
                            }else{
                                vipTag.gone()
                            }
                        } else {
                            // VIP users see no VIP tag on any episode
                            vipTag.gone()
                        }
                    }

                    holder.itemView.click {
                        // A null bean stores 0, which the detail collector treats as no selection.
                        episode_list_selected_id = bean?.id ?: 0
                        notifyDataSetChanged()
                        dismiss()
                        playUrl(bean?.id ?: 0)
                        binding.episodeLabel.setText("${ bean?.episode_label ?: "0" }- قىسىم ")

                        // Each time detail emits, every item in the detail's list is unflagged and
                        // only the tapped episode is marked selected.
                        lifecycleScope.launch {
                            detail.collect{
                                it?.movieItems?.forEach { it.selected = false }
                                bean?.selected = true
                            }
                        }
                    }
                }
            }
            episodeList.initAppDirection()
            episodeList.adapter = episodeListAdapter

            // Scrolls to each item already flagged as selected. If several items are flagged, the
            // last call decides the visible position.
            mutableList.forEachIndexed { i,bean->
                if(bean.selected){
                    episodeList.scrollToPosition(i)
                }
            }
        }
    }
}

/** 初始化剧集按钮 */
fun AudioBookPlayPage.initEpisodeListDialog() = with(binding){
    // Tapping the kisimliri button opens the episode dialog.
    kisimliri.click {
        showEpisodeListDialog()
    }
}
