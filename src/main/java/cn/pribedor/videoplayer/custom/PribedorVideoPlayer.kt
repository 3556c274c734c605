/*
 * A custom video player built on GSYVideoPlayer. It adds saving and restoring the playback
 * position, quality and episode switching, a fullscreen control bar, a 2x speed-up on long press,
 * precision horizontal seeking and a danmaku (scrolling comment) queue. The inline player and its
 * fullscreen copy are separate instances. startWindowFullscreen and cloneParams carry listeners,
 * selections and video data from the inline instance to the fullscreen one. Code that must reach
 * whichever instance is on screen goes through currentPlayer. Playback progress is written to
 * AppPref on every progress tick. onPrepared reads it back to seek, unless playback has already
 * advanced or a quality switch set its own position.
 */
package cn.pribedor.videoplayer.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.player.initEpisodeList
import cn.pribedor.videoplayer.custom.player.initQualityList
import cn.pribedor.videoplayer.custom.player.initSpeedList
import cn.pribedor.videoplayer.listener.VideoAllCallback
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.widgets.DanmuKuView
import com.pribedor.common.widgets.bean.DanmuBean
import java.io.File
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * Which widgets get wired in init depends on mIfCurrentIsFullscreen: the fullscreen layout gets
 * the control bar, and the inline layout gets the danmaku switch and the buy and share panels.
 */
class PribedorVideoPlayer : PribedorVideoPlayerBase {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    /**
     * When true, the player skips saving and restoring positions, uses the aspect-ratio check
     * before fullscreen, and hides the TV, quality, next/previous and danmaku controls in
     * fullscreen.
     */
    var isNotMoviePlayer = false

    /**
     * Sets the non-movie flag and hides the TV and danmaku switch views at once. Call it after
     * init, since the views are looked up there.
     */
    fun isNotMoviePlayer() {
        isNotMoviePlayer = true
        showTVDialog?.gone()
        danmu_switch_view?.gone()
    }

    /**
     * Receives the current position in whole seconds on each progress update from
     * setProgressAndTime.
     */
    var _onVideoProgressListener: ((Int) -> Unit)? = null
    fun onVideoProgressListener(action: (Int) -> Unit) {
        _onVideoProgressListener = action
    }

    var _onVideoEpisodeClick: ((ItemVideoBean, Int) -> Unit)? = null
    fun onVideoEpisodeClick(action: (ItemVideoBean, Int) -> Unit) {
        _onVideoEpisodeClick = action
    }

    var _onShowTvDialog: (() -> Unit)? = null
    fun onShowTvDialog(action: () -> Unit) {
        _onShowTvDialog = action
    }
    private var _onVideoPrepared: (() -> Unit)? = null
    fun onVideoPrepared(action: () -> Unit) {
        _onVideoPrepared = action
    }

    var _onNextPlayClick: (() -> Unit)? = null
    fun onNextPlayClick(action: () -> Unit) {
        _onNextPlayClick = action
    }

    var _onPrePlayClick: (() -> Unit)? = null
    fun onPrePlayClick(action: () -> Unit) {
        _onPrePlayClick = action
    }
    var danmu_switch_view: ImageView? = null

    var danmu_view: DanmuKuView? = null
    /**
     * Index into datasSpeedList; 2 is "1.0". cloneParams copies it into the fullscreen instance.
     */
    fun isFullScreen() = mIfCurrentIsFullscreen

    //显示dialog
    var showQualityDialog: TextView? = null
    var showSpeedDialog: TextView? = null
    var showEpisodeListDialog: View? = null

    var topLayoutFullScreen: LinearLayout? = null

    // 当前集数: 0
    var selected_episode_position = 0

    // 倍速
    var selected_speed_position = 2
    /**
     * Speed labels shown as "<value>X". Each entry is parsed to a Float when applied, so every
     * entry must stay numeric.
     */
    val datasSpeedList = arrayListOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")

    // 购买
    var buy_single_layout: View? = null
    var buy_layout_msg_text: TextView? = null
    var buy_layout_buy_single_button: TextView? = null
    var buy_layout_buy_vip_button: TextView? = null
    var buy_layout_back_button: View? = null

    // 分享
    var share_layout: View? = null
    var share_layout_msg_text: TextView? = null
    var share_layout_share_friend_button: TextView? = null
    var share_layout_share_moments_button: TextView? = null
    var share_layout_back_button: View? = null

