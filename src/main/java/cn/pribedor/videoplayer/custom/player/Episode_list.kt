/*
 * Wires up the player's episode picker, an overlay that lists the detail's movie items by number.
 * The episode button opens it, and it closes when the overlay is tapped or an item is picked.
 * Picking an item stores its position, moves the selected flag to that item and reports it through
 * the episode callback.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList

/**
 * 视频选集功能
 */
fun PribedorVideoPlayer.initEpisodeList() {
    val rootView = findViewById<View>(R.id.layout_episode_list)!!
    val episodeCount = dataVideoDetail?.movieItems?.size ?: 0
    // With no detail or no episodes, the opener button is hidden, so the overlay cannot be opened.
    if (episodeCount <= 0) {
        showEpisodeListDialog?.apply { gone() }
    }
    rootView.click {
        rootView.gone()
    }
    showEpisodeListDialog?.click {
        rootView.apply {
            // The list and adapter are rebuilt each time the overlay opens, so they reflect the
            // current detail; a null detail gives an empty list.
            val itemList = dataVideoDetail?.movieItems?.toArrayList() ?: arrayListOf()
            findViewById<RecyclerView>(R.id.recyclerView).adapter =
                createRecyclerAdapter(
                    this@initEpisodeList.context,
                    R.layout.player_item_video_episode,
                    itemList
                ) {
                    onBindViewHolder { holder, position, element ->
                        element ?: return@onBindViewHolder
                        // The row and its title are highlighted from two separate sources: the
                        // item's flag and the stored episode position.
                        holder.setSelected(R.id.item, element.selected)
                        holder.setSelected(R.id.title, selected_episode_position == position)
                        holder.setText(R.id.title, "${position + 1}")
                        holder.itemView.click {
                            selected_episode_position = position
                            // Clearing every flag first leaves only the tapped item marked in this
                            // list.
                            itemList.forEach { it.selected = false }
                            element.selected = true
                            _onVideoEpisodeClick?.invoke(element, position)
                            rootView.gone()
                        }
                    }
                }
        }.show()
    }
}
