/*
 * Handles a tap on the download-all control. While a run is in progress, further taps only show a
 * toast. Otherwise it disables the button and starts a coroutine on the page's lifecycle scope.
 * The coroutine reads the free download slots on the IO dispatcher, then enqueues each episode of
 * the selected group that has no task or a paused or failed one, with new tasks capped at the free
 * slots. It then refreshes the episode list and the downloading count, shows one toast, and in
 * finally clears the running flag and re-enables the button.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadEnqueueResult
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Ref holders are shared with the caller, so the group index, quality and adapters are read at
 * tap time, and the running flag set here is seen by later taps.
 */
internal class DownloadAllClickListener(
    private val isDownloadAllRunning: Ref.BooleanRef,
    private val page: PlayPage,
    private val downloadAllButton: View,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val selectedGroupIndex: Ref.IntRef,
    private val downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    private val isDialogAlive: Ref.BooleanRef,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The flag is set before launch, so a second tap during the coroutine lands here.
        if (isDownloadAllRunning.element) {
            showToast(page, "چۈشۈرۈش قوشۇلۇۋاتىدۇ")

        } else {
            isDownloadAllRunning.element = true
            downloadAllButton.isEnabled = false
            page.lifecycleScope.launch {
                page.loading()
                try {
                    // The slot count is read once, and every new task in this run is compared
                    // against it.
                    val remainingSlots = withContext(Dispatchers.IO) {
                        VideoDownloadManager.getAvailableSlots(page)
                    }
                    // With no free slots, the limit result is built up front and reused by the
                    // toast choice below.
                    val finalToastResult = if (remainingSlots <= 0) {
                        VideoDownloadManager.getDownloadLimitResult(
                            page.detail.value as VideoDetailBean,
                            false
                        )
                    } else {
                        null
                    }
                    val taskMap = buildTaskMap(page, selectedQuality)
                    val targetEpisodes =
                        episodeGroups.getOrNull(selectedGroupIndex.element).orEmpty()
                    val activeStatuses = setOf(
                        VideoDownloadStatus.COMPLETED,
                        VideoDownloadStatus.QUEUED,
                        VideoDownloadStatus.DOWNLOADING,
                        VideoDownloadStatus.PAUSED,
                        VideoDownloadStatus.FAILED
                    )
                    // True only for a non-empty group whose every episode already has a task in
                    // one of these states. The isNotEmpty check matters because all() on an empty
                    // list returns true.
                    val everyEpisodeActiveOrDone = targetEpisodes.isNotEmpty() && targetEpisodes.all { episode ->
                        taskMap[episode.id]?.status in activeStatuses
                    }
                    var enqueuedCount = 0
                    var newDownloadLimitReached = false
                    var newDownloadCount = 0
                    for (episode in targetEpisodes) {
                        val task = taskMap[episode.id]
                        // Completed, queued and downloading episodes are left alone and count
                        // neither as new nor as enqueued.
                        if (task?.status == VideoDownloadStatus.COMPLETED || task?.status == VideoDownloadStatus.QUEUED) {
                            continue
                        }
                        if (task?.status == VideoDownloadStatus.DOWNLOADING) {
                            continue
                        }
                        // Paused or failed tasks are resumed without using a new download slot
                        val isResume = task?.status == VideoDownloadStatus.PAUSED || task?.status == VideoDownloadStatus.FAILED
                        // New episodes past the limit are skipped, while later paused or failed
                        // episodes are still resumed. With 2 slots and 3 new episodes, two are
                        // enqueued and the third is skipped.
                        if (!isResume && newDownloadCount >= remainingSlots) {
                            newDownloadLimitReached = true
                            continue
                        }
                        // The count rises before the call, so a new episode whose enqueue does not
                        // return STARTED still uses a slot for this run.
                        if (!isResume) newDownloadCount++
                        val result = enqueueEpisodeDownload(selectedQuality, page, episode)
                        if (result == VideoDownloadEnqueueResult.STARTED) {
                            enqueuedCount++
                        }
                    }
                    // Redraws the selected group so its rows show the new task statuses.
                    submitEpisodeGroup(
                        selectedGroupIndex,
                        episodeGroups,
                        visibleEpisodes,
                        visibleTaskStatuses,
                        episodeAdapter,
                        groupAdapter,
                        page,
                        selectedQuality,
                        selectedGroupIndex.element
                    )
                    updateDownloadingMovieCount(
                        isDialogAlive,
                        page,
                        downloadingMovieCountView.element
                    )
                    // The toast is chosen in this order: some started and the limit was hit; some
                    // started; none started and every episode already had a task; no free slots;
                    // none of these. For example, with 2 slots and 3 new episodes that both start,
                    // enqueuedCount is 2, the limit flag is set, and this branch runs.
                    if (enqueuedCount > 0 && newDownloadLimitReached) {
                        // finalToastResult is null when slots were above zero, so the limit result
                        // is fetched here instead.
                        val statusResult = finalToastResult ?: VideoDownloadManager.getDownloadLimitResult(
                            page.detail.value as VideoDetailBean,
                            false
                        )
                        showEnqueueResultToast(page, statusResult)
                    } else if (enqueuedCount > 0) {
                        showToast(page, "ھەممىسى چۈشۈرۈشكە قوشۇلدى")

                    } else if (everyEpisodeActiveOrDone) {
                        showToast(page, "چۈشىۋاتىدۇ سەل ساقلاڭ")

                    } else if (finalToastResult != null) {
                        showEnqueueResultToast(page, finalToastResult)

                    } else {
                        showToast(page, "يېڭى ۋەزىپە يوق")

                    }
                } finally {
                    // This runs even if a step throws, so the loading state is cleared and the
                    // button is enabled again.
                    page.loaded()
                    isDownloadAllRunning.element = false
                    downloadAllButton.isEnabled = true
                }
            }
        }
    }
}
