/*
 * Wraps one download-manager query that returns a remaining download count for a video detail on
 * the play page.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadManager

/**
 * Passes a fixed true as the third argument.
 */
private fun countRemainingDownloads(
    page: ShortVideoPlayPage,
    detail: VideoDetailBean,
): Int = VideoDownloadManager.getRemainingDownloadCount(
    page,
    detail,
    true,
)