    var show_type: Int = 0
    /**
     * Pushes show_type into GSYVideoType, which is shared by every player, then makes the texture
     * view re-measure so the new scaling is visible right away.
     */
    private fun applyShowType() {
        GSYVideoType.setShowType(show_type)
        changeTextureViewShowType()
        if (mTextureView != null) {
            mTextureView.requestLayout()
        }
    }

    /**
     * Runs when the media is ready. For movie players it restores a saved position, but only if
     * playback is still at 0 s. A resumed or seeked-on-start stream keeps its own position that
     * way.
     */
    override fun onPrepared() {
        super.onPrepared()
        if (!isNotMoviePlayer) {
            topActivity().lifecycleScope.launch {
                val currentTime = currentPlayer.currentPositionWhenPlaying / 1000
                if (currentTime > 0) {
                    return@launch
                }
                // A missing video or episode falls back to id 0, so such calls read and write the
                // shared 0-keyed entries.
                val videoId = dataVideoDetail?.id ?: 0
                val episodeId = dataPlayInfo?.id ?: 0
                // The position keyed by episode id comes first. If it is 0 or less, the lookup
                // falls back to the older key made of the video id and episode index.
                var savedPosition = AppPref.getVideoPositionByEpisodeId(videoId, episodeId)
                if (savedPosition <= 0) {
                    val episodeIndex = dataPlayInfo?.episode_index ?: 0
                    savedPosition = AppPref.getVideoPosition(dataVideoDetail?.id ?: 0, episodeIndex)
                }
                currentPlayer.seekTo(savedPosition)
            }
        }

        // A quality switch stores the pre-switch position in changeQuality. Here the player seeks
        // back to it, shows a toast naming the new quality's size_str, and clears it so a later
        // prepare does not seek again.
        if (change_quality_seek_to_position > 0) {
            seekTo(change_quality_seek_to_position)
            showToast(
                topActivity(),
                "${changed_quality?.size_str ?: ""} سۈزۈكلۈككە ئالماشتى"
            )
            change_quality_seek_to_position = 0
        }
        _onVideoPrepared?.invoke()
        // Applied in a coroutine rather than inline, so the scaling is set again after
        // super.onPrepared has finished its own layout work.
        topActivity().lifecycleScope.launch {
            applyShowType()
        }
    }

    /**
     * Picks the episode label in this order: a non-blank episode_label, then episode_label_int if
     * positive, then the zero-based index plus one. For example, with label null, int 0 and index
     * 4, the label is "5" plus the fixed suffix. It returns "" when no play info has been set.
     */
    private fun episodeTitle(): String {
        val info = dataPlayInfo ?: return ""
        val episodeLabel = info.episode_label.takeIf { !it.isNullOrBlank() }
            ?: info.episode_label_int.takeIf { it > 0 }?.toString()
            ?: (info.episode_index + 1).toString()
        return "$episodeLabel-قىسىم"
    }

    /**
     * Only the fullscreen layout has the episode title view, so inline instances return early.
     */
    private fun updateFullscreenEpisodeTitle() {
        if (!mIfCurrentIsFullscreen) return
        findViewById<TextView?>(R.id.fullscreen_episode_title)?.text = episodeTitle()
    }

