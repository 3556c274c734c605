/*
 * Polls download task state for the episodes currently shown in the download list. It notifies
 * only the episode rows whose status changed and refreshes the downloading count.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.widget.TextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Refreshes the visible episodes' download states once per second while the dialog is open
internal suspend fun syncDownloadStates(
    isDialogAlive: Ref.BooleanRef,
    visibleEpisodes: ArrayList<ItemVideoBean>,
    downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    page: ShortVideoPlayPage,
    selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>
) {
    // The flag is checked only before each pass, so a dismissal during the delay ends the loop
    // when the delay returns.
    while (isDialogAlive.element) {
        val taskMap = buildTaskMap(page, selectedQuality)

        // syncEpisodeState returns the indexes of the rows whose status changed, so unchanged rows
        // are not rebound. If the adapter Ref is null, the notifications are skipped.
        for (changedIndex in syncEpisodeState(visibleTaskStatuses, visibleEpisodes, taskMap)) {
            episodeAdapter.element?.notifyItemChanged(changedIndex)
        }

        // The label is read fresh on each pass, so it is null once the dismiss action has cleared
        // it.
        updateDownloadingMovieCount(isDialogAlive, page, downloadingMovieCountView.element)
        delay(1000L)
    }
}
