/*
 * Plays a vertically swiped list of episodes for one video id, built either from the server's
 * video detail or from completed local downloads. A ViewPager2 page change saves the old episode's
 * position, releases the players and starts selecting the new page. The player callbacks save the
 * position per episode and replay a pending seek once the video is prepared. A one-second loop
 * keeps the visible page's download badge in step with the download manager. Separate coroutines
 * rotate promotional images and banner ads, while reward ads and payment events unlock playback.
 * The adapter must exist before any progress is saved, so onCreate builds the pager before it
 * loads data.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.pribedor.videoplayer.shortplayer.AdsShortVideoPlayer
import cn.pribedor.videoplayer.shortplayer.ShortVideoPlayer
import com.android.cast.dlna.dmc.DLNACastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.constant.AppConstant
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tryCatch
import com.pribedor.common.extensions.visiable
import com.pribedor.common.http.handleException
import com.pribedor.common.http.isSuccess
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.shortvideo_player.init_bottom_banner_ad
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.ItemShortVideoPageBinding
import com.pribedor.kino.databinding.PageShortVideoPlayPageBinding
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.popup.showBuyVipDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.fourthline.cling.model.meta.Device
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity shares its state through public fields such as play_index, detail, adapter and the
 * player references, which the page binder and callback classes read and write.
 */
class ShortVideoPlayPage : BaseViewBindingActivity<PageShortVideoPlayPageBinding>() {

    /**
     * This comes from the "id" extra in onCreate and keys every saved position, continue-play
     * record and download lookup, so a value of 0 or less finishes the activity at once.
     */
    var video_id = 0
    /**
     * This is the adapter position that saveCurrentPlayProgress and the payment handlers use. It
     * is set by resolveInitialEpisodeTarget's caller or by showOfflineDetail.
     */
    var play_index = 0
    var play_status: VideoDetailBean.PlayState = VideoDetailBean.PlayState.PLAY

    var vip_dialog: AppBottomPopupDialog? = null
    var buy_view: View? = null
    var current_play_episode_label: String = "0"
    var current_play_id: Int = 0
    /**
     * This starts from the "episode_id" extra. resolveInitialEpisodeTarget replaces it with the
     * saved episode id when the extra did not match an episode.
     */
    var episode_id = 0
    /**
     * This holds the loaded detail, whose movieItems list is the same episode list that
     * onPageSelected changes in place to move the selected flag.
     */
    val detail = MutableLiveData<VideoDetailBean?>()
    val playInfo = MutableLiveData<ItemVideoBean>()

    //vip或单片付费
    var pay_type_is_single: Boolean = false

    /**
     * When set, onDestroy disconnects this cast device.
     */
    var tvConnectedDevice: Device<*, *, *>? = null
    var bottomBannerAd: TTNativeExpressAd? = null
    var currentAdsPlayer: AdsShortVideoPlayer? = null
    /**
     * init_ads cancels this job before it starts a new one, so only one ad rotation loop runs at a
     * time.
     */
    var ad_display_loop_job: Job? = null

    override fun initBinding(): PageShortVideoPlayPageBinding {
        return PageShortVideoPlayPageBinding.inflate(layoutInflater)
    }

    /**
     * After a payment, this url is written back into the current item so the episode can replay.
     */
    var play_url: String = ""
    /**
     * This pair describes a seek still to be done. applyPendingSeek uses it only when the prepared
     * item's id equals pendingSeekEpisodeId, then clears both fields.
     */
    var pendingSeekEpisodeId: Int = 0
    var pendingSeekPosition: Long = 0
    /**
     * This pair arms a one-time "continued from last position" toast for one episode.
     * showContinuePlayToastIfNeeded clears it after the toast.
     */
    private var continuePlayToastEpisodeId: Int = 0
    private var continuePlayToastPosition: Long = 0L

    /**
     * Any episode id of 0 or less, or any position of 0 or less, clears the pair instead of arming
     * it, so a fresh start shows no toast.
     */
    fun rememberContinuePlayToast(episodeId: Int, position: Long) {
        if (episodeId <= 0 || position <= 0L) {
            continuePlayToastEpisodeId = 0
            continuePlayToastPosition = 0L
            return
        }
        continuePlayToastEpisodeId = episodeId
        continuePlayToastPosition = position
    }

    /**
     * The toast appears only for the armed episode, and only once, because the pair is cleared
     * before the toast shows. isUg() chooses which of the two texts appears.
     */
    private fun showContinuePlayToastIfNeeded(episodeId: Int) {
        if (continuePlayToastEpisodeId != episodeId || continuePlayToastPosition <= 0L) {
            return
        }
        continuePlayToastEpisodeId = 0
        continuePlayToastPosition = 0L
        showToast(
            this@ShortVideoPlayPage,
            if (isUg()) "كەلگەن يېرىدىن باشلاپ قويۇلدى" else "已从上次播放位置继续播放"
        )
    }

