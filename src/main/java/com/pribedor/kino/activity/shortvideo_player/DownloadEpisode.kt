/*
 * Starts, pauses or resumes the download of one short-video episode, then redraws the episode
 * list. Task lookups run on the IO dispatcher while the page shows its loading state. The selected
 * quality and group index arrive as shared Ref boxes, so the list is rebuilt with the same
 * selection that other handlers read and change. Whichever branch runs, the currently selected
 * group is resubmitted and the page's download state is synced before loading ends.
 */
package com.pribedor.kino.activity.shortvideo_player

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

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadEpisode(
    page: ShortVideoPlayPage,
    item: ItemVideoBean,
    selectedGroupIndex: Ref.IntRef,
    selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    downloadDetail: VideoDetailBean,
    visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    episodeGroups: List<List<ItemVideoBean>>,
    visibleEpisodes: ArrayList<ItemVideoBean>,
    episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) {
    // Paired with loaded() at the end, so the loading state covers the lookup, the state change
    // and the list rebuild.
    page.loading()
    val existingTask = withContext(Dispatchers.IO) {
        // When the key is null, any task for the episode matches. Otherwise both qualitySize and
        // qualityLabel must equal the pair, so one episode in two qualities counts as two separate
        // tasks.
        val expectedQuality = selectedQualityKey(selectedQuality)
        VideoDownloadManager.getTasksByVideoId(page, page.video_id)
            .firstOrNull {
                it.episodeId == item.id && (
                    expectedQuality == null ||
                        it.qualitySize == expectedQuality.first && it.qualityLabel == expectedQuality.second
                    )
            }
    }
    // An existing task for this episode is paused/resumed; otherwise a new download is enqueued.
    when (existingTask?.status) {
        VideoDownloadStatus.QUEUED,
        VideoDownloadStatus.DOWNLOADING -> {
            // The page's state changes to PAUSED only when pauseTask reports success; if it
            // returns false, nothing is shown.
            if (VideoDownloadManager.pauseTask(page, existingTask.taskId)) {
                page.updateShortDownloadState(item.id, VideoDownloadStatus.PAUSED, existingTask.progress)
                page.showToast("\u06cb\u0627\u0642\u0649\u062a\u0644\u0649\u0642 \u062a\u0648\u062e\u062a\u0649\u062a\u0649\u0644\u062f\u0649")
            }
        }

        VideoDownloadStatus.PAUSED,
        VideoDownloadStatus.FAILED -> {
            if (VideoDownloadManager.resumeTask(page, existingTask.taskId)) {
                // A resumed task is shown as QUEUED, keeping its earlier progress, rather than as
                // DOWNLOADING.
                page.updateShortDownloadState(item.id, VideoDownloadStatus.QUEUED, existingTask.progress)
                page.showToast("\u0686\u06c8\u0634\u06c8\u0631\u06c8\u0634 \u0642\u0627\u064a\u062a\u0627 \u0628\u0627\u0634\u0644\u0627\u0646\u062f\u0649")
            }
        }

        VideoDownloadStatus.COMPLETED -> {
            page.showToast("\u0686\u06c8\u0634\u06c8\u0631\u06c8\u067e \u0628\u0648\u0644\u063a\u0627\u0646")
        }

        else -> {
            // Reached when no task matches the episode and quality, or when its status is none of
            // those above.
            val enqueueResult = enqueueEpisodeDownload(
                selectedQuality = selectedQuality,
                page = page,
                downloadDetail = downloadDetail,
                item = item
            )
            if (enqueueResult == VideoDownloadEnqueueResult.STARTED ||
                enqueueResult == VideoDownloadEnqueueResult.ALREADY_DOWNLOADING
            ) {
                val task = withContext(Dispatchers.IO) {
                    // This lookup goes by episode only, without the quality filter used above.
                    VideoDownloadManager.findTaskByEpisode(page, page.video_id, item.id)
                }
                applyTaskState(visibleTaskStatuses, item, task)
                // If no task is found, the episode is still shown as QUEUED with progress 0.
                val status = task?.status ?: VideoDownloadStatus.QUEUED
                page.updateShortDownloadState(item.id, status, task?.progress ?: 0)
            }
            // The toast is shown for every enqueue result, including results that left the state
            // unchanged.
            showEnqueueResultToast(page, enqueueResult)
        }
    }
    // Rebuilds the currently selected group so that its items show the new statuses from
    // visibleTaskStatuses.
    submitEpisodeGroup(
        selectedGroupIndex = selectedGroupIndex,
        episodeGroups = episodeGroups,
        visibleEpisodes = visibleEpisodes,
        visibleTaskStatuses = visibleTaskStatuses,
        episodeAdapter = episodeAdapter,
        groupAdapter = groupAdapter,
        page = page,
        selectedQuality = selectedQuality,
        position = selectedGroupIndex.element
    )
    page.syncVisibleShortDownloadState()
    page.loaded()
}