    /**
     * Leaves the window fullscreen and forces the activity back to portrait.
     */
    fun backFromFull() {
        GSYVideoManager.backFromWindowFull(getContext())
        topActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Non-movie players whose video is taller than 1.5 times its width go fullscreen in sensor
     * portrait. For example, 1080x1920 gives a ratio of 1.78, so portrait is used. Everything
     * else, including unknown sizes and errors while reading them, falls through to landscape.
     */
    fun startFullScreen() {
        if (isNotMoviePlayer) {
            try {
                // 如果能够获取到视频的真实尺寸
                val videoWidth = gsyVideoManager.currentVideoWidth
                val videoHeight = gsyVideoManager.currentVideoHeight

                if (videoWidth > 0 && videoHeight > 0) {
                    // 计算视频的高宽比
                    val ratio = videoHeight.toFloat() / videoWidth
                    if (ratio > 1.5f) {
                        startWindowFullscreen(context, true, true)
                        // 竖屏视频使用纵向（随传感器）
                        topActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        return
                    }
                }
            } catch (e: Exception) {
                AppLog.d("Video size check error: ${e.message}")
            }
        }
        startWindowFullscreen(context, true, true)
        topActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("ClickableViewAccessibility", "InlinedApi")
    override fun init(context: Context) {
        super.init(context)
        // About 4 dp of horizontal travel is needed before a swipe counts as a seek gesture.
        this.seekTouchThreshold = CommonUtil.dip2px(context, 4f)
        // Converts 16 dp to pixels. precisionSeekDpPerSecond therefore holds pixels of finger
        // travel per second of seek despite its name.
        precisionSeekDpPerSecond = CommonUtil.dip2px(context, 16f)
        setNeedLockFull(true)
        longPressSpeedTip = findViewById(cn.pribedor.videoplayer.R.id.long_press_speed_tip)

        // ================= 音频焦点监听 =================
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // 永久失去焦点（暂停）
                    post { onVideoPause() }
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // 暂时失去焦点（暂停）
                    try {
                        onVideoPause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


        // Sets the engine for every player created after this call in the process, not only for
        // this instance.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        topLayoutFullScreen =
            findViewById<LinearLayout>(cn.pribedor.videoplayer.R.id.top_layout_full_screen)
        // Keeps a reference to the manager obtained from the base class. playerManager is not read
        // anywhere in this class.
        playerManager = gsyVideoManager

        if (mIfCurrentIsFullscreen) {
            // Saves the current frame as a JPEG in the public DCIM folder, named by the current
            // time in milliseconds, and shows the saved path in a toast.
            findViewById<View>(R.id.save_frame).click {
                val file = File(
                    PathUtils.getExternalDcimPath(),
                    "${TimeUtils.date2Millis(Date())}.jpg"
                )
                saveFrame(file) { _, f ->
                    showToast(topActivity(), "ساقلاندى : ${f.absolutePath}")
                }
            }
            findViewById<View>(R.id.play_pre).click {
                _onPrePlayClick?.invoke()
            }
            findViewById<View>(R.id.play_next).click {
                _onNextPlayClick?.invoke()
            }
            findViewById<View>(R.id.finish).click { backFromFull() }
            findViewById<View>(R.id.fullscreen1).click {
                backFromFull()
            }
            showEpisodeListDialog =
                findViewById(cn.pribedor.videoplayer.R.id.show_episode_list_dialog)

            showQualityDialog =
                findViewById<TextView>(cn.pribedor.videoplayer.R.id.show_quality_dialog)

            showSpeedDialog = findViewById<TextView>(cn.pribedor.videoplayer.R.id.show_speed_dialog)
            findViewById<View>(cn.pribedor.videoplayer.R.id.zoom_out).click {
                // Toggles between scaling modes 4 and 0 and applies the change immediately.
                show_type = if (show_type == 4) 0 else 4
                applyShowType()
            }
            findViewById<View>(R.id.tv).click {
                _onShowTvDialog?.invoke()
            }
            // Jumps ahead 10 s, capped at the duration. Both seek buttons do nothing unless the
            // player is playing.
            findViewById<View>(R.id.seek_to_next_10).click {
                if (currentPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return@click
                val target: Long =
                    min(currentPlayer.currentPositionWhenPlaying + 10 * 1000, currentPlayer.duration)
                currentPlayer.seekTo(target)
            }
            // Jumps back 10 s, never below 0. For example, at 5 s the target is max(-5000, 0) = 0.
            findViewById<View>(R.id.seek_to_pre_10).click {
                if (currentPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return@click
                val target: Long = max(
                    (currentPlayer.currentPositionWhenPlaying - 10 * 1000), 0L
                )
                currentPlayer.seekTo(target)
            }

            danmu_view = findViewById(R.id.danmuku_view)
        } else {
            backView = findViewById<View?>(cn.pribedor.videoplayer.R.id.back)?.apply {
                click { }
            }

            danmu_view = findViewById(R.id.danmuku_view)
            danmu_switch_view = findViewById<ImageView?>(R.id.danmu_switch_view)
            // The danmaku on/off state is a process-wide flag in AppContext, so the icon and view
            // status are set from it rather than from per-player state.
            if (AppContext.is_flow_switch) {
                danmu_switch_view?.setImageResource(cn.pribedor.videoplayer.R.drawable.video_player_hat)
                danmu_view?.status = 1
            } else {
                danmu_switch_view?.setImageResource(cn.pribedor.videoplayer.R.drawable.video_player_hat_unselect)
                danmu_view?.status = 0
            }
            // Flips the global flag, starts draining the queue when it turns on, updates the icon
            // and status, and persists the new value to preferences in a coroutine.
            danmu_switch_view?.setOnClickListener {
                AppContext.is_flow_switch = !AppContext.is_flow_switch
                if (AppContext.is_flow_switch) {
                    startDanmu(danmu_view)
                    danmu_switch_view?.setImageResource(cn.pribedor.videoplayer.R.drawable.video_player_hat)
                    danmu_view?.status = 1
                } else {
                    danmu_switch_view?.setImageResource(cn.pribedor.videoplayer.R.drawable.video_player_hat_unselect)
                    danmu_view?.status = 0
                }

                topActivity().lifecycleScope.launch {
                    topActivity().prefSet(AppPref.flow_switch, AppContext.is_flow_switch)
                }
            }
            findViewById<View>(R.id.fullscreen1).click {
                startFullScreen()
            }
            findViewById<View>(R.id.tv).click {
                _onShowTvDialog?.invoke()
            }
            // The TV button reference is kept so isNotMoviePlayer can hide it later.
            showTVDialog = findViewById<View?>(cn.pribedor.videoplayer.R.id.tv)

            buy_single_layout =
                findViewById<View?>(cn.pribedor.videoplayer.R.id.buy_single_layout)
            buy_layout_msg_text =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.buy_layout_msg_text)
            buy_layout_buy_single_button =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.buy_layout_buy_single_button)
            buy_layout_buy_vip_button =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.buy_layout_buy_vip_button)
            buy_layout_back_button =
                findViewById<View?>(cn.pribedor.videoplayer.R.id.buy_layout_back_button)

            share_layout =
                findViewById<View?>(cn.pribedor.videoplayer.R.id.share_layout)
            share_layout_msg_text =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.share_layout_msg_text)
            share_layout_share_friend_button =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.share_layout_share_friend)
            share_layout_share_moments_button =
                findViewById<TextView?>(cn.pribedor.videoplayer.R.id.share_layout_share_moments)
            share_layout_back_button =
                findViewById<View?>(cn.pribedor.videoplayer.R.id.share_layout_back_button)
        }
        // When playback reaches the end, notifyVideoEnded is called.
        setVideoAllCallBack(object : VideoAllCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                AppLog.d("onAutoComplete")
                notifyVideoEnded()
            }
        })
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both casts throw if either player is not a PribedorVideoPlayer. The fields copied here
        // carry listeners, selections and flags into the fullscreen instance.
        val source: PribedorVideoPlayer = from as PribedorVideoPlayer
        val sink: PribedorVideoPlayer = to as PribedorVideoPlayer
        // show_type is copied so applyShowType in the fullscreen instance keeps the same scaling
        // mode.
        sink.show_type = source.show_type

        sink._onVideoProgressListener = source._onVideoProgressListener
        sink._onVideoEpisodeClick = source._onVideoEpisodeClick
        sink._onShowTvDialog = source._onShowTvDialog
        sink.selected_speed_position = source.selected_speed_position
        sink.selected_episode_position = source.selected_episode_position

        sink._onNextPlayClick = source._onNextPlayClick
        sink._onPrePlayClick = source._onPrePlayClick
        sink.isNotMoviePlayer = source.isNotMoviePlayer


        sink._onVideoEnded = source._onVideoEnded

    }

    /**
     * Pending danmaku items, drained one at a time from the front by startDanmu.
     */
    private var danmuList = arrayListOf<CommonBean>()
    /**
     * Replaces the pending queue and starts draining it, if the danmaku switch is on.
     */
    fun setDanmuList(data: List<CommonBean>) {
        danmuList = data.toArrayList()
        startDanmu(danmu_view)
    }

    /**
     * Checks the queue once a second while it is not empty. When the player is playing, it wraps
     * the first item's content in a DanmuBean with an empty face. The item is removed only when
     * addDanmu returns true, so a rejected item is retried on the next tick. The view argument is
     * used first, and this player's own danmu_view is the fallback.
     */
    fun startDanmu(danmu_view: DanmuKuView?) {
        if (!AppContext.is_flow_switch) return
        topActivity().lifecycleScope.launch {
            while (danmuList.isNotEmpty()) {
                if (gsyVideoManager.isPlaying) {
                    val bean = danmuList.get(0)
                    val danmuBean = DanmuBean()
                    danmuBean.content = bean.content
                    danmuBean.face = ""
                    val b =
                        danmu_view?.addDanmu(danmuBean) ?: this@PribedorVideoPlayer.danmu_view?.addDanmu(
                            danmuBean
                        )
                    if (b == true) {
                        danmuList.removeAt(0)
                    }
                }
                delay(1000)
            }

        }
    }

    // 切换线路
    fun changeQuality(url: String, quality: VideoMoreUrlBean) {
        // The position must be read before release, since release resets the player. onPrepared
        // later uses it to seek back and then clears it.
        changed_quality = quality
        change_quality_seek_to_position = gsyVideoManager.currentPosition
        currentPlayer.release()

        // 设置新 URL
        currentPlayer.setUp(url, mCache, "")
        currentPlayer.startPlayLogic()
    }

    // 选择集数后
    var changed_quality: VideoMoreUrlBean? = null
    /**
     * Reloads the player with a new URL. A null quality leaves changed_quality unchanged. A
     * positive seekOnStart is handed to the player, so onPrepared sees a nonzero position and
     * skips the saved-position restore.
     */
    fun changeEpisode(url: String, quality: VideoMoreUrlBean? = null, seekOnStart: Long = 0) {
        if (quality != null) changed_quality = quality
        currentPlayer.release()
        currentPlayer.setUp(url, mCache, "")
        if (seekOnStart > 0) {
            currentPlayer.setSeekOnStart(seekOnStart)
        }
        currentPlayer.startPlayLogic()
    }

    fun setVideoDetail(data: VideoDetailBean) {
        dataVideoDetail = data
    }

    /**
     * Stores the episode and refreshes the fullscreen title on this instance and on a separate
     * fullscreen instance if one is showing. It then records the episode index as the last watched
     * one for the video.
     */
    fun setVideoPlayInfo(data: ItemVideoBean) {
        dataPlayInfo = data
        updateFullscreenEpisodeTitle()
        // 全屏播放器是另一个实例时同步更新
        (currentPlayer as? PribedorVideoPlayer)?.takeIf { it !== this }?.let {
            it.dataPlayInfo = data
            it.updateFullscreenEpisodeTitle()
        }
        topActivity().lifecycleScope.launch {
            AppPref.saveVideoPositionEpisode(dataVideoDetail?.id ?: 0, data.episode_index)
        }
    }

    /**
     * Index of "1.0" in datasSpeedList, used when restoring after a long-press speed-up.
     */
    private val defaultSpeedPosition = 2

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Reports the position in whole seconds. For example, 83,450 ms is reported as 83.
        val currentPosition = currentPlayer.currentPositionWhenPlaying / 1000
        _onVideoProgressListener?.invoke(currentPosition.toInt())
        // On every tick a movie player saves the millisecond position under both the episode-index
        // key and the episode-id key that onPrepared reads. This happens only when the last
        // activity is a FragmentActivity, and any exception thrown here is discarded.
        try {
            val activity = lastActivity()
            if (activity is FragmentActivity) {
                if (!isNotMoviePlayer)
                    topActivity().lifecycleScope.launch {
                        AppPref.saveVideoPosition(
                            dataVideoDetail?.id ?: 0,
                            dataPlayInfo?.episode_index ?: 0,
                            currentPlayer.currentPositionWhenPlaying
                        )
                        AppPref.saveVideoPositionByEpisodeId(
                            dataVideoDetail?.id ?: 0,
                            dataPlayInfo?.id ?: 0,
                            currentPlayer.currentPositionWhenPlaying
                        )
                    }
            }
        } catch (e: Exception) {

        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class builds a new fullscreen instance. The cast below throws if that instance
        // is not this class, and the final !! throws if it is null.
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        if (player != null) {
            val fullPlayer = player as PribedorVideoPlayer
            fullPlayer.setNeedLockFull(true)
            // The title comes from name when isUg() is true and from cnName otherwise.
            fullPlayer.findViewById<TextView>(R.id.fullscreen_video_title).text =
                if (isUg()) dataVideoDetail?.name else dataVideoDetail?.cnName
            fullPlayer.findViewById<TextView>(R.id.fullscreen_episode_title).text = episodeTitle()
            fullPlayer.dataVideoDetail = dataVideoDetail
            fullPlayer.dataPlayInfo = dataPlayInfo
            // The list initialisers run after dataVideoDetail and dataPlayInfo are copied, so they
            // can read the episode, speed and quality state from the fullscreen instance.
            fullPlayer.initEpisodeList()
            fullPlayer.initSpeedList()
            fullPlayer.initQualityList()
            // Only multi-episode videos show the episode list and the next/previous buttons. When
            // there is no detail at all, neither branch runs.
            fullPlayer.dataVideoDetail?.let { detail ->
                if (detail.isMultipleMovie) {
                    fullPlayer.showEpisodeListDialog?.show()
                    fullPlayer.findViewById<View>(R.id.play_next).show()
                    fullPlayer.findViewById<View>(R.id.play_pre).show()
                } else {
                    fullPlayer.showEpisodeListDialog?.gone()
                    fullPlayer.findViewById<View>(R.id.play_next).gone()
                    fullPlayer.findViewById<View>(R.id.play_pre).gone()
                }
            }
            fullPlayer.danmu_switch_view = fullPlayer.findViewById(R.id.danmu_switch_view)
            fullPlayer.danmu_view = fullPlayer.findViewById(R.id.danmuku_view)
            // Non-movie players hide the TV, quality, next/previous and danmaku controls, even if
            // the multi-episode check just showed them.
            if (isNotMoviePlayer) {
                fullPlayer.danmu_switch_view?.gone()
                fullPlayer.findViewById<View>(R.id.tv).gone()
                fullPlayer.findViewById<View>(R.id.show_quality_dialog).gone()
                fullPlayer.findViewById<View>(R.id.play_next).gone()
                fullPlayer.findViewById<View>(R.id.play_pre).gone()
            }
            // Same toggle as the inline switch, but it drives the fullscreen instance's views.
            // Both share the global flag, so the state stays in sync when leaving fullscreen.
            fullPlayer.danmu_switch_view?.setOnClickListener {
                AppContext.is_flow_switch = !AppContext.is_flow_switch
                if (AppContext.is_flow_switch) {
                    startDanmu(fullPlayer.danmu_view)
                    fullPlayer.danmu_switch_view?.setImageResource(R.drawable.video_player_hat)
                    fullPlayer.danmu_view?.status = 1
                } else {
                    fullPlayer.danmu_switch_view?.setImageResource(R.drawable.video_player_hat_unselect)
                    fullPlayer.danmu_view?.status = 0
                }

                topActivity().lifecycleScope.launch {
                    topActivity().prefSet(AppPref.flow_switch, AppContext.is_flow_switch)
                }
            }
        }
        return player!!
    }

    private var isLongPressSpeedUp = false

    /**
     * Shows the pause icon and marks the state as playing without calling the player itself.
     */
    fun updateStartIcon() {
        (startButton as android.widget.ImageView).setImageResource(cn.pribedor.videoplayer.R.drawable.video_click_pause_selector)
        mCurrentState = GSYVideoView.CURRENT_STATE_PLAYING
    }

    /**
     * A long press while playing switches to 2x speed and shows the tip. It is undone on touch up
     * or cancel by restoreSpeedAfterLongPress.
     */
    override fun touchLongPress(e: MotionEvent?) {
        super.touchLongPress(e)
        if (currentPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return

        isLongPressSpeedUp = true
        currentPlayer.setSpeed(2.0f, true)
        longPressSpeedTip?.show()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // A cancelled gesture never reaches touchSurfaceUp, so the seek and speed state is reset
        // here too.
        if (event.action == MotionEvent.ACTION_CANCEL) {
            isPrecisionSeeking = false
            precisionSeekStartX = Float.NaN
            restoreSpeedAfterLongPress()
        }
        return super.onTouch(v, event)
    }

    override fun onVideoResume() {
        // Coming back from pause asks for transient audio focus again before the base class
        // resumes playback.
        if (currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            if (mAudioManager != null) {
                mAudioManager.requestAudioFocus(
                    onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        }
        super.onVideoResume()
    }

    /**
     * Runs only after a long-press speed-up. It puts both this instance and the on-screen instance
     * back to index 2 ("1.0") rather than to the entry selected before the press, and updates both
     * speed labels.
     */
    private fun restoreSpeedAfterLongPress() {
        if (!isLongPressSpeedUp) return
        isLongPressSpeedUp = false
        selected_speed_position = defaultSpeedPosition
        (currentPlayer as? PribedorVideoPlayer)?.selected_speed_position = defaultSpeedPosition
        val speedStr = datasSpeedList[defaultSpeedPosition]
        currentPlayer.setSpeed(speedStr.toFloat(), true)
        showSpeedDialog?.setText("${speedStr}X")
        (currentPlayer as? PribedorVideoPlayer)?.showSpeedDialog?.setText("${speedStr}X")
        longPressSpeedTip?.gone()
    }

    private var isPrecisionSeeking = false
    /**
     * NaN means the precision seek has no anchor yet. The first move event sets it.
     */
    private var precisionSeekStartX = Float.NaN
    private var precisionSeekDpPerSecond = 1
    private var seekTouchThreshold = 0
    private var longPressSpeedTip: View? = null

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // During a long-press speed-up, mainly horizontal moves are ignored, so the finger can
        // drift without starting a seek.
        if (isLongPressSpeedUp && absDeltaX >= absDeltaY) return
        // A mainly horizontal move past the threshold starts a precision seek from the current
        // position. It does so only when the touch-down point is farther than mSeekEndOffset from
        // the right edge of the screen. Otherwise the base class's mShowVKey flag is set.
        if (absDeltaX >= seekTouchThreshold && absDeltaX > absDeltaY) {
            cancelProgressTimer()
            val maxWidth = Math.abs(CommonUtil.getScreenWidth(context) - mDownX)
            if (maxWidth > mSeekEndOffset) {
                isPrecisionSeeking = true
                mChangePosition = true
                mDownPosition = currentPositionWhenPlaying
            } else {
                mShowVKey = true
            }
        } else {
            super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        }
    }

    /**
     * While precision seeking, the offset is measured from the first move point, not from the
     * touch-down point. With 16 dp = 32 px per second, moving 96 px adds 96 * 1000 / 32 = 3000 ms.
     * The result is clamped to [0, duration] and shown in the progress dialog. Without a known
     * duration, the move is ignored.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        if (isPrecisionSeeking) {
            val duration = getDuration().toLong()
            if (duration <= 0) return

            val currentX = mDownX + deltaX
            if (precisionSeekStartX.isNaN()) precisionSeekStartX = currentX
            val movedDistance = currentX - precisionSeekStartX
            val deltaMs = (movedDistance * 1000 / precisionSeekDpPerSecond).toLong()

            mSeekTimePosition = (mDownPosition + deltaMs).coerceIn(0, duration)
            showProgressDialog(
                movedDistance,
                CommonUtil.stringForTime(mSeekTimePosition),
                mSeekTimePosition,
                CommonUtil.stringForTime(duration),
                duration
            )
            return
        }
        super.touchSurfaceMove(deltaX, deltaY, y)
    }

    override fun touchSurfaceUp() {
        // The base class runs first, so it can still see the seek target while it handles touch
        // up, before the precision flags are cleared.
        super.touchSurfaceUp()
        isPrecisionSeeking = false
        precisionSeekStartX = Float.NaN
        restoreSpeedAfterLongPress()
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?,
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
    }

    var backView: View? = null

    override fun setViewShowState(view: View?, visibility: Int): Unit {
        super.setViewShowState(view, visibility)
        // The loading indicator spins around a point 48% across and down itself, one turn per 500
        // ms, linearly and without end. The animation stops when the indicator is hidden.
        if (view != null && view.id == mLoadingProgressBar.id) {
            if (visibility == VISIBLE) {
                val rotate = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.48f,
                    Animation.RELATIVE_TO_SELF,
                    0.48f
                )
                rotate.setDuration(500L)
                rotate.setRepeatCount(Animation.INFINITE)
                rotate.setInterpolator(LinearInterpolator())
                mLoadingProgressBar.startAnimation(rotate)
            } else {
                mLoadingProgressBar.clearAnimation()
            }
        }
    }

    var playerManager: GSYVideoViewBridge? = null
}
