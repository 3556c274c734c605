/*
 * Builds and runs a bottom-sheet dialog on the short-video play page that lists the show's non-ad
 * episodes in pages of 30 and lets the user queue per-episode downloads at a chosen quality. When
 * the dialog opens, it fetches the quality options for the current episode, selects the first one,
 * and loads the page that holds the playing episode. Tapping an episode queues it through
 * VideoDownloadManager and reports the outcome. Task state flows from the manager, filtered to the
 * selected quality, into episodeTaskStatusMap and the episode flags, which the row binder reads. A
 * one-second loop keeps this in sync until the dialog is dismissed.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.os.StatFs
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.dinuscxj.progressbar.CircleProgressBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadEnqueueResult
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTab
import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.http.AppHttpClient
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes free space in the app's internal files directory, in GiB, to the given view; any failure
 * while reading the file system shows a fixed message instead.
 */
private fun ShortVideoPlayPage.calculateAvailableSpace(v: TextView) {

    try {
        //字节单位换算
        val bytes: Long = StatFs(filesDir.path).availableBytes
        // Divides by 1024³, so 3,221,225,472 bytes gives 3.0, and 1,610,612,736 bytes gives 1.5.
        val gigabytes = bytes.toFloat() / (1024 * 1024 * 1024)
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 3.0 prints as
        // "3GB" and 1.5 as "1.5GB".
        val df = DecimalFormat("#.##")

        val formattedString = df.format(gigabytes) + "GB"
        v.text = formattedString


    } catch (e: Exception) {
        v.text = "ئىچكى ساقلىغۇچ سىغىمىنى ئالالمىدى"
    }
}

private suspend fun ShortVideoPlayPage.fetchCurrentEpisodeQualities(): List<VideoMoreUrlBean> {
    // Quality URLs already on the playing episode are used as they are, which skips the network
    // call.
    playInfo.value?.moreUrl?.takeIf { it.isNotEmpty() }?.let { return it.toList() }

    // Falls back to the first non-ad episode when nothing is playing; if neither id exists, 0
    // makes the function return an empty list.
    val currentPlayId = playInfo.value?.id ?: detail.value?.movieItems?.firstOrNull { !it.ads_item }?.id ?: 0
    if (currentPlayId <= 0) return emptyList()

    val param = HashMap<String, Any>()
    param["movie_item_id"] = currentPlayId
    param["movie_id"] = video_id

    // The request runs on the IO dispatcher, and any exception from it yields an empty list, so
    // the caller only sees the "no qualities" path.
    return withContext(Dispatchers.IO) {
        runCatching {
            AppHttpClient.api.get_video_item(param).data.moreUrl.orEmpty()
        }.getOrDefault(emptyList())
    }
}

/**
 * Copies the show's descriptive fields into a new detail whose episode list is exactly the given
 * list; with no detail loaded, those fields come from an empty VideoDetailBean.
 */
private fun ShortVideoPlayPage.buildDownloadDetail(list: ArrayList<ItemVideoBean>): VideoDetailBean {
    val source = detail.value ?: VideoDetailBean()
    list.forEach { item ->
        item.is_short_flim = true
        item.is_episode = true
    }

    val result = VideoDetailBean()
    result.id = video_id
    result.flag_id = source.flag_id
    result.name = source.name
    result.cnName = source.cnName
    result.posterUrl = source.posterUrl
    result.preview_poster_url = source.preview_poster_url
    result.isMultipleMovie = source.isMultipleMovie
    result.movieItems = list
    result.episode_count = list.size
    result.description = source.description
    result.cnDescription = source.cnDescription
    result.type = source.type
    result.country = source.country
    result.year = source.year
    result.douban = source.douban
    return result
}

/**
 * Pairs size with label so tasks can be matched on both; a null quality gives null, which turns
 * off filtering in buildTaskMap.
 */
private fun selectedQualityKey(selectedQuality: VideoMoreUrlBean?): Pair<Int, String>? {
    return selectedQuality?.let {
        VideoDownloadManager.qualitySize(it) to VideoDownloadManager.buildQualityLabel(it)
    }
}

/**
 * Titles are 1-based ranges: with groupSize 30 and index 1 holding 12 items, start is 31 and end
 * is 42, giving "31-42".
 */
