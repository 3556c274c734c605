/*
 * Refreshes the bottom download dialog by loading the current episode's qualities and preselecting
 * the first, then redrawing the episode group and the downloading count.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.download.VideoDownloadManager

private suspend fun PlayPageBottomDownloadDialog.loadDownloadListState() {
    val qualities =
        page.fetchCurrentEpisodeQualities(
        ).toArrayList()
    // With no qualities, the label falls back to M3U8 and the existing options are left unchanged.
    if (qualities.isEmpty()) {
        selectedQualityView.text = "M3U8"
    } else {
        qualityOptions.clear()
        qualityOptions.addAll(qualities)
        selectedQuality.element = qualities.firstOrNull()
        selectedQualityView.text =
            selectedQuality.element?.let { VideoDownloadManager.buildQualityLabel(it) } ?: "M3U8"
    }
    submitEpisodeGroup(
        selectedGroupIndex = selectedGroupIndex.element,
    )
    updateDownloadingMovieCount()
}
