/*
 * Runs the playback screen for one video: it loads the video's detail and per-episode play info,
 * then plays either a streamed URL or a completed local download, and rotates bottom promotional
 * ads. onCreate reads the intent extras and prefers a local task when one exists. It hides the
 * online-only sections, plays the file through applyOfflineDetail and playLocalDownloadedVideo,
 * and fetches the server detail in the background; otherwise initData fetches the detail and
 * playUrl handles each episode. State shared across these paths lives in the _detail StateFlow,
 * the currentPlayData LiveData, the episode selection indices and the offline_* fields. Lifecycle
 * callbacks resume or reload the players, and EventBus subscribers react to payment, share and
 * login results.
 */
package com.pribedor.kino.activity

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.custom.PribedorVideoPlayerBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.Gson
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.constant.AppConstant
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.eventbus.ShowBuyVipDialogEvent
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.getVisiable
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.handleException
import com.pribedor.common.http.isSuccess
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.playpage.PlayPageBase
import com.pribedor.kino.activity.playpage.initDownloadManagerConfig
import com.pribedor.kino.activity.playpage.initPlayBeforeAd
import com.pribedor.kino.activity.playpage.init_uni_ad
import com.pribedor.kino.activity.playpage.initVideoProgressListener
import com.pribedor.kino.activity.playpage.isAdViewedWithin30Minutes
import com.pribedor.kino.activity.playpage.playMovieAds
import com.pribedor.kino.beans.VideoCommentBean
import com.pribedor.kino.databinding.ItemVideoCommentBinding
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.eventbus.WXShareMessageEvent
import com.pribedor.kino.eventbus.WechatPayEvent
import com.pribedor.kino.extensions.CommonSuccess
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.popup.showBuyVipDialog
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds all per-screen playback state in mutable fields; the download path and the online path
 * both write current_play_index, episode_list_selected_id and currentPlayData, so whichever path
 * ran last decides what the player and episode list show.
 */
class PlayPage : PlayPageBase() {
    /**
     * Checked only when the fetched play info carries a movie_ads entry and the VIP exemption does
     * not apply; when true, playUrl goes straight to playMovie instead of playing the pre-roll ad
     * again.
     */
    var ads_is_played = false
    var adNativeLoader: TTAdNative? = null
    var buyDialog: AppBottomPopupDialog? = null


    /**
     * Any pending runnable is removed from handler at the start of initData, at the start of
     * playUrl and in onDestroy, so a callback queued for an earlier load cannot fire during the
     * next one.
     */
    var runnable: Runnable? = null
    var xinxiliuGuanggao: TTNativeExpressAd? = null
    var gdtAdManager: NativeUnifiedAD? = null
    var gdtNativeAd: NativeUnifiedADData? = null

    /**
     * Comes from the "id" intent extra, read as an int or parsed from a string; onCreate finishes
     * the activity when it ends up zero or below.
     */
    var video_id = 0
    /**
     * Episode requested through the intent; onResume plays it once through playUrl and then sets
     * it to 0, so later resumes do not jump back to it.
     */
    var episode_id = 0
    /**
     * Position of the playing episode inside detail.value.movieItems, recomputed on each episode
     * switch.
     */
    var current_play_index = 0
    var episode_list_selected_id = 0
    /**
     * Which block of 30 episodes the episode picker shows; applyOfflineDetail derives it as
     * current_play_index / 30, e.g. index 37 gives group 1.
     */
    var episode_group_selected_index = 0
    /**
     * Set in initData by comparing video_id with today's stored share key, and set to true by a
     * successful share event.
     */
    var video_is_shared = false
    var xinxiliu_guanggao_is_loaded = false
    var activity_is_pause = false
    var adsVideoWasPlaying = false
    /**
     * Starts as an empty VideoDetailBean; playUrl suspends on detail.first until an emission
     * carries a non-null movieItems, so episode playback waits for a real detail, either fetched
     * or built from downloads.
     */
    internal val _detail = MutableStateFlow(VideoDetailBean())
    val detail: StateFlow<VideoDetailBean> = _detail.asStateFlow()
    /**
     * Reads currentPlayData with !!, so it may only be used after a play info or a local play item
     * has been assigned.
     */
    val dataPlayInfo: ItemVideoBean
        get() = currentPlayData.value!!
    val comments = MutableLiveData<List<VideoCommentBean>>()
    val currentPlayData = MutableLiveData<ItemVideoBean>()
    var adsVolume = true
    var commentListItems: ArrayList<CommonBean> = arrayListOf()
    var commentListAdapter: AppBaseViewBindingAdapter<CommonBean, ItemVideoCommentBinding>? =
        null
    var commentListIsLoading = false

    var commentListHasMore = true
    var isCommentScrollListenerAttached = false
    var commentListPageIndex = 0
    /**
     * Keyed by episode id; an entry becomes true after initPlayBeforeAd reports success, so
     * replaying that episode in the same activity skips the pre-play ad.
     */
    var uni_ads_is_played: HashMap<Int, Boolean> = hashMapOf()

    /**
     * Reset to false at the start of each load and then set from isAdViewedWithin30Minutes for the
     * episode being played.
     */
    var uni_ad_is_view_completed = false
    /**
     * The offline_* fields start from intent extras and are overwritten by
     * playLocalDownloadedVideo; playUrl blanks them once online play info arrives, after which
     * buildOfflineFallbackTask returns null.
     */
    var offline_local_path = ""
    var offline_video_name = ""
    var offline_video_cn_name = ""
    var offline_episode_label = ""
    var offline_quality_size = 0
    var offline_quality_label = ""
    /**
     * True between hideOfflinePendingViews and showOfflinePendingViewsAfterDetailLoaded; while
     * set, playLocalDownloadedVideo keeps the download-and-subscribe bar hidden.
     */
    var is_waiting_offline_detail = false
    var download_episode_list_selected_id = 0
    var download_episode_group_selected_index = 0
    var timeLeft = 0
    val handler = Handler(Looper.getMainLooper())
    /**
     * Cleared while a new episode is being loaded and set back to true once playback is started.
     */
    var is_listen_video_progress = true

    // 待提示“继续播放”的剧集及进度
    private var continuePlayToastEpisodeId = 0
    /**
     * Together with the episode id above, stays at zero unless a pending toast is waiting; both
     * are always set or cleared together.
     */
    private var continuePlayToastPosition = 0L

    /**
     * Stores the pair only when both values are positive and clears it otherwise, e.g. (12, 0L)
     * wipes any earlier pending toast instead of keeping it.
     */
    internal fun rememberContinuePlayToast(episodeId: Int, position: Long) {
        if (episodeId > 0 && position > 0L) {
            continuePlayToastEpisodeId = episodeId
            continuePlayToastPosition = position
            return
        }
        continuePlayToastEpisodeId = 0
        continuePlayToastPosition = 0L
    }

