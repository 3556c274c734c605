/*
 * Hooks the player's end-of-video event to either apply preview-time handling or advance to the
 * next episode and move the selection highlight.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.PlayPage

fun PlayPage.init_auto_next_episode() {
    binding.videoview.onVideoEnded {
        AppLog.d("on video ended")
        // For a non-VIP user with free play time, the whole duration goes to handle_preview_time
        // and no episode advance happens.
        if(dataPlayInfo.free_play_time > 0 && !AppContext.isVipUser()){
            handle_preview_time(binding.videoview.duration.toInt())
            return@onVideoEnded
        }

        // On the last episode nothing happens, and a null detail value throws here.
        if(current_play_index < detail.value!!.movieItems.size - 1){
            playUrl(detail.value!!.movieItems[current_play_index + 1].id)

            // Only the item at current_play_index + 1 stays selected before the adapter redraws
            // every row.
            detail.value!!.movieItems.forEachIndexed { index, itemVideoBean ->
                if (current_play_index + 1 == index) {
                    itemVideoBean.selected = true
                    AppLog.d( "index" , index)
                } else {
                    itemVideoBean.selected = false
                }
            }
            binding.episodeList.adapter?.notifyDataSetChanged()
        }
    }
}
