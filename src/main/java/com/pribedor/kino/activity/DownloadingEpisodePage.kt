/*
 * Shows the download tasks of one title and lets the user filter them by quality, pause or resume
 * them, and delete a multi-selection. Every refresh goes through renderData, which loads tasks on
 * the IO dispatcher, sorts them, rebuilds the quality options, filters the tasks and hands them to
 * the adapter. Selection mode lives in the deleting flag and in selectedTaskIds, which keeps
 * checked rows across refreshes. The bulk actions work only on the rows currently shown, and each
 * one triggers a fresh render when it ends.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.databinding.DownloadingEpisodePageActivityBinding
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the download tasks of one title (videoId) from VideoDownloadManager, refreshed once per
 * second while resumed. It supports per-item play, pause and resume, bulk pause and resume, a
 * quality filter, and multi-select delete.
 */
class DownloadingEpisodePage : BaseListActivity<DownloadingEpisodePageActivityBinding, VideoDownloadTask> () {

    override fun initBinding() = DownloadingEpisodePageActivityBinding.inflate(layoutInflater)

    override fun createAdapter(): AppBaseAdapter<VideoDownloadTask> = createRecyclerAdapter<VideoDownloadTask>(R.layout.item_downloading_page) {
        onBindViewHolder(TaskBinder(this@DownloadingEpisodePage))
    }
    /**
     * True while the multi-select delete mode is on. It hides the pause and resume bar and keeps
     * checkboxes tied to selectedTaskIds.
     */
    internal var deleting = false
    /**
     * Set only while a deletion runs in the background, so a second tap on confirm cannot start an
     * overlapping delete.
     */
    private var deletingTasks = false
    private var refreshJob: Job? = null
    /**
     * Filled from the intent in onCreate; a missing or non-positive id closes the page at once.
     */
    internal var videoId = 0
    /**
     * Holds the key in the form "qualitySize|qualityLabel" that filters the list. A blank key
     * means no choice has been made yet.
     */
    internal var selectedQualityKey = ""
    internal val qualityOptions = ArrayList<CommonItem>()
    /**
     * Holds the selected task ids outside the task objects so the selection outlives the refresh
     * that runs once per second.
     */
    private val selectedTaskIds = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        videoId = intent.getIntExtra("video_id", 0)
        if (videoId <= 0) {
            finish()
            return
        }
        binding.back.click {
            finish()
        }
        binding.pauseAll.text = if (isUg()) "ھەممىنى توختىتىش" else "全部暂停"
        binding.startAll.text = if (isUg()) "ھەممىسىنى باشلاش" else "全部开始"
        renderDeleteState()
        binding.selectedQuality.click {
            showQualitySelector()
        }
        binding.del.click {
            deleting = !deleting
            if (!deleting) {
                selectedTaskIds.clear()
                adapter.items.forEach { it.checked = false }
            }
            // renderDeleteState never shows the operation bar again when leaving delete mode, so
            // renderDownloadOperationState must run after it to restore the bar.
            renderDeleteState()
            renderDownloadOperationState()
            adapter.notifyDataSetChanged()
        }
        binding.pauseAll.click {
            pauseAllVisibleTasks()
        }
        binding.startAll.click {
            resumeAllVisibleTasks()
        }
        binding.selectAll.click {
            // Select everything unless all items are already checked, in which case clear the selection
            val nextChecked = adapter.items.any { !it.checked }
            // The set is rebuilt from scratch so it matches the checked flags exactly, either
            // every visible id or none.
            selectedTaskIds.clear()
            adapter.items.forEach {
                it.checked = nextChecked
                if (nextChecked) {
                    selectedTaskIds.add(it.taskId)
                }
            }
            adapter.notifyDataSetChanged()
        }