    /**
     * Shows the toast at most once per remembered pair: after remember(12, 45000L), a call with 12
     * toasts and clears the pair, a second call with 12 does nothing, and a call with 13 leaves
     * the pair waiting.
     */
    fun showContinuePlayToastIfNeeded(episodeId: Int) {
        if (continuePlayToastEpisodeId == episodeId && continuePlayToastPosition > 0L) {
            continuePlayToastEpisodeId = 0
            continuePlayToastPosition = 0L
            showToast(
                this,
                if (isUg())
                    "\u0643\u06d5\u0644\u06af\u06d5\u0646 \u064a\u06d0\u0631\u0649\u062f\u0649\u0646 \u0628\u0627\u0634\u0644\u0627\u067e \u0642\u0648\u064a\u06c7\u0644\u062f\u0649"
                else
                    "\u5df2\u4ece\u4e0a\u6b21\u64ad\u653e\u4f4d\u7f6e\u7ee7\u7eed\u64ad\u653e"
            )
        }
    }

    /**
     * Returns null when no downloaded file is usable; otherwise it returns a detail whose episodes
     * are numbered by their position in the sorted list.
     */
    private fun buildOfflineDetail(
        tasks: List<VideoDownloadTask>,
        selectedEpisodeId: Int
    ): VideoDetailBean? {
        // Keeps only completed tasks whose m3u8 file still exists on disk. For duplicate episode
        // ids it keeps the first task. The order comes from the numeric label, with episodeId
        // breaking ties.
        val sortedTasks = tasks
            .filter {
                it.status == VideoDownloadStatus.COMPLETED &&
                    it.localM3u8Path.isNotBlank() &&
                    File(it.localM3u8Path).exists()
            }
            .distinctBy { it.episodeId }
            .sortedWith(compareBy<VideoDownloadTask> { it.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE }.thenBy { it.episodeId })

        // A null result makes applyOfflineDetail return without touching the current detail or
        // selection.
        if (sortedTasks.isEmpty()) return null

        val first = sortedTasks.first()
        // Each episode is marked free, bought and playable with zero free or share time, so the
        // local file can play without a purchase or share step.
        val offlineEpisodes = sortedTasks.mapIndexed { index, task ->
            ItemVideoBean().apply {
                id = task.episodeId
                movie_id = task.videoId
                name = task.videoName
                cnName = task.videoCnName
                posterUrl = task.posterUrl
                preview_poster_url = task.posterUrl
                // File.toURI produces a "file:" URI, the prefix that currentVideoUsesLocalFile and
                // seekOfflineVideoToSavedPosition look for.
                url = File(task.localM3u8Path).toURI().toString()
                moreUrl = arrayListOf()
                is_episode = true
                is_downloaded = true
                isMultipleMovie = true

                // Example with sorted labels "1", "", "SP": the blank one at index 1 becomes "2",
                // and "SP" keeps its text but gets episode_label_int 3 from index + 1.
                episode_label = task.episodeLabel.ifBlank { (index + 1).toString() }
                episode_label_int = episode_label.toIntOrNull() ?: (index + 1)
                episode_index = index
                selected = task.episodeId == selectedEpisodeId

                play_state = VideoDetailBean.PlayState.PLAY
                buy_state = VideoDetailBean.BuyState.FREE
                free_play_time = 0L
                share_play_time = 0L
                must_single_buy = false
                is_buy = true
            }
        }

        // Detail-level fields come from the first sorted task, and isMultipleMovie is true only
        // when more than one episode survived the filter.
        return VideoDetailBean().apply {
            id = first.videoId
            flag_id = first.flagId
            name = first.videoName
            cnName = first.videoCnName
            posterUrl = first.posterUrl
            preview_poster_url = first.posterUrl
            isMultipleMovie = offlineEpisodes.size > 1
            movieItems = offlineEpisodes
            // A stored episode count of 0 or less falls back to the number of local episodes, e.g.
            // 3 downloaded episodes give episode_count 3.
            episode_count = first.episodeCount.takeIf { it > 0 } ?: offlineEpisodes.size
            description = first.description ?: ""
            cnDescription = first.cnDescription ?: ""
            type = first.type ?: ""
            country = first.country ?: ""
            year = first.year ?: ""
            douban = first.douban ?: ""
            play_state = VideoDetailBean.PlayState.PLAY
        }
    }

    var detail_is_offline_only = false

    /**
     * True only when the current detail came from the server (positive id and not built from
     * downloads) and lists the episode, so the online episode list can be reused as it is.
     */
    private fun hasOnlineDetailForEpisode(episodeId: Int): Boolean {
        return detail.value.id > 0 &&
            !detail_is_offline_only &&
            detail.value.movieItems?.any { it.id == episodeId } == true
    }

    /**
     * With an online detail that lists the episode, it only moves the selection. Otherwise, or
     * when force is true, it rebuilds the detail from this video's downloads and marks it
     * offline-only.
     */
    internal fun applyOfflineDetail(task: VideoDownloadTask, force: Boolean = false) {
        if (!force && hasOnlineDetailForEpisode(task.episodeId)) {
            val index = detail.value.movieItems!!.indexOfFirst { it.id == task.episodeId }
            current_play_index = index.coerceAtLeast(0)
            episode_list_selected_id = task.episodeId
            // 选集每组 30 集
            episode_group_selected_index = current_play_index / 30
            detail.value.movieItems!!.forEach { it.selected = it.id == task.episodeId }
            binding.videoview.setVideoDetail(detail.value)
            return
        }

        // Only downloads matching the chosen task's quality size and label are kept, so the
        // rebuilt list never mixes episodes saved at different qualities.
        val offlineTasks = VideoDownloadManager.getTasksByVideoId(this, task.videoId)
            .filter {
                it.qualitySize == task.qualitySize && it.qualityLabel == task.qualityLabel
            }
        // Returns before changing any field when none of the matching downloads is still complete
        // on disk.
        val offlineDetail = buildOfflineDetail(offlineTasks, task.episodeId) ?: return

        val index = offlineDetail.movieItems!!.indexOfFirst { it.id == task.episodeId }
        current_play_index = index.coerceAtLeast(0)
        episode_list_selected_id = task.episodeId
        episode_group_selected_index = current_play_index / 30

        // The offline-only flag makes hasOnlineDetailForEpisode reject this detail and makes
        // playUrl call fetchDetailAfterLocalPlay after a local play.
        detail_is_offline_only = true
        _detail.value = offlineDetail
        binding.videoview.setVideoDetail(offlineDetail)
    }

