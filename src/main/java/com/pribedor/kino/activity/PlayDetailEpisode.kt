/*
 * Picks the episode to play from online detail, renumbers every episode 1..n in list order, marks
 * the picked one selected, publishes the detail and starts playback. The pick prefers the page's
 * episode_id. For multi-episode titles it then tries the recorded position. Otherwise it falls
 * back to the first item.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.datastore.AppPref

/**
 * 展示在线详情，并选定集数播放。
 */
internal suspend fun playDetailEpisode(playPage: PlayPage, detailBean: VideoDetailBean) {
    // A non-positive episode_id becomes 0, which matches only an item whose id is 0.
    val provided_episode_id = if (playPage.episode_id > 0) {
        playPage.episode_id
    } else {
        0
    }

    val movieItems = detailBean.movieItems
    val selectedItem: ItemVideoBean = if (!detailBean.isMultipleMovie) {
        // first() throws when movieItems is empty.
        movieItems.firstOrNull { it.id == provided_episode_id } ?: movieItems.first()
    } else {
        val recordedEpisodeId = AppPref.getVideoPositionEpisode(detailBean.id)
        // The stored value is used as a list index, not an id; for example, 2 with five items
        // picks the third item, and an out-of-range value falls through to first().
        movieItems.firstOrNull { it.id == provided_episode_id }
            ?: movieItems.getOrNull(recordedEpisodeId)
            ?: movieItems.first()
    }

    movieItems.forEachIndexed { index, episode ->
        val episodeIndex = index + 1
        episode.episode_label = episodeIndex.toString()
        episode.episode_label_int = episodeIndex
        episode.episode_index = index
        episode.selected = episode.id == selectedItem.id
    }

    playPage.episode_list_selected_id = selectedItem.id
    playPage.binding.emptyLayout.showContent()
    playPage.detail_is_offline_only = false
    playPage._detail.emit(detailBean)
    playPage.playUrl(selectedItem.id)
    // Cleared after playUrl, so a later call falls back to the recorded or first episode.
    playPage.episode_id = 0
    playPage.init_share_income_money_action()
}
