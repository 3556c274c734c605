/*
 * Looks up a completed download for the page's video and current episode; a non-positive episode
 * id skips the lookup and gives null.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTask

internal fun findOfflineTask(page: ShortVideoPlayPage): VideoDownloadTask? {
    return if (page.episode_id > 0) {
        VideoDownloadManager.findCompletedTaskByEpisode(
            page,
            page.video_id,
            page.episode_id
        )
    } else {
        null
    }
}