    /**
     * Rebuilds a completed task from the offline_* fields when the file still exists, with label
     * "1" and quality "M3U8" as defaults for blank values; it covers files the download manager
     * has no matching record for.
     */
    private fun buildOfflineFallbackTask(): VideoDownloadTask? {
        if (offline_local_path.isBlank() || !File(offline_local_path).exists()) return null

        return VideoDownloadTask(
            taskId = "offline_${video_id}_${episode_id}",
            videoId = video_id,
            episodeId = episode_id,
            episodeLabel = offline_episode_label.ifBlank { "1" },
            videoName = offline_video_name,
            videoCnName = offline_video_cn_name,
            qualitySize = offline_quality_size,
            qualityLabel = offline_quality_label.ifBlank { "M3U8" },
            localM3u8Path = offline_local_path,
            status = VideoDownloadStatus.COMPLETED
        )
    }

    /**
     * The manager lookup runs only when both ids are positive; the field-based fallback is tried
     * when that lookup finds nothing or cannot run.
     */
    private fun getPreferredOfflineTask(): VideoDownloadTask? {
        return if (video_id > 0 && episode_id > 0) {
            VideoDownloadManager.findCompletedTaskByEpisode(this, video_id, episode_id)
                ?: buildOfflineFallbackTask()
        } else {
            buildOfflineFallbackTask()
        }
    }

    /**
     * Cancels the bottom ad rotation and hides the sections that depend on server data while the
     * local file plays before the detail has arrived.
     */
    internal fun hideOfflinePendingViews() {
        is_waiting_offline_detail = true
        ad_display_loop_job?.cancel()
        ad_display_loop_job = null
        gone(binding.episodeListCard)
        gone(binding.uniAdLayout)
        gone(binding.actionValueImage)
        gone(binding.downloadAndSubscribe)
        gone(binding.shareIncomeMoney)
        gone(binding.actorListCard)
        gone(binding.partListCard)
    }

    /**
     * Undoes hideOfflinePendingViews: it clears the waiting flag, shows the download bar outside
     * simple mode and starts a fresh ad loop, cancelling any earlier job first so two loops never
     * run together.
     */
    internal fun showOfflinePendingViewsAfterDetailLoaded() {
        is_waiting_offline_detail = false
        if (!AppContext.is_simple_mode) {
            show(binding.downloadAndSubscribe)
        }
        ad_display_loop_job?.cancel()
        ad_display_loop_job = null
        init_ads()
    }

    /**
     * Only acts on local "file:" URLs with positive ids. The position saved under the episode id
     * wins; e.g. 0 by id and 90000 by index seeks to 90000 ms, then the continue toast is
     * remembered and shown at once.
     */
    internal fun seekOfflineVideoToSavedPosition(playInfo: ItemVideoBean) {
        if (playInfo.id > 0 && video_id > 0 && playInfo.url?.startsWith("file:") == true) {
            lifecycleScope.launch {
                val positionByEpisodeId = AppPref.getVideoPositionByEpisodeId(video_id, playInfo.id)
                val positionByIndex = AppPref.getVideoPosition(video_id, playInfo.episode_index)
                // 优先使用按剧集 id 保存的进度
                val position = positionByEpisodeId.takeIf { it > 0L } ?: positionByIndex
                if (position > 0L) {
                    binding.videoview.currentPlayer.seekTo(position)
                    rememberContinuePlayToast(playInfo.id, position)
                    showContinuePlayToastIfNeeded(playInfo.id)
                }
            }
        }
    }

    /**
     * Picks the localized name and description with isUg(); the description row opens a bottom
     * popup only when the chosen description is not blank.
     */
    fun showBasicVideoInfo(
        name: String,
        cnName: String,
        description: String = "",
        cnDescription: String = "",
        type: String = "",
        country: String = "",
        year: String = "",
        douban: String = ""
    ) {
        binding.videoName.text = if (isUg()) name else cnName
        val desc = if (isUg()) description else cnDescription
        if (desc.isNotBlank()) {
            binding.videoDescription.text = desc
            show(binding.descContainer)
            binding.descContainer.click {
                createBottomPopup(R.layout.video_content) {
                    onCreate {
                        findViewById<TextView>(R.id.video_name)?.text = if (isUg()) name else cnName
                        findViewById<TextView>(R.id.video_description)?.text = desc
                    }
                }
            }
        } else {
            binding.videoDescription.text = ""
            gone(binding.descContainer)
            // Removing the listener stops a tap from opening the popup with the description of a
            // previously shown video.
            binding.descContainer.setOnClickListener(null)
        }
        binding.doubanNum.text = douban
        binding.videoCountry.text = country
        binding.videoYear.text = year
        binding.videoType.text = type
    }

