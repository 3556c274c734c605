/*
 * Each pass rebuilds the task map for the currently selected quality and syncs it into the visible
 * episodes and statuses. It then redraws only the rows syncEpisodeState reports as changed and
 * refreshes the downloading count.
 */
package com.pribedor.kino.activity.playpage

import android.widget.TextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Refreshes the visible episodes' download states once a second while the dialog is open.
suspend fun pollDownloadStatus(
    isDialogAlive: Ref.BooleanRef,
    visibleEpisodes: ArrayList<ItemVideoBean>,
    downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    playPage: PlayPage,
    selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    visibleTaskStatuses: HashMap<Int, VideoDownloadStatus?>,
    episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
) {
    // The flag is checked only here, so after it is cleared the current pass and its delay still
    // finish, and the loop exits up to about a second later.
    while (isDialogAlive.element) {
        val latestTaskMap = buildTaskMap(playPage, selectedQuality)
        val changedIndexes = syncEpisodeState(
            visibleTaskStatuses = visibleTaskStatuses,
            visibleEpisodes = visibleEpisodes,
            taskMap = latestTaskMap,
        )
        // The safe call skips these redraws while the adapter Ref is still null.
        changedIndexes.forEach { index ->
            episodeAdapter.element?.notifyItemChanged(index)
        }
        // .element is read fresh on each pass, so once dismiss cleanup nulls the view, null is
        // passed from then on.
        updateDownloadingMovieCount(
            isDialogAlive = isDialogAlive,
            playPage = playPage,
            downloadingMovieCountView = downloadingMovieCountView.element,
        )
        delay(1_000)
    }
}
