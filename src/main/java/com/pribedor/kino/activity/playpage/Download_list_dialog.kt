/*
 * Builds the play page's bottom sheet for downloading episodes. Episodes are split into pages of
 * 30, and a side list of page ranges switches which page is shown. Each page is joined with the
 * stored download tasks for the chosen quality. The same sync path, buildTaskMap then
 * applyTaskState or syncEpisodeState then a targeted adapter refresh, runs when the sheet opens,
 * when a page or quality changes, after a download icon is tapped and on every download event.
 * Shared state lives in local variables of the popup builder: the selected quality and page, the
 * visible list, and a map from episode id to its last applied status.
 */
package com.pribedor.kino.activity.playpage

import android.os.StatFs
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.dinuscxj.progressbar.CircleProgressBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadEnqueueResult
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTab
import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.download.subscribeVideoDownloadEvents
import com.pribedor.kino.http.AppHttpClient
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Converts the free bytes under the app's files directory to gigabytes, shown with at most two
 * decimals. For example, 5368709120 bytes / 1073741824 = 5.0, which the "#.##" pattern prints as
 * "5GB". Any failure shows the fixed error text instead.
 */
private fun PlayPage.calculateAvailableSpace(tvDownloadSpaceCount: TextView) {
    try {
        val stat = StatFs(this.filesDir.path)
        val availableSpace = stat.availableBytes.toFloat() / (1024 * 1024 * 1024)
        tvDownloadSpaceCount.text = "${DecimalFormat("#.##").format(availableSpace)}GB"
    } catch (e: Exception) {
        tvDownloadSpaceCount.text = "ئىچكى ساقلىغۇچ سىغىمىنى ئالالمىدى"
    }
}

/**
 * Returns the quality variants for the episode now playing. Variants already loaded on the current
 * item are used directly; otherwise they are fetched from the server.
 */
private suspend fun PlayPage.fetchCurrentEpisodeQualities(): List<VideoMoreUrlBean> {
    val currentItem = currentPlayData.value
    val moreUrl = currentItem?.moreUrl
    if (!moreUrl.isNullOrEmpty()) {
        return moreUrl.toList()
    }

    // With nothing playing, the first episode of the detail stands in; with no episodes the id is
    // 0 and no request is made.
    val movieItemId = when {
        currentItem != null -> currentItem.id
        detail.value.movieItems.isNotEmpty() -> detail.value.movieItems.first().id
        else -> 0
    }
    if (movieItemId <= 0) {
        return emptyList()
    }

    val params = hashMapOf<String, Any>(
        "movie_item_id" to movieItemId,
        "movie_id" to this.video_id
    )
    // The request runs on the IO dispatcher. Any exception, or a response with no variants, yields
    // an empty list, which the quality selector treats as no options.
    return withContext(Dispatchers.IO) {
        runCatching {
            AppHttpClient.api.get_video_item(params).data.moreUrl ?: emptyList()
        }.getOrDefault(emptyList())
    }
}