    /**
     * Plays a completed download from its m3u8 file. It records the task in the offline_* fields
     * so onResume and the fallback task can find the file again, and it hides the VIP, share and
     * income views.
     */
    fun playLocalDownloadedVideo(task: VideoDownloadTask) {
        val localUri = File(task.localM3u8Path).toURI().toString()

        offline_local_path = task.localM3u8Path
        offline_video_name = task.videoName
        offline_video_cn_name = task.videoCnName
        offline_episode_label = task.episodeLabel
        offline_quality_size = task.qualitySize
        offline_quality_label = task.qualityLabel

        show(binding.nestedScrollView)
        if (!AppContext.is_simple_mode && !is_waiting_offline_detail) {
            show(binding.downloadAndSubscribe)
        } else {
            gone(binding.downloadAndSubscribe)
        }
        gone(binding.openVipLayout)
        gone(binding.shareIncomeMoney)
        gone(binding.bottomLayout!!.share)

        showBasicVideoInfo(
            name = task.videoName,
            cnName = task.videoCnName,
            description = task.description ?: "",
            cnDescription = task.cnDescription ?: "",
            type = task.type ?: "",
            country = task.country ?: "",
            year = task.year ?: "",
            douban = task.douban ?: ""
        )

        // The existing play info object is reused and changed in place, so the old online values
        // not listed below stay in it.
        val playInfo = currentPlayData.value ?: ItemVideoBean()
        playInfo.apply {
            id = task.episodeId
            movie_id = task.videoId
            url = localUri
            moreUrl = arrayListOf()
            is_episode = true
            episode_label = task.episodeLabel
            play_state = VideoDetailBean.PlayState.PLAY
            buy_state = VideoDetailBean.BuyState.FREE
            free_play_time = 0L
            share_play_time = 0L
            must_single_buy = false
            is_buy = true

            // The episode index comes from the numeric label: "5" gives 4, "0" gives 0 after
            // coercion, and a non-number such as "SP" gives 0.
            val localEpisodeInt = task.episodeLabel.toIntOrNull()
            episode_index = when {
                localEpisodeInt != null -> (localEpisodeInt - 1).coerceAtLeast(0)
                else -> 0
            }

            // When the current detail lists this episode, its index and labels replace the ones
            // derived from the download.
            detail.value.movieItems?.firstOrNull { it.id == task.episodeId }?.let { online ->
                episode_index = online.episode_index
                episode_label_int = online.episode_label_int
                episode_label = online.episode_label
            }
        }
        currentPlayData.value = playInfo

        gone(binding.adsVideoPlayer)
        gone(binding.nativeAdContainerLayout)
        show(binding.videoview)

        binding.emptyLayout.showContent()

        val currentDetail = detail.value
        val movieItems = currentDetail.movieItems
        if (currentDetail.id > 0 && movieItems != null) {
            current_play_index = movieItems.indexOfFirst { it.id == task.episodeId }
            movieItems.forEach { it.selected = it.id == task.episodeId }
            binding.videoview.setVideoDetail(currentDetail)
        } else {
            // This minimal detail is handed only to the player; _detail keeps its previous value.
            val offlineDetail = VideoDetailBean().apply {
                id = task.videoId
                name = task.videoName
                cnName = task.videoCnName
                description = task.description ?: ""
                cnDescription = task.cnDescription ?: ""
                type = task.type ?: ""
                country = task.country ?: ""
                year = task.year ?: ""
                douban = task.douban ?: ""
            }
            binding.videoview.setVideoDetail(offlineDetail)
        }

        episode_list_selected_id = task.episodeId
        episode_group_selected_index = 0
        is_listen_video_progress = true

        // Play info is set before changeEpisode switches the player to the local URI, and the
        // saved position is looked up afterwards.
        lifecycleScope.launch {
            binding.videoview.setVideoPlayInfo(playInfo)
            binding.videoview.changeEpisode(localUri)
            seekOfflineVideoToSavedPosition(playInfo)
        }
    }

    /**
     * Relabels episodes purely by list position, 1-based, e.g. three items get labels "1", "2",
     * "3" and indices 0 to 2, replacing any labels the server sent, and selects the item whose id
     * matches.
     */
    internal fun prepareEpisodeData(detail: VideoDetailBean, targetEpisodeId: Int) {
        detail.movieItems?.forEachIndexed { index, item ->
            item.episode_label = (index + 1).toString()
            item.episode_label_int = (index + 1)
            item.episode_index = index
            item.selected = item.id == targetEpisodeId
        }
    }

    /**
     * Any exception from the fetch is swallowed by runCatching, so a failed request leaves local
     * playback running and nothing else happens.
     */
    internal fun fetchDetailAfterLocalPlay(targetEpisodeId: Int) {
        lifecycleScope.launch {
            val result = runCatching {
                val map = hashMapOf("movie_id" to video_id)
                withContext(Dispatchers.IO) {
                    fetchDetail(map)
                }
            }.getOrNull()

            // Only a successful result reaches the handler, which receives the episode to keep
            // selected.
            result?.success(FetchDetailAfterLocalPlayHandler(this@PlayPage, targetEpisodeId))
        }
    }

    /**
     * The "file:" prefix is set only by the local play paths, which build URLs with File.toURI.
     */
    private fun currentVideoUsesLocalFile(): Boolean {
        val url = currentPlayData.value?.url
        return url?.startsWith("file:") == true
    }


    /**
     * Pauses the player, shows a localized toast and then opens the buy-VIP dialog.
     */
    internal fun showDownloadedVipExpired() {
        binding.videoview.currentPlayer.gsyVideoManager?.pause()

        showToast(
            this,
            if (isUg())
                "VIP ۋاقتىڭىز توشتى، چۈشۈرۈلگەن فىلىمنى كۆرەلمەيسىز"
            else
                "VIP已过期，无法观看已下载视频"
        )

        showBuyVipDialog(this)
    }

    /**
     * Reloads the video detail from scratch: it resets per-load state, drops any pending runnable,
     * pauses playback and clears the offline-only flag before fetching.
     */
    fun initData() {
        timeLeft = 0
        detail_is_offline_only = false
        runnable?.let { handler.removeCallbacks(it) }
        is_listen_video_progress = false
        uni_ad_is_view_completed = false
        val gsyVideoManager = binding.videoview.currentPlayer.gsyVideoManager
        if (gsyVideoManager != null && gsyVideoManager.isPlaying) {
            binding.videoview.currentPlayer.gsyVideoManager.pause()
        }
        launch({
            // The key holds today's date and the video id, so a share counts only for the day it
            // was made; the default "0" parses to 0 and never equals a positive video_id.
            val sharedVideoId = prefGet(
                AppPref.string_pref_key("shared_video_id_${LocalDate.now()}_$video_id"),
                "0"
            ).toInt()
            binding.videoview.share_layout?.let { gone(it) }
            video_is_shared = video_id == sharedVideoId
            binding.videoview.buy_single_layout?.let { gone(it) }
            val map = hashMapOf("movie_id" to video_id)
            val data = withContext(Dispatchers.IO) {
                fetchDetail(map)
            }
            // A successful result goes to PlayPageInitDataHandler; on failure the empty layout
            // receives a callback that runs initData again.
            data.success(PlayPageInitDataHandler(this@PlayPage)).handleException(binding.emptyLayout) {
                initData()
            }
        }, {
            // When the launch itself fails, simple mode closes the screen, while normal mode shows
            // the same retry path.
            if (AppContext.is_simple_mode) {
                finish()
            } else {
                it.handleException(binding.emptyLayout) {
                    initData()
                }
            }
        })
    }

