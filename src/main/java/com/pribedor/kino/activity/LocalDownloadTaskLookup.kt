/*
 * Looks up a completed download for the selected episode of the page's video. find must be called
 * from a coroutine.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.download.VideoDownloadManager

class LocalDownloadTaskLookup(
    private val page: ShortVideoPlayPage,
    private val selectedEpisode: ItemVideoBean
) {

    suspend fun find() = VideoDownloadManager.findCompletedTaskByEpisode(page, page.video_id, selectedEpisode.id)
}