    /**
     * Builds the episode list from local downloads, publishes it and then jumps the pager to the
     * downloaded episode. The saved position is queued as a pending seek, so playback resumes
     * where the user left off.
     */
    fun showOfflineDetail(task: VideoDownloadTask) {
        val detail = buildOfflineDetail(task)
        this@ShortVideoPlayPage.detail.value = detail
        adapter.submitList(detail.movieItems ?: arrayListOf())
        binding.emptyLayout.showContent()
        // If the task's episode is not in the list, indexOfFirst returns -1, which takeIf turns
        // into null, so the pager falls back to page 0.
        play_index = detail.movieItems?.indexOfFirst { it.id == task.episodeId }?.takeIf { it >= 0 } ?: 0
        pendingSeekEpisodeId = task.episodeId
        lifecycleScope.launch {
            pendingSeekPosition = AppPref.getShortVideoPosition(video_id, task.episodeId)
            rememberContinuePlayToast(task.episodeId, pendingSeekPosition)
            // The 100 ms wait comes after submitList. The adapter is attached only if the pager
            // has none yet, and then the pager jumps to play_index without animation.
            delay(100)
            if (binding.viewPager.adapter == null) binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(play_index, false)
        }
    }

    /**
     * Keeps only completed tasks of the same video with the same quality size and label whose
     * local m3u8 file still exists, with one per episode. Each becomes a fully unlocked, free,
     * already-bought item.
     */
    private fun buildOfflineDetail(task: VideoDownloadTask): VideoDetailBean {
        val items = VideoDownloadManager.getTasksByVideoId(this, task.videoId)
            .filter {
                it.qualitySize == task.qualitySize &&
                    it.qualityLabel == task.qualityLabel &&
                    it.status == VideoDownloadStatus.COMPLETED &&
                    it.localM3u8Path.isNotBlank() &&
                    File(it.localM3u8Path).exists()
            }
            .distinctBy { it.episodeId }
            .sortedWith(compareBy<VideoDownloadTask> { it.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE }.thenBy { it.episodeId })
            .ifEmpty { listOf(task) }
            .mapIndexed { index, it ->
                ItemVideoBean().apply {
                    id = it.episodeId
                    movie_id = it.videoId
                    name = it.videoName
                    cnName = it.videoCnName
                    posterUrl = it.posterUrl
                    preview_poster_url = it.posterUrl
                    description = it.description.orEmpty()
                    cnDescription = it.cnDescription.orEmpty()
                    douban = it.douban.orEmpty()
                    // The player is given a file: URI to the local m3u8 playlist instead of a
                    // network url.
                    url = File(it.localM3u8Path).toURI().toString()
                    moreUrl = arrayListOf()
                    isMultipleMovie = true
                    is_short_flim = true
                    is_episode = true
                    selected = it.episodeId == task.episodeId
                    // A blank label becomes the 1-based position. For example, index 3 gives "4",
                    // and the same number is used for episode_label_int.
                    episode_label = it.episodeLabel.ifBlank { (index + 1).toString() }
                    episode_label_int = episode_label.toIntOrNull() ?: (index + 1)
                    episode_index = index
                    play_state = VideoDetailBean.PlayState.PLAY
                    buy_state = VideoDetailBean.BuyState.FREE
                    free_play_time = 0
                    share_play_time = 0
                    must_single_buy = false
                    is_buy = true
                    is_downloaded = true
                    is_short_video_ads = false
                    ads_item = false
                }
            }
        return VideoDetailBean().apply {
            id = task.videoId
            name = task.videoName
            cnName = task.videoCnName
            posterUrl = task.posterUrl
            preview_poster_url = task.posterUrl
            description = task.description.orEmpty()
            cnDescription = task.cnDescription.orEmpty()
            type = task.type.orEmpty()
            country = task.country.orEmpty()
            year = task.year.orEmpty()
            douban = task.douban.orEmpty()
            isMultipleMovie = true
            // A stored episode count of 0 or less falls back to the number of local episodes
            // found.
            episode_count = task.episodeCount.takeIf { it > 0 } ?: items.size
            movieItems = items.toMutableList()
        }
    }

    /**
     * Stops the current playback before showing the toast and the buy-VIP dialog, so a downloaded
     * episode cannot keep playing.
     */
    fun showDownloadedVipExpired() {
        currentPlayer?.currentPlayer?.release()
        showToast(
            this@ShortVideoPlayPage,
            if (isUg()) "VIP ۋاقتىڭىز توشتى، چۈشۈرۈلگەن فىلىمنى كۆرەلمەيسىز" else "VIP已过期，无法观看已下载视频"
        )
        showBuyVipDialog(this)
    }