        binding.confirmDelete.click {
            if (deletingTasks) return@click
            // Ids are read from the checked flags of the visible rows, so rows hidden by the
            // quality filter are never deleted.
            val taskIds = adapter.items.filter { it.checked }.map { it.taskId }
            if (taskIds.isEmpty()) {
                showToast(if (isUg()) "ئۆچۈرىدىغاننى تاللاڭ" else "请选择要删除的内容")
                return@click
            }
            showDeleteConfirmDialog {
                deleteSelectedTasks(taskIds)
            }
        }
    }

    private fun pauseAllVisibleTasks() {
        // Only the tasks shown under the current quality filter are paused, and duplicate ids are
        // collapsed before the IO call.
        val taskIds = adapter.items.map { it.taskId }.distinct()
        if (taskIds.isEmpty()) {
            showToast(if (isUg()) "توختىتىدىغان چۈشۈرۈش يوق" else "没有可暂停的下载")
            return
        }
        lifecycleScope.launch {
            val pausedCount = withContext(Dispatchers.IO) {
                PauseTasksCount(this@DownloadingEpisodePage, taskIds)()
            }
            // The toast depends on the returned count, so a tap with nothing actually paused still
            // gets the "nothing to pause" message.
            showToast(
                if (pausedCount > 0) {
                    if (isUg()) "ھەممىسى ۋاقىتلىق توختىتىلدى" else "已全部暂停"
                } else {
                    if (isUg()) "توختىتىدىغان چۈشۈرۈش يوق" else "没有可暂停的下载"
                }
            )
            renderData()
        }
    }

    private fun resumeAllVisibleTasks() {
        val taskIds = adapter.items.map { it.taskId }.distinct()
        if (taskIds.isEmpty()) {
            showToast(if (isUg()) "باشلايدىغان چۈشۈرۈش يوق" else "没有可开始的下载")
            return
        }
        lifecycleScope.launch {
            val resumedCount = withContext(Dispatchers.IO) {
                resumeTasksCount(taskIds)
            }
            showToast(
                if (resumedCount > 0) {
                    if (isUg()) "چۈشۈرۈش باشلاندى" else "已开始下载"
                } else {
                    if (isUg()) "باشلايدىغان چۈشۈرۈش يوق" else "没有可开始的下载"
                }
            )
            renderData()
        }
    }

    internal fun deleteSelectedTasks(taskIds: List<String>) {
        lifecycleScope.launch {
            deletingTasks = true
            // Confirm and select-all stay disabled until the finally block runs, which also
            // happens if the IO work throws or the coroutine is cancelled.
            binding.confirmDelete.isEnabled = false
            binding.selectAll.isEnabled = false
            try {
                withContext(Dispatchers.IO) {
                    DeleteTasksJob(this@DownloadingEpisodePage, taskIds)()
                }
                showToast("ئ\u200dۆچۈرۈش تاماملاندى!")
                // On success the page leaves selection mode before re-rendering, so the refreshed
                // rows come back unchecked.
                deleting = false
                selectedTaskIds.clear()
                renderDeleteState()
                renderData()
            } finally {
                deletingTasks = false
                binding.confirmDelete.isEnabled = true
                binding.selectAll.isEnabled = true
            }
        }
    }

    internal fun toggleChecked(item: VideoDownloadTask, icon: ImageView) {
        item.checked = !item.checked
        if (item.checked) {
            selectedTaskIds.add(item.taskId)
        } else {
            selectedTaskIds.remove(item.taskId)
        }
        // Only this row's icon is updated, instead of notifying the whole adapter.
        icon.setImageResource(if (item.checked) R.drawable.app_checkbox_ else R.drawable.app_checkbox)
    }

    private fun renderDeleteState() {
        if (deleting) {
            binding.deleteContainer.show()
            binding.downloadOperationContainer.gone()
            binding.delIcon.setImageResource(com.pribedor.common.R.drawable.baseline_download_done_24)
        } else {
            binding.deleteContainer.gone()
            binding.delIcon.setImageResource(R.drawable.del)
        }
    }

    private fun renderDownloadOperationState(tasks: List<VideoDownloadTask> = adapter.items) {
        val hasPausable = tasks.any {
            it.status == VideoDownloadStatus.DOWNLOADING || it.status == VideoDownloadStatus.QUEUED
        }
        val hasResumable = tasks.any {
            it.status == VideoDownloadStatus.PAUSED || it.status == VideoDownloadStatus.FAILED
        }
        // The bar is hidden in delete mode and whenever no task is downloading, queued, paused or
        // failed, for example when every task has completed.
        if (deleting || (!hasPausable && !hasResumable) || tasks.isEmpty()) {
            binding.downloadOperationContainer.gone()
            return
        }
        binding.downloadOperationContainer.show()
        binding.pauseAll.isEnabled = hasPausable
        // A disabled button stays visible but is dimmed to 45% opacity.
        binding.pauseAll.alpha = if (hasPausable) 1f else 0.45f
        binding.startAll.isEnabled = hasResumable
        binding.startAll.alpha = if (hasResumable) 1f else 0.45f
    }

    private fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        createPopup(R.layout.dialog_confirm_delete_download, dsl = DeleteConfirmPopupCreate(onConfirm))
    }

    private fun showQualitySelector() {
        if (qualityOptions.isEmpty()) {
            showToast(if (isUg()) "سۈزۈكلۈك يوق" else "没有清晰度")
            return
        }
        createBottomPopup(R.layout.dialog_download_quality_selector) {
            onCreate(QualitySelectorSetup(this, this@DownloadingEpisodePage))
        }
    }

    private fun syncQualityOptions(list: List<VideoDownloadTask>) {
        val qualities = list.map {
            // Tasks group by size plus label. A task with size 1080 and label "HD" gets the key
            // "1080|HD", and a blank label is shown as "M3U8".
            val key = "${it.qualitySize}|${it.qualityLabel}"
            Pair(key, it.qualityLabel.ifBlank { "M3U8" })
        }.distinctBy { it.first }
        qualityOptions.clear()
        qualities.forEachIndexed { index, quality ->
            qualityOptions.add(
                CommonItem().apply {
                    title = quality.first
                    name = quality.second
                    // With no prior choice the first option is selected. Otherwise only the option
                    // whose key matches is selected, and none is if that quality has gone.
                    selected = if (selectedQualityKey.isBlank()) index == 0 else quality.first == selectedQualityKey
                }
            )
        }
        if (qualityOptions.isEmpty()) {
            selectedQualityKey = ""
            binding.selectedQuality.text = "M3U8"
            return
        }
        // If the chosen quality vanished, say "480|" when only "720|SD" and "1080|HD" remain, then
        // "720|SD" becomes selected and the stored key is updated to it.
        val selected = qualityOptions.firstOrNull { it.selected } ?: qualityOptions.first().also {
            it.selected = true
        }
        selectedQualityKey = selected.title.orEmpty()
        binding.selectedQuality.text = selected.name
    }

    internal fun renderData() {
        lifecycleScope.launch {
            val allTasks = withContext(Dispatchers.IO) {
                loadAllTasks()
            }
            // Unfinished downloads first, most recently updated first within each group
            val tasks = allTasks.sortedWith(
                compareBy<VideoDownloadTask> { it.status == VideoDownloadStatus.COMPLETED }
                    .thenByDescending { it.updatedAt }
            )
            syncQualityOptions(tasks)
            val filteredTasks = tasks.filter {
                // A blank key lets everything through. This only happens when no tasks exist,
                // because syncQualityOptions otherwise always sets a key.
                selectedQualityKey.isBlank() || "${it.qualitySize}|${it.qualityLabel}" == selectedQualityKey
            }
            (filteredTasks.firstOrNull() ?: tasks.firstOrNull())?.let {
                binding.title.text = if(isUg()) it.videoName else it.videoCnName
            }
            filteredTasks.forEach {
                // Checked flags are recomputed on every render, so rows stay ticked only while in
                // delete mode and listed in selectedTaskIds.
                it.checked = deleting && selectedTaskIds.contains(it.taskId)
            }
            renderDownloadOperationState(filteredTasks)
            adapter.submitList(filteredTasks)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any earlier loop is cancelled first so that only one refresh loop ever runs.
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            while(isActive) {
                // renderData starts its own coroutine in lifecycleScope, so the loop does not wait
                // for the load. Cancelling refreshJob stops new renders but not one already in
                // flight.
                renderData()
                delay(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Refreshing stops while the page is not in the foreground, and onResume starts a new
        // loop.
        refreshJob?.cancel()
        refreshJob = null
    }
}