fun PlayPage.showDownloadListDialog() {
    // Fills a blank episode label with the episode's 1-based position, for both the text and the
    // int label. Episodes that already have a label keep it.
    val episodeSource = detail.value.movieItems.toArrayList().apply {
        forEachIndexed { index, item ->
            val episodeNumber = index + 1
            if (item.episode_label.isNullOrBlank()) {
                item.episode_label = episodeNumber.toString()
                item.episode_label_int = episodeNumber
            }
        }
    }
    val episodeChunkSize = 30
    // A pagination example: 65 episodes give pages of 30, 30 and 5, so groupIndexList is [0, 1,
    // 2]. The group list binds these indexes, not the episodes.
    val episodeGroups = episodeSource.chunked(episodeChunkSize)
    val groupIndexList = ArrayList<Int>().apply {
        repeat(episodeGroups.size) { add(it) }
    }

    this.createBottomPopup(R.layout.dialog_playpage_download_list) {
        // Null means no quality has been picked. In that case tasks are not filtered by quality,
        // and new downloads use size 0 and label "M3U8".
        var selectedQuality: VideoMoreUrlBean? = null
        val visibleEpisodeDataList = ArrayList<ItemVideoBean>()
        val qualityOptions = ArrayList<VideoMoreUrlBean>()
        // Holds the last status applied per episode id for the visible page only. It is cleared on
        // every page switch, and a missing entry reads as no task.
        val localTaskStateMap = HashMap<Int, VideoDownloadStatus?>()

        // Set to false on dismiss so that event handling and count updates stop touching the
        // sheet's views.
        var isDialogShowing = true
        var dialogInitialized = false
        var downloadingCountView: TextView? = null
        var episodeAdapter: AppBaseAdapter<ItemVideoBean>? = null
        var groupAdapter: AppBaseAdapter<Int>? = null
        var selectedGroupIndex = 0

        // Quality tasks are matched by the pair (size, label), computed by the same manager
        // functions used when enqueuing. This keeps the filter consistent with how tasks were
        // stored.
        fun selectedQualityKey(): Pair<Int, String>? {
            val quality = selectedQuality ?: return null
            return VideoDownloadManager.qualitySize(quality) to VideoDownloadManager.buildQualityLabel(quality)
        }

        // Loads this video's tasks on the IO dispatcher and keys them by episode id. If two tasks
        // share an episode id, the later one in the list wins in the map.
        suspend fun buildTaskMap(): Map<Int, VideoDownloadTask> {
            return withContext(Dispatchers.IO) {
                val qualityKey = selectedQualityKey()
                VideoDownloadManager.getTasksByVideoId(
                    this@showDownloadListDialog,
                    video_id
                )
                    .filter { task ->
                        qualityKey == null ||
                            task.qualitySize == qualityKey.first &&
                            task.qualityLabel == qualityKey.second
                    }
                    .associateBy { task -> task.episodeId }
            }
        }

        fun bindEpisodeState(
            holder: QuickViewHolder,
            item: ItemVideoBean
        ) {
            val pvProgress = holder.getView<CircleProgressBar>(R.id.progressBar)
            val ivDownloadCompleted = holder.getView<ImageView>(R.id.downloadCompletedIcon)
            val ivResumeDownload = holder.getView<ImageView>(R.id.resumeDownloadIcon)
            val ivWaitDownload = holder.getView<ImageView>(R.id.waitDownloadIcon)
            val ivDownloadIcon = holder.getView<ImageView>(R.id.downloadIcon)

            pvProgress.setProgress(item.download_progress)
            // Exactly one of the five indicators is shown per status. Paused and failed share the
            // resume icon, and an episode with no task or an unlisted status gets the plain
            // download icon.
            when (localTaskStateMap[item.id]) {
                VideoDownloadStatus.COMPLETED -> {
                    pvProgress.gone()
                    ivDownloadCompleted.show()
                    ivResumeDownload.gone()
                    ivWaitDownload.gone()
                    ivDownloadIcon.gone()
                }

                VideoDownloadStatus.DOWNLOADING -> {
                    pvProgress.show()
                    ivDownloadCompleted.gone()
                    ivResumeDownload.gone()
                    ivWaitDownload.gone()
                    ivDownloadIcon.gone()
                }

                VideoDownloadStatus.QUEUED -> {
                    pvProgress.gone()
                    ivDownloadCompleted.gone()
                    ivResumeDownload.gone()
                    ivWaitDownload.show()
                    ivDownloadIcon.gone()
                }

                VideoDownloadStatus.PAUSED,
                VideoDownloadStatus.FAILED -> {
                    pvProgress.gone()
                    ivDownloadCompleted.gone()
                    ivResumeDownload.show()
                    ivWaitDownload.gone()
                    ivDownloadIcon.gone()
                }

                else -> {
                    pvProgress.gone()
                    ivDownloadCompleted.gone()
                    ivResumeDownload.gone()
                    ivWaitDownload.gone()
                    ivDownloadIcon.show()
                }
            }
        }

        // Copies the task state onto the item; returns true if anything changed.
        fun applyTaskState(
            task: VideoDownloadTask?,
            item: ItemVideoBean
        ): Boolean {
            // A missing task counts as not downloaded with progress 0. QUEUED and DOWNLOADING both
            // set is_downloading.
            val newStatus = task?.status
            val oldStatus = localTaskStateMap[item.id]
            val newIsDownloaded = newStatus == VideoDownloadStatus.COMPLETED
            val newIsDownloading =
                newStatus == VideoDownloadStatus.QUEUED ||
                newStatus == VideoDownloadStatus.DOWNLOADING
            val newProgress = task?.progress ?: 0
            // The change check compares against the old values before overwriting them. Callers
            // rely on the result to refresh only the rows whose displayed state moved.
            val isChanged = oldStatus != newStatus ||
                item.is_downloaded != newIsDownloaded ||
                item.is_downloading != newIsDownloading ||
                item.download_progress != newProgress

            localTaskStateMap[item.id] = newStatus
            item.is_downloaded = newIsDownloaded
            item.is_downloading = newIsDownloading
            item.download_progress = newProgress
            return isChanged
        }

        // Returns the list positions of items whose state changed, ready for notifyItemChanged.
        fun syncEpisodeState(
            itemList: List<ItemVideoBean>,
            taskMap: Map<Int, VideoDownloadTask>
        ): List<Int> {
            val updatedIndexes = ArrayList<Int>()
            itemList.forEachIndexed { index, item ->
                if (applyTaskState(taskMap[item.id], item)) {
                    updatedIndexes.add(index)
                }
            }
            return updatedIndexes
        }

        // Turns a page index into its 1-based episode range. For index 1 of full pages: start = 30
        // * 1 + 1 = 31 and end = 31 + 30 - 1 = 60. A final page of 5 at index 2 gives "61-65".
        fun title(index: Int): String {
            val start = episodeChunkSize * index + 1
            val end = start + episodeGroups[index].size - 1
            return "${start}-$end"
        }

        // Counts groups in the downloading tab off the main thread and shows the number, or hides
        // the badge at zero. The showing flag is checked again after the IO switch, because the
        // sheet may have closed while counting.
        suspend fun updateDownloadingMovieCount() {
            val countView = downloadingCountView ?: return
            val count = withContext(Dispatchers.IO) {
                VideoDownloadManager.buildGroups(this@showDownloadListDialog, VideoDownloadTab.DOWNLOADING, ).size
            }
            if (!isDialogShowing) {
                return
            }
            if (count > 0) {
                countView.text = count.toString()
                countView.show()
            } else {
                countView.gone()
            }
        }

        // Records the page index before any suspension, so that a repeated tap on the same page is
        // ignored by the group click check. An index outside the pages shows an empty page.
        suspend fun submitEpisodeGroup(index: Int) {
            selectedGroupIndex = index
            val source = episodeGroups.getOrNull(index).orEmpty()
            val taskMap = buildTaskMap()
            visibleEpisodeDataList.clear()
            localTaskStateMap.clear()
            source.forEach { item ->
                applyTaskState(taskMap[item.id], item)
                visibleEpisodeDataList.add(item)
            }
            // The adapter receives a separate ArrayList, while visibleEpisodeDataList stays the
            // list that later syncs walk by position. The group adapter is fully rebound so the
            // highlighted range follows selectedGroupIndex.
            episodeAdapter?.submitList(ArrayList(visibleEpisodeDataList))
            groupAdapter?.notifyDataSetChanged()
        }

        suspend fun enqueueEpisode(item: ItemVideoBean): VideoDownloadEnqueueResult {
            // The fallbacks here match the default label on the quality button, so the task's
            // stored size and label agree with the buildTaskMap filter while no quality is picked.
            return VideoDownloadManager.enqueueEpisodeDownload(
                this@showDownloadListDialog,
                detail.value,
                item,
                selectedQuality
                    ?.let(VideoDownloadManager::qualitySize)
                    ?: 0,
                selectedQuality
                    ?.let(VideoDownloadManager::buildQualityLabel)
                    ?: "M3U8"
            )
        }

        // Opens a separate popup holding only the message and a done button that closes it.
        fun showDownloadLimitDialog(message: String) {
            this@showDownloadListDialog.createPopup(R.layout.dialog_download_limit) {
                onCreate {
                    findViewById<TextView>(R.id.tvText).text = message
                    findViewById<TextView>(R.id.tvDone).setOnClickListener { dismiss() }
                }
            }
        }

        fun showEnqueueResultToast(result: VideoDownloadEnqueueResult) {
            // Limits are read once per result. They only feed the three limit messages, and
            // results with no case here show nothing.
            val limits = VideoDownloadManager.getDownloadLimits()
            when (result) {
                VideoDownloadEnqueueResult.STARTED -> {
                    this@showDownloadListDialog.showToast("چۈشۈرۈش باشلاندى")
                }

                VideoDownloadEnqueueResult.ALREADY_DOWNLOADING -> {
                    this@showDownloadListDialog.showToast("چۈشۈۋاتىدۇ")
                }

                VideoDownloadEnqueueResult.ALREADY_COMPLETED -> {
                    this@showDownloadListDialog.showToast("چۈشۈرۈپ بولغان")
                }

                VideoDownloadEnqueueResult.MOVIE_DOWNLOAD_LIMIT_REACHED -> {
                    showDownloadLimitDialog(
                        "ئەڭ كۆپ بولغاندا ${limits.movieDownloadLimitCount} كىنو چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
                    )
                }

                VideoDownloadEnqueueResult.MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_REACHED -> {
                    showDownloadLimitDialog(
                        "ئەڭ كۆپ بولغاندا ${limits.multipleMovieEpisodeDownloadLimitCount} قىسىم تىياتىر چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
                    )
                }

                VideoDownloadEnqueueResult.SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_REACHED -> {
                    showDownloadLimitDialog(
                        "ئەڭ كۆپ بولغاندا ${limits.shortVideoEpisodeDownloadLimitCount} قىسىم قىسقا-تىياتىر چۈشۈرەلەيسىز داۋاملىق چۈشۈرمەكچى بولسىڭىز چۈشۈرگەنلىرىم ئىچىدىن تازلىۋېتىپ ئاندىن چۈشۈرۈڭ"
                    )
                }

                else -> {}
            }
        }

        fun createBindEpisodeAction(
            holder: QuickViewHolder,
            item: ItemVideoBean
        ) {
            // Only the plain download icon gets a click action. Tapping it enqueues the episode,
            // shows the outcome, then resyncs the whole visible page, because the enqueue can
            // change other rows' states as well.
            holder.getView<ImageView>(R.id.downloadIcon).setOnClickListener {
                this@showDownloadListDialog.lifecycleScope.launch {
                    showEnqueueResultToast(enqueueEpisode(item))
                    val taskMap = buildTaskMap()
                    val updatedIndexes = syncEpisodeState(visibleEpisodeDataList, taskMap)
                    updatedIndexes.forEach { episodeAdapter?.notifyItemChanged(it) }
                    // The tapped row is refreshed as well, even when its state did not register as
                    // changed.
                    episodeAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
                    updateDownloadingMovieCount()
                }
            }

            bindEpisodeState(holder, item)
        }

        // The item is a page index. Its title is derived from that index, and the row is
        // highlighted when it is the current page.
        fun createBindGroupAction(
            holder: QuickViewHolder,
            item: Int
        ) {
            holder.itemView.run {
                findViewById<TextView>(R.id.titleText).text = title(item)
                findViewById<TextView>(R.id.titleText).isSelected = item == selectedGroupIndex
                setOnClickListener {
                    if (item == selectedGroupIndex) {
                        return@setOnClickListener
                    }
                    this@showDownloadListDialog.lifecycleScope.launch {
                        submitEpisodeGroup(item)
                    }
                }
            }
        }

        fun showQualitySelector(
            qualityList: ArrayList<VideoMoreUrlBean>,
            tvSelectedQuality: TextView
        ) {
            if (qualityList.isEmpty()) {
                this@showDownloadListDialog.showToast("چۈشۈرۈش سۈزۈكلىكى يوق")
                return
            }

            // Finds the option matching the current choice by size, height and url. With no choice
            // or no match, indexOfFirst gives -1, and coercing to 0 highlights the first option.
            val selectedIndex = qualityList.indexOfFirst { item ->
                selectedQuality?.let {
                    item.size == it.size &&
                        item.height == it.height &&
                        item.url == it.url
                } == true
            }.coerceAtLeast(0)
            qualityList.forEachIndexed { index, item ->
                item.selected = index == selectedIndex
            }

            this@showDownloadListDialog.createBottomPopup(R.layout.dialog_download_quality_selector) {
                onCreate {
                    val qualityAdapter = object : AppBaseAdapter<VideoMoreUrlBean>(R.layout.item_download_quality_option, arrayListOf()) {
                        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoMoreUrlBean?) {
                            val quality = item ?: return
                            holder.getView<TextView>(R.id.tvQuality).text = VideoDownloadManager.buildQualityLabel(quality)
                            holder.getView<TextView>(R.id.tvQuality).isSelected = quality.selected
                            holder.itemView.setOnClickListener {
                                // Tapping the option that is already chosen just closes the
                                // selector.
                                if (quality.selected && selectedQuality != null) {
                                    dismiss()
                                    return@setOnClickListener
                                }

                                qualityList.forEachIndexed { index, videoMoreUrlBean ->
                                    videoMoreUrlBean.selected = position == index
                                }
                                // Changing quality changes which tasks buildTaskMap keeps, so the
                                // current page is reloaded after the selector closes.
                                selectedQuality = quality
                                tvSelectedQuality.text = VideoDownloadManager.buildQualityLabel(quality)
                                dismiss()
                                this@showDownloadListDialog.lifecycleScope.launch {
                                    submitEpisodeGroup(selectedGroupIndex)
                                }
                            }
                        }
                    }
                    findViewById<RecyclerView>(R.id.rvQualityList).apply {
                        layoutManager = LinearLayoutManager(this@showDownloadListDialog)
                        adapter = qualityAdapter
                    }
                    // The adapter is given qualityList itself, the same list whose selected flags
                    // the click handler rewrites.
                    qualityAdapter.submitList(qualityList)
                }
            }
        }

        this.onCreate {
            // Guards against onCreate running again. Views, listeners, adapters and the first page
            // load are set up only once per sheet.
            if (dialogInitialized) {
                return@onCreate
            }
            val downloadSpaceCount = findViewById<TextView>(R.id.downloadSpaceCount)
            val tvSelectedQuality = findViewById<TextView>(R.id.tvSelectedQuality)
            downloadingCountView = findViewById<TextView>(R.id.downloadCount)

            calculateAvailableSpace(downloadSpaceCount)
            tvSelectedQuality.text = selectedQuality?.let(VideoDownloadManager::buildQualityLabel) ?: "M3U8"

            // Qualities are fetched again on every tap, so the options follow whichever episode is
            // playing at that moment.
            tvSelectedQuality.setOnClickListener {
                this@showDownloadListDialog.lifecycleScope.launch {
                    qualityOptions.clear()
                    qualityOptions.addAll(fetchCurrentEpisodeQualities())
                    showQualitySelector(qualityOptions, tvSelectedQuality)
                }
            }

            findViewById<LinearLayout>(R.id.download_chevron_close).setOnClickListener { dismiss() }
            findViewById<android.view.View>(R.id.showDownloadPage).setOnClickListener(DownloadingPageClickListener(this, this@showDownloadListDialog))

            if (groupAdapter == null) {
                groupAdapter = object : AppBaseAdapter<Int>(R.layout.item_download_episode_group, arrayListOf()) {
                    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
                        createBindGroupAction(holder, item ?: return)
                    }
                }
                findViewById<RecyclerView>(R.id.rvEpisodeGroups).apply {
                    layoutManager = LinearLayoutManager(this@showDownloadListDialog)
                    adapter = groupAdapter
                }
                groupAdapter?.submitList(groupIndexList)
            }
            if (episodeAdapter == null) {
                episodeAdapter = object : AppBaseAdapter<ItemVideoBean>(R.layout.item_download_episode_card, arrayListOf()) {
                    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ItemVideoBean?) {
                        createBindEpisodeAction(holder, item ?: return)
                    }
                }
                findViewById<RecyclerView>(R.id.rvEpisodes).apply {
                    // The grid uses 30 / 3 = 10 columns, so a full page of 30 episodes fills three
                    // rows.
                    layoutManager = GridLayoutManager(this@showDownloadListDialog, episodeChunkSize / 3)
                    adapter = episodeAdapter
                }
            }

            // The first page and the badge count load asynchronously. Until then the episode grid
            // is empty.
            this@showDownloadListDialog.lifecycleScope.launch {
                submitEpisodeGroup(selectedGroupIndex)
                updateDownloadingMovieCount()
            }
            dialogInitialized = true
        }

        // Dropping the badge view makes updateDownloadingMovieCount return early after dismissal.
        this.onDismiss {
            isDialogShowing = false
            downloadingCountView = null
        }

        // Download events are collected in the activity's lifecycle scope, not the sheet's. flowOn
        // moves only the upstream to IO, so collect runs on the scope's dispatcher. Events
        // arriving after dismiss are skipped by the showing check.
        this@showDownloadListDialog.lifecycleScope.launch {
            subscribeVideoDownloadEvents()
                .flowOn(Dispatchers.IO)
                .collect {
                    if (!isDialogShowing) {
                        return@collect
                    }
                    // Each event triggers a full reload of this video's tasks, and only the rows
                    // whose state changed are redrawn.
                    val taskMap = buildTaskMap()
                    val updatedIndexes = syncEpisodeState(visibleEpisodeDataList, taskMap)
                    updatedIndexes.forEach { episodeAdapter?.notifyItemChanged(it) }
                    updateDownloadingMovieCount()
                }
        }
    }
}