private fun buildGroupTitle(groupSize: Int, groups: List<List<ItemVideoBean>>, index: Int): String {
    val start = index * groupSize + 1
    val end = start + groups[index].size - 1
    return "$start-$end"
}

/**
 * Stores the task's status in the map and copies completed, queued-or-downloading and progress
 * onto the episode. A null task counts as not started with progress 0. The return value is true
 * when any of these differs from before, so callers can refresh only the rows that changed.
 */
private fun applyTaskState(
    taskStatusMap: HashMap<Int, VideoDownloadStatus?>,
    episode: ItemVideoBean,
    task: VideoDownloadTask?
): Boolean {
    val status = task?.status
    val oldStatus = taskStatusMap[episode.id]
    val newCompleted = status == VideoDownloadStatus.COMPLETED
    // QUEUED counts as downloading here; PAUSED and FAILED set neither flag.
    val newDownloading = status == VideoDownloadStatus.QUEUED ||
        status == VideoDownloadStatus.DOWNLOADING
    val newProgress = task?.progress ?: 0

    val changed = oldStatus != status ||
        episode.is_downloaded != newCompleted ||
        episode.is_downloading != newDownloading ||
        episode.download_progress != newProgress

    taskStatusMap[episode.id] = status
    episode.is_downloaded = newCompleted
    episode.is_downloading = newDownloading
    episode.download_progress = newProgress
    return changed
}

/**
 * Returns positions within episodes, which match adapter positions only while episodes is the list
 * the adapter was given.
 */
private fun syncEpisodeState(
    taskStatusMap: HashMap<Int, VideoDownloadStatus?>,
    episodes: List<ItemVideoBean>,
    taskMap: Map<Int, VideoDownloadTask>
): List<Int> {
    val changedIndexes = arrayListOf<Int>()
    episodes.forEachIndexed { index, episode ->
        if (applyTaskState(taskStatusMap, episode, taskMap[episode.id])) {
            changedIndexes += index
        }
    }
    return changedIndexes
}

private suspend fun ShortVideoPlayPage.buildTaskMap(selectedQuality: VideoMoreUrlBean?): Map<Int, VideoDownloadTask> {
    return withContext(Dispatchers.IO) {
        val selectedQualityKey = selectedQualityKey(selectedQuality)
        // When a quality is selected, tasks whose size or label differ are dropped; associateBy
        // keeps the last task for a repeated episode id.
        VideoDownloadManager.getTasksByVideoId(this@buildTaskMap, video_id)
            .filterNot { task ->
                selectedQualityKey != null &&
                        (task.qualitySize != selectedQualityKey.first || task.qualityLabel != selectedQualityKey.second)
            }
            .associateBy { task -> task.episodeId }
    }
}

/**
 * The icon choice reads the status map, not the episode flags, so the map must be filled for this
 * episode before the row binds.
 */
private fun bindEpisodeState(
    taskStatusMap: HashMap<Int, VideoDownloadStatus?>,
    holder: QuickViewHolder,
    episode: ItemVideoBean
) {
    val progressBar = holder.getView<CircleProgressBar>(R.id.progressBar)
    val downloadCompletedIcon = holder.getView<ImageView>(R.id.downloadCompletedIcon)
    val resumeDownloadIcon = holder.getView<ImageView>(R.id.resumeDownloadIcon)
    val waitDownloadIcon = holder.getView<ImageView>(R.id.waitDownloadIcon)
    val downloadIcon = holder.getView<ImageView>(R.id.downloadIcon)

    // Progress is set even when the bar is hidden, so it is already current when a DOWNLOADING
    // bind shows it.
    progressBar.setProgress(episode.download_progress)

    when (taskStatusMap[episode.id]) {
        VideoDownloadStatus.COMPLETED -> {
            progressBar.gone()
            downloadCompletedIcon.show()
            resumeDownloadIcon.gone()
            waitDownloadIcon.gone()
            downloadIcon.gone()
        }

        VideoDownloadStatus.DOWNLOADING -> {
            progressBar.show()
            downloadCompletedIcon.gone()
            resumeDownloadIcon.gone()
            waitDownloadIcon.gone()
            downloadIcon.gone()
        }

        VideoDownloadStatus.QUEUED -> {
            progressBar.gone()
            downloadCompletedIcon.gone()
            resumeDownloadIcon.gone()
            waitDownloadIcon.show()
            downloadIcon.gone()
        }

        VideoDownloadStatus.PAUSED,
        VideoDownloadStatus.FAILED -> {
            progressBar.gone()
            downloadCompletedIcon.gone()
            resumeDownloadIcon.show()
            waitDownloadIcon.gone()
            downloadIcon.gone()
        }

        else -> {
            progressBar.gone()
            downloadCompletedIcon.gone()
            resumeDownloadIcon.gone()
            waitDownloadIcon.gone()
            downloadIcon.show()
        }
    }
}