    /**
     * Picks the start page in this order: the explicit episode_id, then the episode saved for
     * video_id, then the intent's episode_index. Ad items never count as a match, and an index of
     * 0 or less gives 0.
     */
    suspend fun resolveInitialEpisodeTarget(detail: VideoDetailBean): Int {
        if (episode_id > 0) {
            detail.movieItems.indexOfFirst { it.id == episode_id && !it.ads_item }.takeIf { it >= 0 }?.let { return it }
        }
        val savedEpisodeId = AppPref.getShortVideoEpisodeId(video_id)
        if (savedEpisodeId > 0) {
            detail.movieItems.indexOfFirst { it.id == savedEpisodeId && !it.ads_item }.takeIf { it >= 0 }?.let {
                episode_id = savedEpisodeId
                return it
            }
        }
        // Example: with no id match and episode_index 5, page 5 is returned, and with
        // episode_index -1, page 0 is returned.
        return episode_index.takeIf { it > 0 } ?: 0
    }

    lateinit var adapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemShortVideoPageBinding>
    var currentPlayer: ShortVideoPlayer? = null
    @JvmField
    var currentShortVideoPageBinding: ItemShortVideoPageBinding? = null
    /**
     * This job is cancelled on every page change, so rapid swipes keep only the last selection's
     * work running.
     */
    var pageSelectedJob: Job? = null
    /**
     * This is the once-per-second download polling loop. onPause nulls it so that onResume knows
     * to start a new one.
     */
    var downloadStateJob: Job? = null

    /**
     * bindPlayerProgress uses this to throttle saves. A new episode's first progress tick is
     * always saved, because it differs from this id.
     */
    var lastSavedEpisodeId: Int = 0

    /**
     * Reads the download tasks on the IO dispatcher and merges them into one state for the current
     * page. The item and its view are touched only when a value changed.
     */
    private suspend fun refreshCurrentDownloadState() {
        val position = binding.viewPager.currentItem
        val item = adapter.items.getOrNull(position) ?: return
        if (item.id <= 0 || item.ads_item) return
        val tasks = withContext(Dispatchers.IO) {
            // Tasks match the whole video or any loaded episode id, so the badge shows the
            // combined state of the series, not only the visible episode.
            val episodeIds = adapter.items.filter { !it.ads_item && it.id > 0 }.map { it.id }.toSet()
            VideoDownloadManager.getTasks(this@ShortVideoPlayPage).filter {
                it.videoId == video_id || episodeIds.contains(it.episodeId)
            }
        }
        // The states are checked in order: downloading, then queued, then completed. Example: one
        // DOWNLOADING task at 40 and one COMPLETED task give isDownloading true, isDownloaded
        // false and progress 40.
        val isDownloading = tasks.any { it.status == VideoDownloadStatus.DOWNLOADING }
        val isQueued = !isDownloading && tasks.any { it.status == VideoDownloadStatus.QUEUED }
        val isDownloaded = !isDownloading && !isQueued && tasks.any { it.status == VideoDownloadStatus.COMPLETED }
        val progress = tasks.firstOrNull { it.status == VideoDownloadStatus.DOWNLOADING }?.progress
            ?: tasks.firstOrNull { it.status == VideoDownloadStatus.QUEUED }?.progress
            ?: tasks.firstOrNull { it.status == VideoDownloadStatus.COMPLETED }?.progress
            ?: 0
        // Comparing first avoids rebinding the page every second when nothing has changed.
        if (item.is_downloaded != isDownloaded ||
            item.is_download_queued != isQueued ||
            item.is_downloading != isDownloading ||
            item.download_progress != progress
        ) {
            item.is_downloaded = isDownloaded
            item.is_download_queued = isQueued
            item.is_downloading = isDownloading
            item.download_progress = progress
            updateCurrentDownloadStateView(position, item)
        }
    }

    /**
     * Rebinds the cached current page binding if it is still the visible position, and also
     * rebinds any live view holder at that position.
     */
    private fun updateCurrentDownloadStateView(position: Int, item: ItemVideoBean) {
        currentShortVideoPageBinding?.takeIf { position == binding.viewPager.currentItem }?.let {
            bindShortDownloadState(it, item)
        }
        // The pager's first child is its internal RecyclerView. If it or the holder is missing,
        // for example because the page is off-screen, the item fields stay updated and no view is
        // touched.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView ?: return
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? AppBaseViewBindingAdapter.ViewHolder<*> ?: return
        @Suppress("UNCHECKED_CAST")
        val pageBinding = holder.binding as ItemShortVideoPageBinding
        bindShortDownloadState(pageBinding, item)
    }

    /**
     * The arguments are not read. The call only posts a refresh of the visible page to the pager's
     * message queue.
     */
    fun updateShortDownloadState(episodeId: Int, status: VideoDownloadStatus, progress: Int = 0) {
        binding.viewPager.post { syncVisibleShortDownloadState() }
    }

