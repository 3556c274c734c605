/*
 * Stores, in app preferences, the video's last watched episode id and that episode's playback
 * position, keyed by video and episode ids.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref

internal suspend fun saveShortVideoProgress(
    page: ShortVideoPlayPage,
    item: ItemVideoBean,
    currentPosition: Long
) {
    AppPref.saveShortVideoEpisodeId(page.video_id, item.id)
    AppPref.saveShortVideoPosition(page.video_id, item.id, currentPosition)
}
