/*
 * Enqueues downloads for the episodes of the currently selected group and then refreshes what the
 * player page and dialog show. The remaining slot count is read on the IO dispatcher first, and
 * each episode's current task status decides whether it is skipped, enqueued as a new download or
 * resumed. After the loop the same group is resubmitted to the adapters, page state and the
 * downloading count are synced, and one toast reports the outcome. The caller's state is shared
 * through the Ref holders, so changes made here are visible to the caller.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.TextView

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadEnqueueResult
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The finally block always hides the loading indicator, clears isDownloadAllRunning and re-enables
 * downloadAllButton, even if enqueueing throws or the coroutine is cancelled.
 */
suspend fun downloadAllEpisodes(
    page: ShortVideoPlayPage,
    downloadDetail: VideoDetailBean,
    episodeGroups: List<List<ItemVideoBean>>,
    selectedGroupIndex: Ref.IntRef,
    downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    isDownloadAllRunning: Ref.BooleanRef,
    downloadAllButton: View,
    selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    visibleEpisodes: ArrayList<ItemVideoBean>,
    episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    isDialogAlive: Ref.BooleanRef
) {
    page.loading()
    try {
        var startedCount = 0
        val remainingBeforeBatch = withContext(Dispatchers.IO) {
            page.getRemainingDownloadSlots(
                downloadDetail.cid,
                downloadDetail.sourceName
            )
        }
        // The limit result is only computed up front when no slots remain; otherwise it stays null
        // and is fetched later only if the loop runs out of slots.
        val limitResult = if (remainingBeforeBatch <= 0) {
            VideoDownloadManager.getDownloadLimitResult(downloadDetail, true)
        } else {
            null
        }

        val taskMap = buildTaskMap(page, selectedQuality)
        // A missing task maps to -1 and any unlisted status maps to 0, and the loop treats both as
        // new episodes.
        fun code(status: VideoDownloadStatus?) = when (status) {
            VideoDownloadStatus.COMPLETED -> 1
            VideoDownloadStatus.QUEUED -> 2
            VideoDownloadStatus.DOWNLOADING -> 3
            VideoDownloadStatus.PAUSED -> 4
            VideoDownloadStatus.FAILED -> 5
            null -> -1
            else -> 0
        }
        // An out-of-range group index gives an empty list, so nothing is enqueued and
        // hasOnlyActiveTasksInGroup is false.
        val currentEpisodes = episodeGroups.getOrNull(selectedGroupIndex.element).orEmpty()
        // This is true only when every episode in a non-empty group already has a task in one of
        // the five listed statuses. It selects the "already downloading" toast when nothing new
        // was started.
        val hasOnlyActiveTasksInGroup = currentEpisodes.isNotEmpty() && currentEpisodes.all { episode ->
            code(taskMap[episode.id]?.status) in 1..5
        }

        var reservedSlots = 0
        var limitStopped = false
        // Completed, queued and downloading episodes are skipped; paused or failed ones
        // are enqueued again without using one of the remaining slots.
        for (episode in currentEpisodes) {
            val status = code(taskMap[episode.id]?.status)
            val alreadyActiveOrDone = status == 1 || status == 2 || status == 3
            val pausedOrFailed = status == 4 || status == 5
            if (alreadyActiveOrDone) continue
            if (!pausedOrFailed) {
                // With 2 remaining slots and three new episodes, two are enqueued and the third
                // is skipped and sets limitStopped; later paused or failed episodes still resume.
                if (reservedSlots >= remainingBeforeBatch) {
                    limitStopped = true
                    continue
                }
                reservedSlots++
            }
            val result = enqueueEpisodeDownload(
                selectedQuality = selectedQuality,
                page = page,
                downloadDetail = downloadDetail,
                episode = episode
            )
            // Only STARTED results are counted and written back to the visible statuses. Any other
            // result leaves that episode's display unchanged.
            if (result == VideoDownloadEnqueueResult.STARTED) {
                startedCount++
                val task = withContext(Dispatchers.IO) {
                    page.downloadManager.findLatestTask(episode.id)
                }
                applyTaskState(visibleTaskStatuses, episode, task)
                // If no task is found yet, the page is told the episode is QUEUED with progress 0.
                page.updateShortDownloadState(
                    episode.id,
                    task?.status ?: VideoDownloadStatus.QUEUED,
                    task?.progress ?: 0
                )
            }
        }

        // The selected group is resubmitted so the episode and group adapters redraw with the
        // statuses applied above.
        submitEpisodeGroup(
            selectedGroupIndex = selectedGroupIndex,
            episodeGroups = episodeGroups,
            visibleEpisodes = visibleEpisodes,
            visibleTaskStatuses = visibleTaskStatuses,
            episodeAdapter = episodeAdapter,
            groupAdapter = groupAdapter,
            page = page,
            selectedQuality = selectedQuality,
            groupIndex = selectedGroupIndex.element
        )
        page.syncVisibleShortDownloadState()
        downloadingMovieCountView.element?.let { updateDownloadingMovieCount(isDialogAlive, page, it) }
        when {
            // Suppose 2 slots remain and the group has three new episodes. Then startedCount is 2
            // and limitStopped is true, so the limit message is shown instead of the success
            // toast. It is fetched here if slots were positive at the start.
            startedCount > 0 && limitStopped -> showEnqueueResultToast(
                page,
                limitResult
                    ?: VideoDownloadManager.getDownloadLimitResult(
                        downloadDetail,
                        true
                    )
            )

            startedCount > 0 -> page.showToast("ھەممىسى چۈشۈرۈشكە قوشۇلدى")
            hasOnlyActiveTasksInGroup -> page.showToast("چۈشىۋاتىدۇ سەل ساقلاڭ")
            // This branch is reached when no slots remained at the start and nothing was resumed,
            // so the cause is the download limit.
            limitResult != null -> showEnqueueResultToast(page, limitResult)
            else -> page.showToast("يېڭى ۋەزىپە يوق")
        }
    } finally {
        page.loaded()
        isDownloadAllRunning.element = false
        downloadAllButton.isEnabled = true
    }
}
