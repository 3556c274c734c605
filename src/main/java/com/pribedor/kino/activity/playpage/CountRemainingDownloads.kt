package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadManager

suspend fun PlayPage.countRemainingDownloads(): Int {
    // Counts across every episode of the detail, not only the current one.
    return VideoDownloadManager.getRemainingDownloadCount(
        context = this,
        detail = detail.value,
        currentEpisodeOnly = false,
    )
}
