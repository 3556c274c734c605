/*
 * Handles a tap on one episode in the download list, which is the single-episode download click.
 * The handler looks up this episode's existing download task for the selected quality on the IO
 * dispatcher, then acts by status. It pauses a queued or downloading task, resumes a paused or
 * failed one, reports a completed one, and enqueues a new download otherwise. After any branch, it
 * resubmits the current episode group so rows can show new statuses. The selected group, selected
 * quality and both adapters live in shared Ref holders, so this listener sees changes made by
 * other listeners that share them.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点击单剧下载
 */
internal class EpisodeDownloadClick (
    private val page: PlayPage,
    private val item: ItemVideoBean,
    private val selectedGroupIndex: Ref.IntRef,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : (View) -> Unit {
    override fun invoke(it: View) {
        page.launch({
            page.loading()
            val task = withContext(Dispatchers.IO) {
                // A null pair means no quality is chosen, so a task of any quality matches.
                // Otherwise the task's qualitySize must equal pair.first and its qualityLabel must
                // equal pair.second.
                val pair = ShowDownloadListDialog1.selectedQualityKey(selectedQuality)
                // If several tasks match, only the first one returned is acted on.
                VideoDownloadManager.getTasksByVideoId(page, page.video_id).firstOrNull { task ->
                    task.episodeId == item.id &&
                            (pair == null || (task.qualitySize == pair.first && task.qualityLabel == pair.second))
                }
            }
            // A null task, meaning no matching download, or any status not listed below falls to
            // the else branch.
            when (task?.status) {
                VideoDownloadStatus.QUEUED, VideoDownloadStatus.DOWNLOADING -> {
                    // The toast appears only when pauseTask reports success; on failure nothing is
                    // shown.
                    if (VideoDownloadManager.pauseTask(page, task.taskId)) {
                        page.showToast("\u06cb\u0627\u0642\u0649\u062a\u0644\u0649\u0642 \u062a\u0648\u062e\u062a\u0649\u062a\u0649\u0644\u062f\u0649")
                    }
                }
                VideoDownloadStatus.PAUSED, VideoDownloadStatus.FAILED -> {
                    // As with pausing, the toast depends on resumeTask returning true.
                    if (VideoDownloadManager.resumeTask(page, task.taskId)) {
                        page.showToast("\u0686\u06c8\u0634\u06c8\u0631\u06c8\u0634 \u0642\u0627\u064a\u062a\u0627 \u0628\u0627\u0634\u0644\u0627\u0646\u062f\u0649")
                    }
                }
                VideoDownloadStatus.COMPLETED -> {
                    page.showToast("\u0686\u06c8\u0634\u06c8\u0631\u06c8\u067e \u0628\u0648\u0644\u063a\u0627\u0646")
                }
                else -> {
                    // The new download uses the quality held in selectedQuality at tap time,
                    // together with this episode.
                    val result =
                        ShowDownloadListDialog1.enqueueEpisodeDownload(selectedQuality, page, item)
                    ShowDownloadListDialog1.showEnqueueResultToast(page, result)
                }
            }

            // This runs after every status branch. It passes selectedGroupIndex.element, so the
            // list is rebuilt for the group the user is already on rather than jumping to another
            // group.
            ShowDownloadListDialog1.submitEpisodeGroup(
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
        }, { ex ->
            page.showToast(ex.message.orEmpty())
        }, {
            // This hides the loading indicator shown at the start of the block.
            page.loaded()
        })
    }
}
