/*
 * Fills the download dialog by fetching the current episode's qualities, defaulting to the first
 * one and showing its label. It then redraws the selected episode group and updates the
 * downloading count. Fetching suspends, and afterwards it writes into Refs and lists that the
 * dialog's adapters and click handlers also read.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.widget.TextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref

private suspend fun loadDownloadDialogState(
    selectedQualityView: TextView,
    qualityOptions: ArrayList<VideoMoreUrlBean>,
    selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    selectedGroupIndex: Ref.IntRef,
    downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    page: ShortVideoPlayPage,
    episodeGroups: List<List<ItemVideoBean>>,
    visibleEpisodes: ArrayList<ItemVideoBean>,
    visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>>,
    groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>>,
    isDialogAlive: Ref.BooleanRef,
) {
    val qualities = page.fetchCurrentEpisodeQualities().toArrayList()
    // With no qualities, the earlier options and selection stay as they were and only the label
    // shows M3U8.
    if (qualities.isEmpty()) {
        selectedQualityView.text = "M3U8"
    } else {
        qualityOptions.clear()
        qualityOptions += qualities
        // The list is non-empty here, so its first entry becomes the default.
        selectedQuality.element = qualities.firstOrNull()
        selectedQualityView.text = selectedQuality.element?.let(VideoDownloadManager::buildQualityLabel) ?: "M3U8"
    }
    // Passes the current index back in, so the already chosen group is redrawn with the new
    // quality selection.
    submitEpisodeGroup(
        selectedGroupIndex = selectedGroupIndex,
        episodeGroups = episodeGroups,
        visibleEpisodes = visibleEpisodes,
        visibleTaskStatuses = visibleTaskStatuses,
        episodeAdapter = episodeAdapter,
        groupAdapter = groupAdapter,
        page = page,
        selectedQuality = selectedQuality,
        index = selectedGroupIndex.element,
    )
    // Reads the count view from its Ref only now, after the suspending fetch.
    updateDownloadingMovieCount(
        isDialogAlive = isDialogAlive,
        page = page,
        downloadingMovieCountView = downloadingMovieCountView.element,
    )
}