private suspend fun ShortVideoPlayPage.enqueueEpisodeDownload(
    selectedQuality: VideoMoreUrlBean?,
    detailForDownload: VideoDetailBean,
    episode: ItemVideoBean
): VideoDownloadEnqueueResult {
    // Without a selected quality, the task is queued with size 0 and the label "M3U8", the same
    // defaults the dialog shows.
    val qualitySize = selectedQuality?.let { VideoDownloadManager.qualitySize(it) } ?: 0
    val qualityLabel = selectedQuality?.let { VideoDownloadManager.buildQualityLabel(it) } ?: "M3U8"
    return VideoDownloadManager.enqueueEpisodeDownload(
        context = this,
        detail = detailForDownload,
        episode = episode,
        qualitySize = qualitySize,
        qualityLabel = qualityLabel
    )
}

private fun showDownloadLimitDialog(page: ShortVideoPlayPage, message: String) {
    page.createPopup(R.layout.dialog_download_limit) {
        onCreate {
            findViewById<TextView>(R.id.messageText).text = message
            findViewById<TextView>(R.id.confirmButton).setOnClickListener { dismiss() }
        }
    }
}

private fun showEnqueueResultToast(page: ShortVideoPlayPage, result: VideoDownloadEnqueueResult) {
    // Limits are read on every call, though only the three limit results use them.
    val limits = VideoDownloadManager.getDownloadLimits()
    when (result) {
        VideoDownloadEnqueueResult.STARTED -> {
            page.showToast("چۈشۈرۈش باشلاندى")
        }

        VideoDownloadEnqueueResult.ALREADY_COMPLETED -> {
            page.showToast("چۈشۈرۈپ بولغان")
        }

        VideoDownloadEnqueueResult.ALREADY_DOWNLOADING -> {
            page.showToast("چۈشۈۋاتىدۇ")
        }

        // The limit cases open a dialog that shows the limit count, not a toast; results not
        // listed fall to else and show nothing.
        VideoDownloadEnqueueResult.MOVIE_DOWNLOAD_LIMIT_REACHED -> {
            showDownloadLimitDialog(
                page,
                "ئەڭ كۆپ بولغاندا ${limits.movieDownloadLimitCount} كىنو چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
            )
        }

        VideoDownloadEnqueueResult.MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_REACHED -> {
            showDownloadLimitDialog(
                page,
                "ئەڭ كۆپ بولغاندا ${limits.multipleMovieEpisodeDownloadLimitCount} قىسىم تىياتىر چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
            )
        }

        VideoDownloadEnqueueResult.SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_REACHED -> {
            showDownloadLimitDialog(
                page,
                "ئەڭ كۆپ بولغاندا ${limits.shortVideoEpisodeDownloadLimitCount} قىسىم قىسقا-تىياتىر چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
            )
        }

        else -> Unit
    }
}

