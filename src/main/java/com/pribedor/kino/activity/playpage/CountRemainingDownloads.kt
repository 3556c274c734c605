/*
 * Returns VideoDownloadManager's remaining-download count for the page's current detail, always
 * treated as a non-short video.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadManager

suspend fun PlayPage.countRemainingDownloads(): Int {
    return VideoDownloadManager.getRemainingDownloadCount(
        context = this,
        detail = detail.value,
        isShortVideo = false,
    )
}
