/*
 * Hooks the video view's next and previous episode buttons for multi-episode details; each button
 * moves one place through movieItems, plays that item's id via playUrl, resets the selected flags
 * and refreshes the episode list.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage

/**
 * 注册多集视频切换事件
 */
fun PlayPage.init_next_and_pre_play() {
    // detail.value must be non-null here, and single-episode details return before any handler is
    // registered.
    if (!detail.value!!.isMultipleMovie) {
        return
    }

    binding.videoview.onNextPlayClick {
        // With 5 items, index 3 plays item 4, while index 4 is the last item and the click does
        // nothing.
        if (current_play_index < detail.value!!.movieItems.size - 1) {
            val item = detail.value!!.movieItems[current_play_index + 1]
            playUrl(item.id)

            var index = 0
            // Marks only the item at current_play_index as selected, using the value
            // current_play_index holds after playUrl returns.
            detail.value!!.movieItems.forEach { item ->
                if (current_play_index == index) {
                    item.selected = true
                } else {
                    item.selected = false
                }
                index++
            }
            binding.episodeList.adapter?.notifyDataSetChanged()
        }
    }

    binding.videoview.onPrePlayClick {
        // At index 0 there is no earlier episode, so the click is ignored.
        if (current_play_index != 0) {
            val item = detail.value!!.movieItems[current_play_index - 1]
            playUrl(item.id)

            var index = 0
            detail.value!!.movieItems.forEach { item ->
                if (current_play_index == index) {
                    item.selected = true
                } else {
                    item.selected = false
                }
                index++
            }
            binding.episodeList.adapter?.notifyDataSetChanged()
        }
    }
}