fun ShortVideoPlayPage.showDownloadListDialog() {
    val page = this
    val each_episode_row = 30
    // Ad items are dropped, so every index below, and the page math, counts real episodes only.
    val list = detail.value?.movieItems?.filter { !it.ads_item }?.toArrayList() ?: arrayListOf()

    list.forEachIndexed { index, item ->
        val episodeIndex = index + 1
        // Only blank labels are replaced, with the 1-based position; existing labels and their
        // episode_label_int stay as they are.
        if (item.episode_label.isNullOrBlank()) {
            item.episode_label = episodeIndex.toString()
            item.episode_label_int = episodeIndex
        }
    }

    if (list.isEmpty()) {
        page.showToast("چۈشۈرگىلى بولىدىغان قىسىم يوق")
        return
    }

    val detailForDownload = buildDownloadDetail(list)
    // Splits into pages of 30; for example, 75 episodes give pages of 30, 30 and 15 with indexes
    // 0, 1 and 2.
    val section = list.chunked(each_episode_row)
    val section_index_list = section.indices.toMutableList()

    page.createBottomPopup(
        R.layout.dialog_playpage_download_list
    ) {
        // These locals are shared by the coroutines launched below, and all of those coroutines
        // run through the page's lifecycleScope.
        var popupShowing = true
        var paginationInitialized = false
        var selectedQuality: VideoMoreUrlBean? = null
        val moreUrlList = arrayListOf<VideoMoreUrlBean>()
        var downloadingMovieCountView: TextView? = null
        var adapter: AppBaseAdapter<ItemVideoBean>? = null
        var section_adapter: AppBaseAdapter<Int>? = null
        val display_list = arrayListOf<ItemVideoBean>()
        val episodeTaskStatusMap = hashMapOf<Int, VideoDownloadStatus?>()

        // -------- 获取当前正在播放的集数所在的分组index ----------
        val currentPlayItemId = page.playInfo.value?.id ?: 0
        val currentPlayIndex = list.indexOfFirst { item ->
            item.id == currentPlayItemId
        }
        // The page is the integer quotient of the index by 30, so the episode at index 45 opens
        // page 1; an episode not in the list opens page 0.
        var currentGroupIndex = if (currentPlayIndex < 0) {
            0
        } else {
            currentPlayIndex / each_episode_row
        }


        // Counts download groups on the DOWNLOADING tab and shows the count only when it is above
        // 0.
        suspend fun refreshDownloadingMovieCount(countView: TextView?) {
            if (countView == null) return
            val downloadingCount = withContext(Dispatchers.IO) {
                VideoDownloadManager.buildGroups(page, VideoDownloadTab.DOWNLOADING).size
            }

            // The count is loaded off the main thread, so the popup may have been dismissed during
            // the wait; this check stops writes to its view.
            if (!popupShowing) return

            if (downloadingCount > 0) {
                countView.text = downloadingCount.toString()
                countView.show()
            } else {
                countView.gone()
            }
        }


        // Rebuilds the status map from scratch for the chosen page, so stale entries from the
        // previous page or quality do not remain. An out-of-range index gives an empty page.
        suspend fun downloadEpisodePageList(section_select_item: Int) {
            currentGroupIndex = section_select_item
            val currentGroupList = section.getOrNull(currentGroupIndex).orEmpty()
            val taskMap = buildTaskMap(selectedQuality)
            val displayList = arrayListOf<ItemVideoBean>()
            episodeTaskStatusMap.clear()
            currentGroupList.forEach { item ->
                applyTaskState(episodeTaskStatusMap, item, taskMap[item.id])
                displayList.add(item)
            }
            display_list.clear()
            display_list.addAll(displayList)
            // A new list is passed each time, so the adapter gets a different instance from
            // display_list.
            adapter?.submitList(ArrayList(display_list))
            // Rebinds every section so the highlight follows currentGroupIndex.
            section_adapter?.notifyDataSetChanged()
        }

        fun showQualitySelector(qualityTextView: TextView) {
            if (moreUrlList.isEmpty()) {
                page.showToast("چۈشۈرۈش سۈزۈكلۈكى يوق")
                return
            }

            // Matches the current choice by size, height and url, and falls back to index 0 when
            // nothing matches.
            val selectedIndex = moreUrlList.indexOfFirst { item ->
                selectedQuality?.let { it.size == item.size && it.height == item.height && it.url == item.url } == true
            }.let { if (it < 0) 0 else it }
            moreUrlList.forEachIndexed { index, item ->
                item.selected = index == selectedIndex
            }

            page.createBottomPopup(
                R.layout.dialog_download_quality_selector
            ) {
                onCreate {
                    val qualityRecyclerView = findViewById<RecyclerView>(R.id.qualityRecyclerView)
                    val qualityAdapter = AppBaseAdapter<VideoMoreUrlBean>(R.layout.item_download_quality, arrayListOf()).apply { onBindViewHolder { holder, _, item ->
                        holder.setText(R.id.qualityLabel, VideoDownloadManager.buildQualityLabel(item))
                        holder.itemView.isSelected = item.selected
                    } }
                    qualityAdapter.setOnItemClickListener { _, _, position ->
                        val quality = moreUrlList.getOrNull(position) ?: return@setOnItemClickListener
                        selectedQuality = quality
                        qualityTextView.text = VideoDownloadManager.buildQualityLabel(quality)
                        dismiss()
                        // The page is reloaded because buildTaskMap filters by the new quality, so
                        // every row's state can change.
                        page.lifecycleScope.launch { downloadEpisodePageList(currentGroupIndex) }
                    }
                    qualityAdapter.submitList(moreUrlList)
                    qualityRecyclerView.adapter = qualityAdapter
                }
            }
        }

        onCreate {
            val episodeRecyclerView = findViewById<RecyclerView>(R.id.episodeRecyclerView)
            val sectionRecyclerView = findViewById<RecyclerView>(R.id.sectionRecyclerView)
            val qualityTextView = findViewById<TextView>(R.id.selectedQualityText)
            downloadingMovieCountView = findViewById(R.id.downloadingMovieCount)
            page.calculateAvailableSpace(findViewById(R.id.availableSpaceText))

            val episodeAdapter = AppBaseAdapter<ItemVideoBean>(R.layout.item_download_episode, arrayListOf()).apply { onBindViewHolder { holder, _, item ->
                holder.setText(R.id.episodeLabel, item.episode_label)
                bindEpisodeState(episodeTaskStatusMap, holder, item)
            } }
            // The list is refreshed right after queueing rather than waiting for the next poll.
            episodeAdapter.setOnItemClickListener { _, _, position ->
                val episode = display_list.getOrNull(position) ?: return@setOnItemClickListener
                page.lifecycleScope.launch {
                    val result = page.enqueueEpisodeDownload(selectedQuality, detailForDownload, episode)
                    showEnqueueResultToast(page, result)
                    downloadEpisodePageList(currentGroupIndex)
                    refreshDownloadingMovieCount(downloadingMovieCountView)
                }
            }
            episodeRecyclerView.adapter = episodeAdapter
            adapter = episodeAdapter

            val groupAdapter = AppBaseAdapter<Int>(R.layout.item_download_section, arrayListOf()).apply { onBindViewHolder { holder, _, index ->
                holder.setText(R.id.sectionTitle, buildGroupTitle(each_episode_row, section, index))
                holder.itemView.isSelected = index == currentGroupIndex
            } }
            groupAdapter.setOnItemClickListener { _, _, position ->
                page.lifecycleScope.launch { downloadEpisodePageList(position) }
            }
            groupAdapter.submitList(section_index_list)
            sectionRecyclerView.adapter = groupAdapter
            section_adapter = groupAdapter

            qualityTextView.setOnClickListener { showQualitySelector(qualityTextView) }
            findViewById<android.view.View>(R.id.showDownloadPage).setOnClickListener(com.pribedor.kino.activity.playpage.DownloadingPageClickListener(this, page))

            // Order matters: the quality must be picked before the first page load, because it
            // decides which tasks match.
            page.lifecycleScope.launch {
                moreUrlList.clear()
                moreUrlList.addAll(page.fetchCurrentEpisodeQualities())
                selectedQuality = moreUrlList.firstOrNull()
                qualityTextView.text = selectedQuality?.let { VideoDownloadManager.buildQualityLabel(it) } ?: "M3U8"
                downloadEpisodePageList(currentGroupIndex)
                // The section list scrolls to the playing episode's page only once per dialog.
                if (!paginationInitialized) {
                    paginationInitialized = true
                    sectionRecyclerView.scrollToPosition(currentGroupIndex)
                }
                refreshDownloadingMovieCount(downloadingMovieCountView)
            }
        }

        onDismiss {
            popupShowing = false
            // Clearing the reference makes later count refreshes return at once.
            downloadingMovieCountView = null
        }

        // Keeps the visible episodes in sync with the download tasks while the popup is open
        page.lifecycleScope.launch {
            // Until the first page load fills display_list, this sync has no rows to update; only
            // rows whose state changed are redrawn.
            while (popupShowing) {
                val changedIndexes = syncEpisodeState(episodeTaskStatusMap, display_list, buildTaskMap(selectedQuality))
                changedIndexes.forEach { adapter?.notifyItemChanged(it) }
                refreshDownloadingMovieCount(downloadingMovieCountView)
                delay(1000L)
            }
        }
    }
}