    fun syncVisibleShortDownloadState() {
        lifecycleScope.launch {
            refreshCurrentDownloadState()
        }
    }

    //弹出设置设置对话框时，选中的倍速位置，备份恢复
    var setting_dialog_selected_speed_index = 2

    /**
     * Records the episode at play_index and the player's current millisecond position. Ad pages,
     * ids of 0 or less and a position of 0 are skipped, so a saved resume point is never
     * overwritten with zero.
     */
    private fun saveCurrentPlayProgress() {
        val item = adapter.items.getOrNull(play_index) ?: return
        if (item.id <= 0 || item.ads_item || item.is_short_video_ads) return
        val progress = currentPlayer?.currentPlayer?.currentPositionWhenPlaying ?: 0L
        if (progress <= 0L) return
        val episodeId = item.id
        lastSavedEpisodeId = episodeId
        // The writes run in a coroutine, so the position is read synchronously before any caller
        // goes on to release the player.
        lifecycleScope.launch {
            AppPref.saveShortVideoEpisodeId(video_id, episodeId)
            AppPref.saveShortVideoPosition(video_id, episodeId, progress)
        }
    }

    /**
     * Stores a JSON record of the video and episode for the continue-play entry. The fields fall
     * back from the detail to the item and then to an empty string, and all values are strings.
     */
    fun saveContinuePlayInfo(item: ItemVideoBean, position: Int) {
        val map = hashMapOf<String, Any>(
            "id" to "$video_id",
            "name" to (detail.value?.name ?: item.name ?: ""),
            "cn_name" to (detail.value?.cnName ?: item.cnName ?: ""),
            "poster_url" to (detail.value?.preview_poster_url ?: item.preview_poster_url ?: item.posterUrl ?: ""),
            "episode_label" to (item.episode_label ?: ""),
            "episode_index" to "$position",
            "episode_id" to "${item.id}"
        )
        lifecycleScope.launch {
            prefSet(AppPref.SHORT_VIDEOS_PAGE_CONTINUE_PLAY_INFO, Gson().toJson(map))
            AppPref.saveShortVideoEpisodeId(video_id, item.id)
        }
    }

    /**
     * Episodes are grouped by 30 non-ad items. For example, the 66th real episode (index 65)
     * selects group 65 / 30 = 2. Unknown ids leave the selection unchanged.
     */
    fun updateSelectedEpisodeGroup(episodeId: Int) {
        if (episodeId <= 0) return
        val index = detail.value?.movieItems?.filter { !it.ads_item }?.indexOfFirst { it.id == episodeId } ?: return
        if (index < 0) return
        episode_group_selected_index = index / 30
        episode_list_selected_id = episodeId
    }

    /**
     * Hooks one page's player. On prepare it applies any pending seek, speed changes are
     * remembered for the settings dialog, and each progress tick may save the position for this
     * page's episode.
     */
    fun bindPlayerProgress(player: ShortVideoPlayer, item: ItemVideoBean, position: Int) {
        player.onVideoPrepared {
            applyPendingSeek(player, item)
        }
        player.onSpeedPositionChanged { index ->
            setting_dialog_selected_speed_index = index
        }
        player.onVideoProgressListener { seconds ->
            if (play_index != position || item.id <= 0 || item.ads_item || item.is_short_video_ads) return@onVideoProgressListener
            // Ticks arrive in whole seconds and are stored in milliseconds, so second 12 is saved
            // as 12000.
            val currentPosition = seconds * 1000L
            if (currentPosition <= 0L) return@onVideoProgressListener
            // Save at most every other second while the same episode keeps playing
            if (lastSavedEpisodeId == item.id && seconds % 2 != 0) return@onVideoProgressListener
            // Example: for the same episode, second 7 is skipped and second 8 is saved. After
            // switching episodes, second 7 is still saved once because the id changed.
            lastSavedEpisodeId = item.id
            lifecycleScope.launch {
                AppPref.saveShortVideoEpisodeId(video_id, item.id)
                AppPref.saveShortVideoPosition(video_id, item.id, currentPosition)
            }
        }
    }

    /**
     * Waits 300 ms after prepare before seeking to the stored millisecond position, and a failed
     * seek is caught. The toast and the clearing of the pending fields happen even if the seek
     * throws.
     */
    private fun applyPendingSeek(player: ShortVideoPlayer, item: ItemVideoBean) {
        if (pendingSeekEpisodeId != item.id || pendingSeekPosition <= 0) return
        player.postDelayed({
            tryCatch {
                player.currentPlayer.seekTo(pendingSeekPosition)
            }
            showContinuePlayToastIfNeeded(item.id)
            pendingSeekEpisodeId = 0
            pendingSeekPosition = 0
        }, 300)
    }