    /**
     * Plays one episode by id, with quality choosing a stream by size when positive. A completed
     * download short-circuits to local play; otherwise play info is fetched and the ad rules
     * decide how playMovie is reached.
     */
    fun playUrl(id: Int, quality: Int = 0) {
        timeLeft = 0
        runnable?.let { handler.removeCallbacks(it) }
        is_listen_video_progress = false
        uni_ad_is_view_completed = false
        val gsyVideoManager = binding.videoview.currentPlayer.gsyVideoManager
        if (gsyVideoManager != null && gsyVideoManager.isPlaying) {
            binding.videoview.currentPlayer.gsyVideoManager.pause()
        }

        // 已下载的剧集直接本地播放
        val localTask = VideoDownloadManager.findCompletedTaskByEpisode(this, video_id, id)
        // The VIP check runs before anything is shown; when it fails the download is not played.
        if (localTask != null) {
            lifecycleScope.launch {
                if (!VideoDownloadManager.canPlayDownloadedTask()) {
                    showDownloadedVipExpired()
                    return@launch
                }
                applyOfflineDetail(localTask)
                playLocalDownloadedVideo(localTask)
                // The server detail is fetched only when the shown detail was built from downloads
                // or none has loaded yet.
                if (detail_is_offline_only || detail.value.id <= 0) {
                    fetchDetailAfterLocalPlay(id)
                }
            }
            return
        }

        // Both the episode id and the video id are sent to fetch the play info.
        val map = HashMap<String, Any>()
        map["movie_item_id"] = id
        map["movie_id"] = video_id
        launch({
            binding.videoview.buy_single_layout?.let { gone(it) }
            binding.videoview.share_layout?.let { gone(it) }
            val info = withContext(Dispatchers.IO) {
                fetchPlayInfo(map)
            }
            loaded(this@PlayPage)
            // Clearing the offline fields here stops buildOfflineFallbackTask from returning an
            // earlier local file once online play has started.
            offline_local_path = ""
            offline_video_name = ""
            offline_video_cn_name = ""
            offline_episode_label = ""
            offline_quality_size = 0
            offline_quality_label = ""
            currentPlayData.value = info
            // The detail must be loaded before movieItems is dereferenced with !!, so this waits
            // for the detail fetch to deliver its episode list.
            detail.first { it.movieItems != null }
            // Copies the episode labels from the detail and records the saved position, preferring
            // the episode-id entry, so the continue toast can be shown once playback begins.
            detail.value.movieItems!!.firstOrNull { it.id == id }?.let { item ->
                info.episode_index = item.episode_index
                info.episode_label = item.episode_label
                info.episode_label_int = item.episode_label_int
                val positionByEpisodeId = AppPref.getVideoPositionByEpisodeId(video_id, info.id)
                val positionByIndex = AppPref.getVideoPosition(video_id, info.episode_index)
                rememberContinuePlayToast(
                    info.id,
                    positionByEpisodeId.takeIf { it > 0L } ?: positionByIndex
                )
            }
            // Recomputed for every episode, so the ad state of one episode never carries over to
            // the next.
            uni_ad_is_view_completed = isAdViewedWithin30Minutes(video_id, id)

            // Hides both ad players and starts the movie: quality > 0 picks the moreUrl entry with
            // that exact size, otherwise the first moreUrl entry, and with no moreUrl the plain
            // url is loaded.
            fun playMovie() {
                gone(binding.adsVideoPlayer)
                gone(binding.nativeAdContainerLayout)
                show(binding.videoview)
                if (quality > 0) {
                    val url = currentPlayData.value?.url ?: ""
                    val moreUrl = currentPlayData.value?.moreUrl!!
                    binding.videoview.changeQuality(url, moreUrl.first { it.size == quality })
                } else {
                    val moreUrl = currentPlayData.value?.moreUrl ?: arrayListOf()
                    if (moreUrl.isNotEmpty()) {
                        lifecycleScope.launch {
                            binding.videoview.changeQuality(
                                currentPlayData.value?.url ?: "",
                                moreUrl.first()
                            )
                        }
                    } else {
                        binding.videoview.changeEpisode(currentPlayData.value?.url ?: "")
                    }
                }
                is_listen_video_progress = true
                binding.videoview.buy_single_layout?.let { gone(it) }
                binding.videoview.share_layout?.let { gone(it) }
                if (id > 0) {
                    current_play_index = detail.value.movieItems!!.indexOfFirst { it.id == id }
                    detail.value.movieItems!!.forEach { it.selected = it.id == id }
                    currentPlayData.value?.is_episode = true
                } else {
                    currentPlayData.value?.is_episode = false
                }
                episode_list_selected_id = currentPlayData.value?.id ?: 0
                episode_group_selected_index = 0
                binding.emptyLayout.showContent()
                val item = detail.value.movieItems!!.first { it.id == id }
                info.episode_index = item.episode_index
                info.episode_label = item.episode_label
                info.episode_label_int = item.episode_label_int
                binding.videoview.setVideoDetail(detail.value)
                binding.videoview.setVideoPlayInfo(info)
                init_ads()
            }

            // Order of checks: simple mode plays at once. A movie_ads entry plays the ad video
            // only for non-exempt users who haven't seen it and when its URL exists. With no
            // movie_ads, VIPs and episodes already marked in uni_ads_is_played play directly.
            if (AppContext.is_simple_mode) {
                playMovie()
            } else if (info.movie_ads != null) {
                if (AppContext.isVipUser() && !info.movie_ads.is_show_vip) {
                    playMovie()
                } else if (ads_is_played) {
                    playMovie()
                } else if (!info.movie_ads.video_url.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        playMovieAds(info.id)
                    }
                } else {
                    playMovie()
                }
            } else if (AppContext.isVipUser()) {
                playMovie()
            } else if (uni_ads_is_played.containsKey(id) && uni_ads_is_played[id] == true) {
                playMovie()
            } else {
                // Both callbacks end in playMovie; only the first marks the episode so the
                // pre-play ad is skipped next time.
                initPlayBeforeAd(id, {
                    uni_ads_is_played[id] = true
                    playMovie()
                }, {
                    playMovie()
                })
            }
        }, {
            // The retry callback repeats the same call with the same id and quality.
            it.handleException(binding.emptyLayout) {
                playUrl(id, quality)
            }
        })
    }

    /**
     * Keeping the dialog reference lets the payment and resume paths dismiss it later.
     */
    fun showBuyVip() {
        buyDialog = showBuyVipDialog(this)
    }

    /**
     * Runs one ad loop per activity by cancelling the previous job. On a failed fetch, a missing
     * app config or no matching bottom ads it falls back to the aggregated ad; otherwise it
     * rotates the ads forever, and the delays are where cancellation takes effect.
     */
    fun init_ads() {
        ad_display_loop_job?.cancel()
        ad_display_loop_job = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetchAdsActionValues()
            }
            if (!result.isSuccess()) {
                gone(binding.actionValueImage)
                init_uni_ad(binding.uniAdLayout)
                return@launch
            }
            val appConfig = (application as App).appViewModel.app_config_data.value
            if (appConfig == null) {
                gone(binding.actionValueImage)
                init_uni_ad(binding.uniAdLayout)
                return@launch
            }
            // The fetched list is written into the shared app config before filtering.
            appConfig.ads_action_value_list = result.data
            // Keeps only bottom play-page ads, and for VIP users only those flagged is_show_vip.
            val ads = appConfig.ads_action_value_list.filter {
                it.ads_type == "VIDEO_PLAY_PAGE_BOTTOM" && (it.is_show_vip || !AppContext.isVipUser())
            }
            if (ads.isEmpty()) {
                gone(binding.actionValueImage)
                init_uni_ad(binding.uniAdLayout)
                return@launch
            }
            // Example round: two ads with view_time 5000 and the last one's show_ad true with
            // ad_view_time 8000 takes 5 s + 5 s + 8 s when the aggregated ad shows; a round that
            // waited nowhere waits 10 s instead.
            val defaultViewTime = 10000L
            // 轮播底部推广位，一轮结束后按配置展示聚合广告
            while (true) {
                var waited = false
                for (ad in ads) {
                    if (checkAdFrequency(ad)) {
                        gone(binding.uniAdLayout)
                        show(binding.actionValueImage)
                        Glide.with(this@PlayPage)
                            .load(ad.preview_image_url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(binding.actionValueImage.drawable)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(binding.actionValueImage)
                        binding.actionValueImage.click(InitAdsClickListener(this@PlayPage, ad))
                        saveAdShownTime(ad)
                        // A null view_time falls back to the 10-second default; a value of 0 or
                        // less shows the ad without waiting.
                        val viewTime = try {
                            ad.ads_value?.view_time ?: defaultViewTime
                        } catch (e: Exception) {
                            defaultViewTime
                        }
                        if (viewTime > 0L) {
                            delay(viewTime)
                            waited = true
                        }
                    }
                }
                // The last ad in the filtered list decides whether and for how long the aggregated
                // ad slot is shown.
                if (ads.last().ads_value.show_ad) {
                    val uniAdShown = init_uni_ad(binding.uniAdLayout)
                    if (!uniAdShown) {
                        gone(binding.actionValueImage)
                    }
                    val adViewTime = try {
                        ads.last().ads_value?.ad_view_time ?: defaultViewTime
                    } catch (e: Exception) {
                        defaultViewTime
                    }
                    // The wait happens only when the aggregated ad actually showed, so a failed
                    // load goes to the next round, after the default wait if nothing was shown.
                    if (adViewTime > 0L && uniAdShown) {
                        delay(adViewTime)
                        waited = true
                    }
                }
                // This wait keeps the loop from spinning when every ad fails its frequency check
                // and no aggregated ad is shown.
                if (!waited) {
                    delay(defaultViewTime)
                }
            }
        }
    }

    /**
     * Passes force = true so the detail is rebuilt from downloads even when an online detail is
     * present.
     */
    fun initOfflineLocalPlay() {
        lifecycleScope.launch {
            val task = getPreferredOfflineTask() ?: return@launch
            if (!VideoDownloadManager.canPlayDownloadedTask()) {
                showDownloadedVipExpired()
                return@launch
            }
            applyOfflineDetail(task, true)
            playLocalDownloadedVideo(task)
        }
    }

    /**
     * The share-income image is hidden first and shown only outside simple mode when the current
     * detail has an action with a non-empty image URL.
     */
    fun init_share_income_money_action() {
        val currentDetail = detail.value
        if (AppContext.is_simple_mode) {
            gone(binding.shareIncomeMoney)
        } else {
            gone(binding.shareIncomeMoney)
            if (currentDetail.share_income_money_action != null &&
                !currentDetail.share_income_money_action.preview_image_url.isNullOrEmpty()
            ) {
                show(binding.shareIncomeMoney)
                binding.shareIncomeMoney.load(currentDetail.share_income_money_action.preview_image_url)
                binding.shareIncomeMoney.click(ShareIncomeMoneyActionClick(currentDetail, this))
            }
        }
    }

    /**
     * Builds a per-ad key from type, action and id. "once" allows display until the shown flag is
     * stored; "daily" needs 86400000 ms (24 h) since the last display, so 23 h gives false. Any
     * other or null type always allows it.
     */
    internal suspend fun checkAdFrequency(ads: AdsActionValueBean): Boolean {
        val key = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        return when (ads.frequency_type ?: "always") {
            "once" -> !prefGet(booleanPreferencesKey("${key}_shown"), false)
            "daily" -> System.currentTimeMillis() -
                prefGet(longPreferencesKey("${key}_last_shown"), 0L) >= 86400000L
            else -> true
        }
    }

    /**
     * The write runs in its own coroutine and is not awaited; the "always" type stores nothing.
     */
    internal fun saveAdShownTime(ads: AdsActionValueBean) {
        val key = "promotional_ad_${ads.ads_type}_${ads.action}_${ads.id}"
        val frequencyType = ads.frequency_type ?: "always"
        lifecycleScope.launch {
            when (frequencyType) {
                "once" -> prefSet(booleanPreferencesKey("${key}_shown"), true)
                "daily" -> prefSet(
                    longPreferencesKey("${key}_last_shown"),
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Reads the target ids and offline extras, then chooses offline play, a simple-mode detail
     * check or normal init, and wires the cutout mode, the share and VIP buttons and the back
     * button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从 Intent 中获取参数
        video_id = intent.getIntExtra("id", 0)
        episode_id = intent.getIntExtra("episode_id", 0)
        offline_local_path = intent.getStringExtra("offline_local_path") ?: ""
        offline_video_name = intent.getStringExtra("offline_video_name") ?: ""
        offline_video_cn_name = intent.getStringExtra("offline_video_cn_name") ?: ""
        offline_episode_label = intent.getStringExtra("offline_episode_label") ?: ""
        offline_quality_size = intent.getIntExtra("offline_quality_size", 0)
        offline_quality_label = intent.getStringExtra("offline_quality_label") ?: ""
        // An int "id" extra wins; otherwise a non-empty string "id" extra is parsed into video_id.
        if (intent.getIntExtra("id", 0) > 0) {
            video_id = intent.getIntExtra("id", 0)
        } else if (intent.getStringExtra("id")?.isEmpty() == false) {
            video_id = Integer.parseInt(intent.getStringExtra("id") ?: "0")
        }

        AppLog.d("Video ID", video_id)

        if (video_id <= 0) {
            finish()
            return
        }
        if (AppContext.is_simple_mode) {
            gone(binding.downloadAndSubscribe)
        } else {
            show(binding.downloadAndSubscribe)
        }

        // Starts page setup, the progress and download listeners, a common-data load whose failure
        // is ignored, and then either local play with a background detail fetch or a normal
        // initData.
        fun init(task: VideoDownloadTask? = null) {
            lifecycleScope.launch { initPlayPage() }
            initVideoProgressListener()
            initDownloadManagerConfig()
            lifecycleScope.launch {
                // As in fetchDetailAfterLocalPlay: a failed fetch never interrupts local playback.
                runCatching { loadCommonData() }
            }
            lifecycleScope.launch {
                if (task != null) {
                    hideOfflinePendingViews()
                    initOfflineLocalPlay()
                    fetchDetailAfterLocalPlay(task.episodeId)
                } else {
                    initData()
                }
            }
        }

        // 命中本地下载时优先离线播放
        val offlineTask = getPreferredOfflineTask()
        // A matching local download is chosen before simple mode or online loading are considered.
        if (offlineTask != null) {
            init(offlineTask)
        } else if (AppContext.is_simple_mode) {
            launch({
                binding.emptyLayout.showLoading()
                val map = hashMapOf("movie_id" to video_id)
                val result = withContext(Dispatchers.IO) {
                    fetchDetail(map)
                }
                // In simple mode an audio-book detail sends the user to AudioBookPlayPage with no
                // animation after 300 ms and closes this screen.
                if (result.data!!.is_audio_book) {
                    val intent =
                        Intent(this@PlayPage, AudioBookPlayPage::class.java).apply {
                            putExtra("id", video_id)
                        }
                    delay(300)
                    startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(this@PlayPage, 0, 0).toBundle()
                    )
                    this@PlayPage.finish()
                } else {
                    init()
                }
            }, {
                this.finish()
            })
        } else {
            init()
        }

        initVideoBuilderMode()

        var mwindow = window

        // Short-edges cutout mode, API 28 and above, lets the video draw into the display cutout
        // area.
        if (mwindow != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = mwindow.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            mwindow.attributes = attributes
        }

        // Both the share and open-VIP buttons run their action only after checkLoginDialog passes.
        binding.bottomLayout!!.share.click {
            checkLoginDialog {
                ShowShareIncomePoints(this@PlayPage).invoke()
            }
        }

        binding.openVipLayout.click {
            checkLoginDialog {
                ShowBuyVipClick(this@PlayPage).invoke()
            }
        }

        // When the screen was opened with into_splash_page, back opens MainActivity before
        // finishing, so the user is not left without a home screen.
        binding.videoview.backButton.click {
            if (intent.getBooleanExtra("into_splash_page", false)) {
                this.startActivity(Intent(this, MainActivity::class.java))
                this.finish()
            } else {
                this@PlayPage.finish()
            }
        }

    }

    /**
     * Remembers whether the ad video was visible and playing, and stops the ad countdown while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        activity_is_pause = true
        adsVideoWasPlaying =
            binding.adsVideoPlayer.getVisiable() && binding.adsVideoPlayer.currentPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING
        binding.adsVideoPlayer.cancelTimer()
    }

    /**
     * Local playback resumes or reloads the file after 500 ms and returns early, skipping the
     * online resume logic. Online playback first handles a pending episode_id or an unstarted
     * player, then resumes paused players and refreshes VIP state after a payment.
     */
    override fun onResume() {
        super.onResume()

        activity_is_pause = false

        // With a usable download the VIP check runs first; without one, the file is resumed only
        // when the main player is visible.
        if (currentVideoUsesLocalFile()) {
            if (getPreferredOfflineTask() != null) {
                lifecycleScope.launch {
                    if (!VideoDownloadManager.canPlayDownloadedTask()) {
                        showDownloadedVipExpired()
                        return@launch
                    }
                    if (!binding.videoview.getVisiable()) {
                        return@launch
                    }
                    delay(500)
                    restartOrLoadLocalVideo()
                }
            } else if (binding.videoview.getVisiable()) {
                lifecycleScope.launch {
                    delay(500)
                    restartOrLoadLocalVideo()
                }
            }
            return
        }

        // The online path discards the flag captured in onPause.
        adsVideoWasPlaying = false

        if (episode_id > 0) {
            playUrl(episode_id)
            episode_id = 0
        } else {
            // A player still in the normal (unstarted) state with the ad player hidden gets the
            // current episode loaded again.
            if (!binding.adsVideoPlayer.getVisiable() && binding.videoview.currentPlayer.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
                currentPlayData.value?.let { play_info ->
                    if (play_info.id > 0) {
                        playUrl(play_info.id)
                    }
                }
            }
        }

        //普通视频
        if (binding.videoview.getVisiable()) {
            // Waits 500 ms before resuming so the player state has settled after the activity
            // comes back.
            lifecycleScope.launch {
                delay(500)
                if (binding.videoview.currentPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                    binding.videoview.gsyVideoManager.start()
                    binding.videoview.updateStartIcon()
                }
            }
        }

        //广告视频
        if (binding.adsVideoPlayer.getVisiable()) {
            lifecycleScope.launch {
                delay(500)
                AppLog.d("binding.adsVideoPlayer state ${binding.adsVideoPlayer.currentPlayer.currentState}")
                // An ad player that never started replays the movie ad when the play info has an
                // ad URL; otherwise its timer and playback continue.
                if (binding.adsVideoPlayer.currentPlayer.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
                    currentPlayData.value?.let { play_info ->
                        if (play_info.id > 0 && play_info.movie_ads != null && play_info.movie_ads.video_url.isNullOrEmpty().not()) {
                            lifecycleScope.launch {
                                playMovieAds(play_info.id)
                            }
                        }
                    }
                } else {
                    binding.adsVideoPlayer.continueTimer()
                    binding.adsVideoPlayer.gsyVideoManager.start()
                }
            }
        }
        // After a payment flow the user info is refreshed, the VIP entry and buy dialog are closed
        // and the detail is reloaded.
        if (AppContext.user_is_paying) {
            AppLog.d("PlayPage user_is_paying")
            AppContext.user_is_paying = false
            lifecycleScope.launch {
                api_get_user_info()
                gone(binding.openVipLayout)
                buyDialog?.dismiss()
                initData()
            }
        }
    }

    /**
     * PAUSE resumes playback and NORMAL reloads the current URL, falling back to the offline
     * path's file URI; other player states are left as they are.
     */
    private fun restartOrLoadLocalVideo() {
        val state = binding.videoview.currentPlayer.currentState
        when (state) {
            GSYVideoView.CURRENT_STATE_PAUSE -> {
                binding.videoview.gsyVideoManager.start()
                binding.videoview.updateStartIcon()
            }
            GSYVideoView.CURRENT_STATE_NORMAL -> {
                binding.videoview.changeEpisode(
                    currentPlayData.value?.url ?: File(offline_local_path).toURI().toString()
                )
            }
        }
    }

    /**
     * Cancels the ad loop and pending runnable, tears down both native ad objects with errors only
     * logged, empties the ad containers and drops dialog and loader references.
     */
    override fun onDestroy() {
        super.onDestroy()

        AppContext.user_is_paying = false
        ad_display_loop_job?.cancel()
        ad_display_loop_job = null

        // 清理Handler
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null

        loaded(this)
        // 清理GM广告视图
        xinxiliuGuanggao?.let { ad ->
            try {
                ad.setExpressInteractionListener(null)
                ad.destroy()
            } catch (e: Exception) {
                AppLog.d("Error destroying ad: ${e.message}")
            }
            xinxiliuGuanggao = null
        }

        // 清理广点通广告
        gdtNativeAd?.let {
            try {
                it.destroy()
            } catch (e: Exception) {
                AppLog.d("Error destroying GDT ad: ${e.message}")
            }
            gdtNativeAd = null
        }


        // 清理广告容器
        try {
            binding.uniAdLayout?.removeAllViews()
            binding.nativeAdContainer?.removeAllViews()
            binding.nativeAdContainerLayout?.removeAllViews()
            // 清理广告加载器引用
            adNativeLoader = null
        } catch (e: Exception) {
            AppLog.d("Error cleaning ad containers: ${e.message}")
        }

        buyDialog = null
    }

    /**
     * Dismisses the buy dialog and clears the paying flag for every result; only success refreshes
     * user info and reloads the detail, and a result that is neither cancel nor success does
     * nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPay(pay: WechatPayEvent) {
        buyDialog?.dismiss()
        AppContext.user_is_paying = false
        if (pay.isCancel) {
            showToast(this, "پۇل تۆلەش بىكار قىلىندى")
        } else {
            if (pay.isSuccess) {
                lifecycleScope.launch {
                    api_get_user_info()
                    showToast(this@PlayPage, "پۇل تۆلەش مۇۋاپىقىيەتلىك بولدى")
                    gone(binding.openVipLayout)
                    buyDialog?.dismiss()
                    initData()
                }
            }
        }
    }

    /**
     * A successful share marks the video shared for this screen and shows a localized result
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onWXShareMessageEvent(event: WXShareMessageEvent) {
        if (event.success) {
            video_is_shared = true

            CommonSuccess(
                true,
                "\u06be\u06d5\u0645\u0628\u06d5\u06be\u0649\u0631\u0644\u06d5\u0634 \u0645\u06c7\u06cb\u0627\u067e\u0649\u0642\u0649\u064a\u06d5\u062a\u0644\u0649\u0643 \u0628\u0648\u0644\u062f\u0649!",
                ""
            ) {
            }

            // For a free episode, playback resumes and today's share key is stored under the same
            // key format initData reads.
            if (dataPlayInfo.buy_state == VideoDetailBean.BuyState.FREE) {
                lifecycleScope.launch {
                    binding.videoview.currentPlayer?.gsyVideoManager?.start()
                    prefSet(
                        AppPref.string_pref_key("shared_video_id_${LocalDate.now()}_$video_id"),
                        video_id.toString()
                    )
                }
            }
        } else {
            CommonSuccess(
                false,
                "\u06be\u06d5\u0645\u0628\u06d5\u06be\u0649\u0631\u0644\u06d5\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649!",
                ""
            ) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        if (event.isSuccess) {
            showToast(
                this,
                "\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0643\u0649\u0631\u062f\u0649\u06ad\u0649\u0632!"
            )
            // The registration conversion is reported only when the app config enables it.
            if ((application as App).appViewModel.app_config_data.value?.juliang_convert_register == true) {
                ConvertReportHelper.onEventRegister(event.login_type, true)
            }
            lifecycleScope.launch {
                api_get_user_info()
                if (AppContext.isVipUser()) {
                    gone(binding.openVipLayout)
                    currentPlayData.value?.let { play_info ->
                        val must_buy_single_movie = play_info.must_single_buy
                        val is_buy = play_info.is_buy
                        if (is_buy) {
                            binding.videoview.currentPlayer?.gsyVideoManager?.start()
                        }
                    }
                }
            }
        } else {
            showToast(
                this,
                "\u0643\u0649\u0631\u0649\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649 \u060c \u0642\u0627\u064a\u062a\u0627 \u0633\u0649\u0646\u0627\u06ad"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowBuyVipDialog(event: ShowBuyVipDialogEvent) {
        showBuyVip()
    }

    /**
     * A locked full-screen player swallows the back press; backFromWindowFull returns true when it
     * left full screen, and the orientation is then forced to portrait.
     */
    override fun onBackPressed() {
        if ((binding.videoview.currentPlayer as? PribedorVideoPlayerBase)?.isFullScreenLocked() == true) return

        // Only when the player was not in window full screen do the splash redirect or the default
        // back handling run.
        if (GSYVideoManager.backFromWindowFull(this)) {
            // 从全屏返回时，屏幕方向可能变为横屏，这里强制恢复为竖屏
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (intent.getBooleanExtra("into_splash_page", false)) {
            this.startActivity(Intent(this, MainActivity::class.java))
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Registers the WX API client and fetches the app config on IO, storing it in the shared view
     * model; onCreate wraps this call in runCatching, so a failure only skips the remaining steps.
     */
    internal suspend fun loadCommonData() {
        val app = application as App
        app.wxApi = WXAPIFactory.createWXAPI(application, AppConstant.WX_APP_ID, false)
        (application as App).wxApi.registerApp(AppConstant.WX_APP_ID)
        val model = (application as App).appViewModel
        val appConfig = withContext(Dispatchers.IO) {
            fetchAppConfig()
        }
        model.app_config_data.value = appConfig
        // The startup ad id is saved only when the config carries a uni ad config, with null
        // stored as an empty string.
        if (appConfig.uni_ad_config != null) {
            prefSet(
                AppPref.APP_STARTUP_AD_ID,
                appConfig.uni_ad_config.app_statartup_interstitial_ad_id ?: ""
            )
        }
        model.is_simple_mode.value = AppContext.is_simple_mode
        // Menu categories are reset before the new ones are added, so repeated loads do not
        // duplicate entries; the list is also saved as JSON.
        val config = model.app_config_data.value
        if (config != null) {
            model.reset_app_menu_category()
            if (config.app_menu_category != null) {
                model.app_menu_category.addAll(config.app_menu_category)
            }
            prefSet(AppPref.MENU_CATEGORY, Gson().toJson(config.app_menu_category))
            model.wx_share.value = config.wx_share
            model.arguments.value = config.agreement
            model.show_vip_image.value = config.show_vip_image
        }
        // Runs last, after the detail or config has been updated, to decide whether the
        // share-income image is shown.
        init_share_income_money_action()
    }

}
