/*
 * Shows the user's video download groups in a list, with two state tabs (downloading and
 * completed), a category filter strip, a delete mode with multi-select, and pause-all and
 * start-all buttons. Data reaches the list only through renderData, which loads groups on
 * Dispatchers.IO, filters them by the selected category and submits them to the adapter.
 * renderData runs once a second while the activity is resumed, and again after every tab change,
 * delete, pause or resume. Selection is held both in each group's checked flag and in
 * selectedVideoIds, and the set is used to restore the flags after each reload.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.databinding.DownloadingPageActivityBinding
import com.pribedor.kino.download.VideoDownloadGroup
import com.pribedor.kino.download.VideoDownloadTab
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadingPage : BaseListActivity<DownloadingPageActivityBinding,VideoDownloadGroup>() {
    /**
     * True while delete mode is on. In that mode the delete bar is shown, the pause/start bar is
     * hidden, and renderData keeps the selected items checked.
     */
    internal var deleting = false
    /**
     * Set only while a delete coroutine runs, so a second confirm tap cannot start an overlapping
     * deletion.
     */
    private var deletingTasks = false
    /**
     * Makes the automatic switch to the completed tab happen at most once per activity instance,
     * even though renderData repeats every second.
     */
    private var didAutoSelectCompletedTab = false
    private var refreshJob: Job? = null
    internal val downloadCategoryMenus = ArrayList<CommonBean>()
    internal var currentTab = VideoDownloadTab.DOWNLOADING
    /**
     * Video ids picked in delete mode. renderData resets every loaded item's checked flag from
     * this set, so the selection survives the periodic reload.
     */
    private val selectedVideoIds = linkedSetOf<Int>()

    override fun initBinding(): DownloadingPageActivityBinding = DownloadingPageActivityBinding.inflate(layoutInflater)

    override fun createAdapter() = createRecyclerAdapter<VideoDownloadGroup>(R.layout.item_downloading_page){
        onBindViewHolder(DownloadingItemBinder(this@DownloadingPage))
    }
    /**
     * Builds up to two parts and joins them with a separator chosen by isUg(). For example,
     * completedCount 3, downloadingCount 1 and a blank label give, outside isUg(), "3集已下载，第4集下载中".
     * When neither count is positive, the result is an empty string.
     */
    internal fun buildEpisodeCountText(item: VideoDownloadGroup): String {
        val parts = mutableListOf<String>()
        if (item.completedCount > 0) {
            parts.add(
                if (isUg()) {
                    "${item.completedCount} قىسىم چۈشۈپ بولدى"
                } else {
                    "${item.completedCount}集已下载"
                }
            )
        }
        if (item.downloadingCount > 0) {
            // A blank label falls back to the episode after the completed ones, e.g.
            // completedCount 3 gives "4".
            val episodeLabel = item.downloadingEpisodeLabel.ifBlank {
                (item.completedCount + 1).toString()
            }
            parts.add(
                if (isUg()) {
                    "$episodeLabel-قىسىم چۈشۈۋاتىدۇ"
                } else {
                    "第${episodeLabel}集下载中"
                }
            )
        }
        return parts.joinToString(if (isUg()) " ، " else "，")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        
        binding.title.text = if (isUg()) "چۈشۈرگەنلىرىم" else "下载中心"
        binding.pauseAll.text = if (isUg()) "ھەممىنى توختىتىش" else "全部暂停"
        binding.startAll.text = if (isUg()) "ھەممىسىنى باشلاش" else "全部开始"
        binding.back.click {
            finish()
        }
        
        // deleting starts false, so this hides the delete bar and sets the normal delete icon
        // before any data is shown.
        renderDeleteState()

        initTabs()

        initCategoryTabs()

        binding.del.click {
            deleting = !deleting
            // Leaving delete mode drops every selection, so entering it again starts with nothing
            // checked.
            if(!deleting) {
                selectedVideoIds.clear()
                adapter.items.forEach { it.checked = false }
            }
            renderDeleteState()
            // Needed because renderDeleteState only ever hides the pause/start bar; this call
            // decides whether to show it again.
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
            // Selects everything unless all items are already checked, in which case it clears the selection
            val allSelected = adapter.items.isNotEmpty() && adapter.items.all { it.checked }
            selectedVideoIds.clear()
            adapter.items.forEach { item ->
                item.checked = !allSelected
                if (item.checked) selectedVideoIds.add(item.videoId)
            }
            adapter.notifyDataSetChanged()
        }
        binding.confirmDelete.click {
            if (deletingTasks) return@click
            // Each checked group may hold several task ids; distinct removes any id that more than
            // one group lists.
            val taskIds = adapter.items
                .filter { it.checked }
                .flatMap { it.taskIds }
                .distinct()
            if (taskIds.isEmpty()) {
                showToast(
                    if (isUg()) "ئۆچۈرىدىغاننى تاللاڭ" else "请选择要删除的内容"
                )
                return@click
            }
            // Tasks are deleted only after the user confirms in the dialog.
            showDeleteConfirmDialog {
                deleteSelectedTasks(taskIds)
            }
        }
        
    }

    /**
     * Works on the groups currently in the adapter, so only the current tab and category are
     * affected. The pause runs on IO, and the toast and re-render happen back on the main thread
     * once withContext returns.
     */
    private fun pauseAllVisibleTasks() {
        val taskIds = adapter.items
            .flatMap { it.taskIds }
            .distinct()
        if (taskIds.isEmpty()) {
            showToast(
                if (isUg()) "توختىتىدىغان چۈشۈرۈش يوق" else "没有可暂停的下载"
            )
            return
        }
        lifecycleScope.launch {
            val pausedCount = withContext(Dispatchers.IO) {
                PauseVisibleTasks(this@DownloadingPage, taskIds).execute()
            }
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

    /**
     * Mirrors pauseAllVisibleTasks, using resumeTasks and its returned count to choose the toast.
     */
    private fun resumeAllVisibleTasks() {
        val taskIds = adapter.items
            .flatMap { it.taskIds }
            .distinct()
        if (taskIds.isEmpty()) {
            showToast(
                if (isUg()) "باشلايدىغان چۈشۈرۈش يوق" else "没有可开始的下载"
            )
            return
        }
        lifecycleScope.launch {
            val resumedCount = withContext(Dispatchers.IO) {
                resumeTasks(taskIds)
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

    /**
     * Disables confirm and select-all while the delete runs. The finally block re-enables them
     * even if the delete throws or the coroutine is cancelled; only a successful delete leaves
     * delete mode.
     */
    internal fun deleteSelectedTasks(taskIds: List<String>) {
        lifecycleScope.launch {
            deletingTasks = true
            binding.confirmDelete.isEnabled = false
            binding.selectAll.isEnabled = false
            try {
                withContext(Dispatchers.IO) {
                    DeleteSelectedTasks(this@DownloadingPage, taskIds).execute()
                }
                showToast("\u0626\u200d\u06c6\u0686\u06c8\u0631\u06c8\u0634 \u062a\u0627\u0645\u0627\u0645\u0644\u0627\u0646\u062f\u0649!")
                deleting = false
                selectedVideoIds.clear()
                renderDeleteState()
                renderData()
            } finally {
                deletingTasks = false
                binding.confirmDelete.isEnabled = true
                binding.selectAll.isEnabled = true
            }
        }
    }

    private fun initTabs() {
        binding.downloadDownloadingTab.text = if (isUg()) "چۈشۈۋاتقانلىرى" else "下载中"
        binding.downloadCompletedTab.text = if (isUg()) "چۈشۈپ بولغانلىرى" else "已下载"
        renderDownloadStateTabs()

        // A tab click re-renders only when it actually changes the tab.
        binding.downloadDownloadingTab.click {
            if (currentTab != VideoDownloadTab.DOWNLOADING) {
                currentTab = VideoDownloadTab.DOWNLOADING
                renderDownloadStateTabs()
                renderData()
            }
        }
        binding.downloadCompletedTab.click {
            if (currentTab != VideoDownloadTab.COMPLETED) {
                currentTab = VideoDownloadTab.COMPLETED
                renderDownloadStateTabs()
                renderData()
            }
        }
    }

    /**
     * The active tab gets the app colour and a visible underline; the other tab gets sub_color1
     * and a hidden underline.
     */
    private fun renderDownloadStateTabs() {
        val activeColor = getColor(com.pribedor.common.R.color.app_color)
        val inactiveColor = getColor(com.pribedor.common.R.color.sub_color1)
        val isDownloadingTab = currentTab == VideoDownloadTab.DOWNLOADING
        val isCompletedTab = currentTab == VideoDownloadTab.COMPLETED

        binding.downloadDownloadingTab.setTextColor(if (isDownloadingTab) activeColor else inactiveColor)
        binding.downloadCompletedTab.setTextColor(if (isCompletedTab) activeColor else inactiveColor)
        if (isDownloadingTab) {
            binding.downloadDownloadingLine.show()
        } else {
            binding.downloadDownloadingLine.gone()
        }
        if (isCompletedTab) {
            binding.downloadCompletedLine.show()
        } else {
            binding.downloadCompletedLine.gone()
        }
    }

    private fun initCategoryTabs() {
        downloadCategoryMenus.clear()
        // Deep copy through JSON so selection changes don't touch the shared menu list
        val json = Gson().toJson(appViewModel.app_menu_category)
        // The TypeToken keeps the generic ArrayList<CommonBean> type for Gson, which a plain class
        // reference would lose.
        val type = object : TypeToken<ArrayList<CommonBean>>() {}.type
        downloadCategoryMenus.addAll(Gson().fromJson<ArrayList<CommonBean>>(json, type))

        binding.downloadCategoryList.initAppDirection()
        // The binder receives both the activity and this adapter; renderData reads the selected
        // flag from downloadCategoryMenus.
        binding.downloadCategoryList.adapter = createViewBindingRecyclerAdapter(downloadCategoryMenus){
            onCreate(CategoryTabInflater)
            onBindViewHolder(CategoryTabBinder(this@DownloadingPage,this))
        }
    }

    private fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        createPopup(R.layout.dialog_confirm_delete_download, dsl = DeleteConfirmDialogSetup(onConfirm))
    }

    /**
     * Updates the flag, the id set and the icon directly, without notifying the adapter.
     */
    internal fun toggleChecked(item: VideoDownloadGroup, icon: ImageView) {
        item.checked = !item.checked
        if (item.checked) {
            selectedVideoIds.add(item.videoId)
        } else {
            selectedVideoIds.remove(item.videoId)
        }
        icon.setImageResource(if (item.checked) R.drawable.app_checkbox_ else R.drawable.app_checkbox)
    }

    /**
     * The non-deleting branch does not show the pause/start bar again; callers follow up with
     * renderDownloadOperationState or renderData.
     */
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

    /**
     * Callers pass a freshly filtered list, or by default the adapter's current items.
     */
    private fun renderDownloadOperationState(items: List<VideoDownloadGroup> = adapter.items) {
        if (deleting || currentTab != VideoDownloadTab.DOWNLOADING || items.isEmpty()) {
            binding.downloadOperationContainer.gone()
            return
        }
        // Downloading or queued work enables pause-all, and paused work enables start-all. For
        // example, groups with only pausedCount > 0 show the bar with pause-all dimmed to 0.45 and
        // disabled.
        val hasPausable = items.any { it.downloadingCount > 0 || it.queuedCount > 0 }
        val hasResumable = items.any { it.pausedCount > 0 }
        if (!hasPausable && !hasResumable) {
            binding.downloadOperationContainer.gone()
            return
        }

        binding.downloadOperationContainer.show()
        binding.pauseAll.isEnabled = hasPausable
        binding.pauseAll.alpha = if (hasPausable) 1f else 0.45f
        binding.startAll.isEnabled = hasResumable
        binding.startAll.alpha = if (hasResumable) 1f else 0.45f
    }

    internal fun renderData(){
        lifecycleScope.launch {
            // Loading runs on IO; everything after withContext touches views on the main thread.
            var allItems = withContext(Dispatchers.IO) { loadGroups() }
            // On the first empty load of the downloading tab, switch to completed downloads if there are any
            if (!didAutoSelectCompletedTab &&
                currentTab == VideoDownloadTab.DOWNLOADING &&
                allItems.isEmpty()
            ) {
                // If completed groups exist, they replace the empty result and the tab switches to
                // completed. Either way, the flag blocks any later automatic switch.
                val completedItems = withContext(Dispatchers.IO) { LoadCompletedGroups(this@DownloadingPage).execute() }
                didAutoSelectCompletedTab = true
                if (completedItems.isNotEmpty()) {
                    allItems = completedItems
                    currentTab = VideoDownloadTab.COMPLETED
                    renderDownloadStateTabs()
                }
            }
            allItems = allItems.filter { group ->
                val selectedTabId = downloadCategoryMenus.firstOrNull { it.selected }?.id ?: 0
                selectedTabId == 0 || group.flagId == selectedTabId
            }
            if (allItems.isEmpty()) {
                binding.emptyLayout.showEmpty()
            } else {
                binding.emptyLayout.showContent()
            }
            allItems.forEach { item ->
                item.checked = deleting && item.videoId in selectedVideoIds
            }
            renderDownloadOperationState(allItems)
            adapter.submitList(allItems)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels any earlier loop so that only one refresh loop runs after repeated resumes.
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            while (isActive) {
                // Each pass launches its own renderData coroutine and waits one second, without
                // waiting for that load to finish.
                renderData()
                delay(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the periodic refresh while the activity is not in the foreground.
        refreshJob?.cancel()
        refreshJob = null
    }
}