    //获取视频详情
    suspend fun getVideoDetail() {
        // Fetches the detail for video_id on the IO dispatcher. A success goes to
        // VideoDetailCallback, while result exceptions go to the empty layout together with an
        // offline-check launcher. A thrown error goes to handleVideoDetailError.
        val params = hashMapOf(
            "movie_id" to video_id
        )
        launch({
            val result = withContext(Dispatchers.IO) { fetchVideoDetail(params) }
            result.success(VideoDetailCallback(this@ShortVideoPlayPage))
                .handleException(binding.emptyLayout, VideoDetailOfflineCheckLauncher(this@ShortVideoPlayPage))
        }, { err -> lifecycleScope.launch { handleVideoDetailError(this@ShortVideoPlayPage, err) } })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id may arrive either as an int or as a string extra
        video_id = intent.getIntExtra("id", 0)
        // The string form is read only when the int extra gave 0 or less.
        if (video_id <= 0) {
            val idText = intent.getStringExtra("id")
            if (!idText.isNullOrEmpty()) {
                video_id = idText.toInt()
            }
        }
        AppLog.d("Video ID", video_id)
        if (video_id <= 0) {
            finish()
            return
        }
        episode_index = intent.getIntExtra("episode_index", 0)
        episode_id = intent.getIntExtra("episode_id", 0)
        // A completed download of the requested episode is looked up only when an episode id was
        // passed.
        val task = if (episode_id > 0) {
            VideoDownloadManager.findCompletedTaskByEpisode(this, video_id, episode_id)
        } else {
            null
        }
        // Without such a download, simple mode hands the same id to AudioBookPlayPage and closes
        // this screen.
        if (AppContext.is_simple_mode && task == null) {
            val intent = Intent(this, AudioBookPlayPage::class.java)
            intent.putExtra("id", video_id)
            startActivity(intent)
            finish()
            return
        }
        binding.emptyLayout.showLoading()
        initViewPager()
        // The download tasks of this video are marked as short-video tasks on the IO dispatcher,
        // apart from loading.
        lifecycleScope.launch(Dispatchers.IO) {
            VideoDownloadManager.markVideoTasksAsShortVideo(this@ShortVideoPlayPage, video_id)
        }
        lifecycleScope.launch {
            startOfflineTask(this@ShortVideoPlayPage, task)
        }
        // The loop re-reads the download state every 1000 ms until onPause cancels it.
        downloadStateJob?.cancel()
        downloadStateJob = lifecycleScope.launch {
            while (true) {
                refreshCurrentDownloadState()
                delay(1000)
            }
        }
        // When the screen was opened from the splash page, back goes to MainActivity, and the
        // shared app config is loaded here.
        if (intent.getBooleanExtra("into_splash_page", false)) {
            findViewById<View>(R.id.back).click {
                startActivity(Intent(this@ShortVideoPlayPage, MainActivity::class.java))
                finish()
            }
            lifecycleScope.launch {
                loadCommonData()
            }
        }
    }

    /**
     * Loads the promotional entries, then loops without end. It shows each allowed image for its
     * view time, then optionally a banner for ad_view_time. Any failure or empty list falls back
     * to the banner alone.
     */
    fun init_ads() {
        ad_display_loop_job?.cancel()
        ad_display_loop_job = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { loadAdsActionValues() }
            if (!result.isSuccess()) {
                binding.actionValueImage.gone()
                init_bottom_banner_ad()
                return@launch
            }
            val appConfig = (application as App).appViewModel.app_config_data.value
            if (appConfig == null) {
                binding.actionValueImage.gone()
                init_bottom_banner_ad()
                return@launch
            }
            // The fetched list is written into the shared app config before filtering.
            appConfig.ads_action_value_list = result.data
            // Only bottom-slot entries are kept. An entry marked is_show_vip is shown to everyone,
            // and any other entry only to non-VIP users.
            val adsList = appConfig.ads_action_value_list.filter {
                it.ads_type == "SHORT_VIDEO_PLAY_PAGE_BOTTOM" && (it.is_show_vip || !AppContext.isVipUser())
            }
            if (adsList.isEmpty()) {
                binding.actionValueImage.gone()
                init_bottom_banner_ad()
                return@launch
            }
            // The default is 10 seconds, used when an entry gives no time or reading it throws.
            val defaultViewTime = 10000L
            // Rotate the promotional images, then the banner ad, forever
            while (true) {
                var waited = false
                // Entries that fail checkAdFrequency are skipped. A view time of 0 shows the image
                // and moves straight on without waiting.
                for (ads in adsList) {
                    if (!checkAdFrequency(ads)) continue
                    binding.uniAdLayout.gone()
                    binding.actionValueImage.show()
                    Glide.with(this@ShortVideoPlayPage)
                        .load(ads.preview_image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(binding.actionValueImage.drawable)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(binding.actionValueImage)
                    binding.actionValueImage.click(AdItemClickListener(this@ShortVideoPlayPage, ads))
                    saveAdShownTime(ads)
                    val viewTime = try {
                        ads.ads_value?.view_time ?: defaultViewTime
                    } catch (e: Exception) {
                        defaultViewTime
                    }
                    if (viewTime > 0L) {
                        delay(viewTime)
                        waited = true
                    }
                }
                // Only the last entry's show_ad and ad_view_time decide whether a banner follows
                // each round.
                if (adsList.last().ads_value.show_ad) {
                    val bannerShown = init_bottom_banner_ad()
                    if (!bannerShown) {
                        binding.actionValueImage.gone()
                    }
                    val adViewTime = try {
                        adsList.last().ads_value?.ad_view_time ?: defaultViewTime
                    } catch (e: Exception) {
                        defaultViewTime
                    }
                    // If the banner was not shown, the loop returns to the images, after the
                    // default wait if nothing was shown.
                    if (adViewTime > 0L && bannerShown) {
                        delay(adViewTime)
                        waited = true
                    }
                }
                // Example: if every entry is filtered out by frequency and no banner shows, the
                // loop still waits 10 s instead of spinning.
                if (!waited) {
                    delay(defaultViewTime)
                }
            }
        }
    }

