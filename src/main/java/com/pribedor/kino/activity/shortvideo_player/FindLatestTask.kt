/*
 * Looks up the download task that the download manager holds for one episode of the page's current
 * video.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTask

/**
 * Keys the lookup on page.video_id plus the episode item's id, and yields null when no task is
 * found.
 */
private fun findLatestTask(page: ShortVideoPlayPage, item: ItemVideoBean): VideoDownloadTask? =
    VideoDownloadManager.findTaskByEpisode(
        page,
        page.video_id,
        item.id,
    )