    /**
     * The key is built from the type, action and id. "once" allows an entry until its shown flag
     * is set, and "daily" allows it when 24 hours have passed. Example: last shown 25 h ago gives
     * 90,000,000 ≥ 86,400,000, so it is true. Any other type is always true.
     */
    private suspend fun checkAdFrequency(ads: AdsActionValueBean): Boolean {
        val key = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        return when (ads.frequency_type ?: "always") {
            "once" -> !prefGet(booleanPreferencesKey(key + "_shown"), false)
            "daily" -> System.currentTimeMillis() - prefGet(longPreferencesKey(key + "_last_shown"), 0L) >= 86400000L
            else -> true
        }
    }

    /**
     * This writes the markers that checkAdFrequency reads. "always" entries store nothing.
     */
    fun saveAdShownTime(ads: AdsActionValueBean) {
        val key = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        val frequencyType = ads.frequency_type ?: "always"
        lifecycleScope.launch {
            when (frequencyType) {
                "once" -> prefSet(booleanPreferencesKey(key + "_shown"), true)
                "daily" -> prefSet(longPreferencesKey(key + "_last_shown"), System.currentTimeMillis())
            }
        }
    }

    /**
     * Builds the page adapter with the binder and the recycle-time release hook, registers the
     * page listener and then attaches the adapter.
     */
    fun initViewPager() {
        adapter = createViewBindingRecyclerAdapter {
            onCreate { inflater, parent -> ItemShortVideoPageBinding.inflate(inflater, parent, false) }
            onBindViewHolder(ShortVideoPageBinder(this@ShortVideoPlayPage))
            onViewRecycled(ReleaseOutOfScreenPlayer(this@ShortVideoPlayPage))
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppLog.d("Page Selected:$position")
                // The progress is saved first, because the releases that follow drop the player's
                // position.
                saveCurrentPlayProgress()
                currentAdsPlayer?.cancelTimer()
                currentPlayer?.currentPlayer?.release()
                currentAdsPlayer?.currentPlayer?.release()
                detail.value?.let { value ->
                    value.movieItems[position]?.url = ""
                    value.movieItems.forEach { it.selected = false }
                    value.movieItems[position].selected = true
                    updateSelectedEpisodeGroup(value.movieItems[position].id)
                }
                // The previous selection job is cancelled before the new page's selection and
                // playback coroutine starts.
                pageSelectedJob?.cancel()
                pageSelectedJob = launch({ selectEpisodeAndPlay(position) })
            }
        })
        binding.viewPager.adapter = adapter
    }

    /**
     * The position is saved before pausing. Nulling the polling job lets onResume restart it
     * exactly once.
     */
    override fun onPause() {
        saveCurrentPlayProgress()
        super.onPause()
        GSYVideoManager.onPause()
        downloadStateJob?.cancel()
        downloadStateJob = null
        currentAdsPlayer?.cancelTimer()
    }

    /**
     * Restarts the download polling if it was stopped. It consumes a pending payment flag, and it
     * resumes the video or ad player that is still visible.
     */
    override fun onResume() {
        super.onResume()
        if (downloadStateJob == null) {
            downloadStateJob = lifecycleScope.launch {
                while (true) {
                    refreshCurrentDownloadState()
                    delay(1000)
                }
            }
        }
        // The flag is cleared first, so this unlock runs once per payment. After refreshing the
        // user info, the current item gets its url back and is marked playable.
        if (AppContext.user_is_paying) {
            AppContext.user_is_paying = false
            lifecycleScope.launch {
                api_get_user_info()
                if (vip_dialog != null && vip_dialog!!.isShow()) {
                    vip_dialog?.dismiss()
                }
                adapter.items[play_index].onPageSelected = true
                adapter.items[play_index].url = play_url
                adapter.items[play_index].play_state = VideoDetailBean.PlayState.PLAY
                if (vip_dialog != null && vip_dialog!!.isShow()) {
                    vip_dialog?.dismiss()
                }
                // A VIP purchase unlocks every episode. The adapter is re-attached so that all
                // pages rebind, and the pager returns to play_index.
                if (AppContext.user_is_paying_vip) {
                    adapter.items.forEach {
                        it.play_state = VideoDetailBean.PlayState.PLAY
                    }
                    binding.viewPager.adapter = adapter
                    binding.viewPager.currentItem = play_index
                }
                adapter.notifyItemChanged(play_index)
            }
        }
        // The video player is restarted only when the list is empty or the current item is
        // playable, so a locked episode stays stopped.
        val player = currentPlayer
        if (player != null && player.visiable) {
            currentPlayer?.let { shortPlayer ->
                AppLog.d("player.currentPlayer.currentState:" + shortPlayer.currentPlayer.currentState)
                if (adapter.items.isEmpty() || adapter.items[play_index].play_state == VideoDetailBean.PlayState.PLAY) {
                    lifecycleScope.launch {
                        restartPlayerOnResume(this@ShortVideoPlayPage, shortPlayer)
                    }
                }
            }
        }
        // There is a 500 ms wait before the ad player's state is read. A pending reward ad only
        // clears mttRewardVideoAd here instead of starting the ad video.
        val adsPlayer = currentAdsPlayer
        if (adsPlayer != null && adsPlayer.visiable && playInfo.value != null) {
            currentAdsPlayer?.let { shortAdsPlayer ->
                lifecycleScope.launch {
                    delay(500)
                    AppLog.d("currentAdsPlayer state:${currentAdsPlayer?.currentPlayer?.currentState}")
                    if (shortAdsPlayer.currentPlayer.currentState == 5) {
                        // paused
                        shortAdsPlayer.continueTimer()
                        shortAdsPlayer.getGSYVideoManager().start()
                    } else if (shortAdsPlayer.currentPlayer.currentState == 0) {
                        // not started yet
                        if (mttRewardVideoAd != null) {
                            mttRewardVideoAd = null
                        } else {
                            shortAdsPlayer.currentPlayer.startPlayLogic()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the payment result event on the main thread. A success refreshes the user info,
     * unlocks the current item and, for a VIP purchase, unlocks and rebinds all pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPay(pay: WechatPayEvent) {
        if (pay.isCancel) {
            CommonSuccess(
                false,
                "پۇل تۆلەش بىكار قىلىندى", ""
            ) { }
        } else if (pay.isSuccess) {
            lifecycleScope.launch {
                //更新用户VIP等级
                api_get_user_info()
                if (vip_dialog != null && vip_dialog!!.isShow()) {
                    vip_dialog!!.dismiss()
                }

                adapter.items[play_index].apply {
                    onPageSelected = true
                    url = play_url
                    play_state = VideoDetailBean.PlayState.PLAY
                }
                if (vip_dialog != null && vip_dialog!!.isShow()) {
                    vip_dialog!!.dismiss()
                }
                if (pay.buy_vip) {
                    adapter.items.forEach {
                        it.play_state = VideoDetailBean.PlayState.PLAY
                    }
                    binding.viewPager.adapter = adapter
                    binding.viewPager.setCurrentItem(play_index, true)
                    adapter.notifyItemChanged(play_index)
                } else {
                    adapter.notifyItemChanged(play_index)
                }
                CommonSuccess(
                    true, "پۇل تۆلەش مۇۋاپىقىيەتلىك بولدى",
                    "ئىشلەتكىنىڭىزگە رەھمەت"
                ) { }
            }
        }
    }

    /**
     * This guard keeps the event bus registration single when onStart runs again.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Saves the progress only if initViewPager ran, because onCreate can finish early before the
     * adapter exists. It then releases the players, the event bus, the cast device and the ad
     * objects.
     */
    override fun onDestroy() {
        if (::adapter.isInitialized) saveCurrentPlayProgress()
        super.onDestroy()
        
        currentPlayer?.currentPlayer?.release()
        currentAdsPlayer?.cancelTimer()
        currentAdsPlayer?.currentPlayer?.release()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        tvConnectedDevice?.let { device -> tryCatch { DLNACastManager.disconnectDevice(device) } }
        tryCatch { DLNACastManager.unbindCastService(this@ShortVideoPlayPage) }
        AppContext.user_is_paying = false
        
        // Safe cleanup of ad resources
        bottomBannerAd?.let { ad ->
            try {
                // The listener is cleared before destroy, so the ad cannot call back into this
                // finished activity.
                ad.setExpressInteractionListener(null)
                ad.destroy()
            } catch (e: Exception) {
                AppLog.d("Error destroying bottom banner ad: ${e.message}")
            }
        }
        bottomBannerAd = null
        
        mttRewardVideoAd?.let { ad ->
            try {
                // The reward ad's listener is cleared, and the field is nulled after it.
                ad.setRewardAdInteractionListener(null)
            } catch (e: Exception) {
                AppLog.d("Error cleaning reward ad: ${e.message}")
            }
        }
        mttRewardVideoAd = null
        
        // Clear ad views
        try {
            binding.uniAdLayout?.removeAllViews()
        } catch (e: Exception) {
            AppLog.d("Error removing ad views: ${e.message}")
        }
    }

    /**
     * Back from a splash-page launch opens MainActivity instead of returning.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("into_splash_page", false)) {
            startActivity(Intent(this@ShortVideoPlayPage, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * updateSelectedEpisodeGroup sets both fields, the group index and the selected episode id.
     */
    var episode_group_selected_index: Int = 0
    var episode_list_selected_id: Int = 0

    /**
     * Creates and registers the app-wide API client, loads the app config on the IO dispatcher and
     * publishes it to the shared view model. When a config is present, it also stores the startup
     * ad id and the menu categories.
     */
    private suspend fun loadCommonData() {
        (application as App).wxApi = WXAPIFactory.createWXAPI(application, AppConstant.WX_APP_ID, false)
        (application as App).wxApi.registerApp(AppConstant.WX_APP_ID)

        val app_config_data = withContext(Dispatchers.IO) {
            return@withContext loadAppConfig()
        }
        appViewModel.app_config_data.value = app_config_data
        //缓存开屏广告id
        if (app_config_data?.uni_ad_config != null) {
            //缓存开屏广告id
            prefSet(
                AppPref.APP_STARTUP_AD_ID,
                app_config_data.uni_ad_config.app_statartup_interstitial_ad_id ?: ""
            )
        }
        //简洁模式
        appViewModel.is_simple_mode.value = AppContext.is_simple_mode
        //设置分类
        app_config_data?.let {
            // The categories are reset before adding, so repeated loads do not duplicate the menu.
            appViewModel.reset_app_menu_category()
            if (app_config_data.app_menu_category != null)
                appViewModel.app_menu_category.addAll(app_config_data.app_menu_category)
            //记录分类信息
            prefSet(
                AppPref.MENU_CATEGORY,
                Gson().toJson(app_config_data.app_menu_category)
            )

            //软件设置
            appViewModel.wx_share.value = app_config_data.wx_share
            appViewModel.arguments.value = app_config_data.agreement
            appViewModel.show_vip_image.value = app_config_data.show_vip_image
        }
    }


    //穿山甲激励视频广告对象
    @JvmField
    var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Set from the intent, this is the last fallback page in resolveInitialEpisodeTarget.
     */
    var episode_index: Int = 0


    /**
     * Shows the loading indicator and requests a reward video for the configured slot. The ad is
     * shown as soon as it is cached, and a load error hides the indicator and clears the ad.
     */
    fun loadAndShowRewardAd() {
        // This flag is shared with RewardAdInteractionHandler, so the handler can record the
        // reward outcome across callbacks.
        val isSuccess = Ref.BooleanRef()
        loading(this@ShortVideoPlayPage)
        val uniAdConfig = (application as App).appViewModel.app_config_data.value?.uni_ad_config
        val adId = uniAdConfig?.short_play_page_video_ad_id ?: ""


        val adSlot = AdSlot.Builder()
            .setCodeId(adId) // 激励视频广告位ID
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        TTAdSdk.getAdManager().createAdNative(this@ShortVideoPlayPage).loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    AppLog.d("loadRewardAd onError: $code, $message")
                    mttRewardVideoAd = null
                    loaded(this@ShortVideoPlayPage)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    AppLog.d("loadRewardAd onRewardVideoAdLoad")
                    mttRewardVideoAd = ad
                    mttRewardVideoAd?.setRewardAdInteractionListener(
                        RewardAdInteractionHandler(this@ShortVideoPlayPage, isSuccess)
                    )
                }

                // Both cached callbacks show the ad. The second one also stores the ad it
                // receives.
                override fun onRewardVideoCached() {
                    AppLog.d("onRewardVideoCached")
                    mttRewardVideoAd?.showRewardVideoAd(this@ShortVideoPlayPage)
                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd) {
                    AppLog.d("onRewardVideoCached 2")
                    mttRewardVideoAd = p0;
                    mttRewardVideoAd?.showRewardVideoAd(this@ShortVideoPlayPage)
                }
            })

    }
}
