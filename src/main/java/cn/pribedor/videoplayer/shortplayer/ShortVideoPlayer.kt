/*
 * Wraps a GSY standard player with the short-video layout. It adds pausing on audio-focus loss, a
 * long-press 2x speed boost, episode and quality switching, and centring of landscape video.
 * Callers register lambdas through the on... binders and supply data beans. Callbacks and speed
 * and episode indexes reach the fullscreen copy through cloneParams, while the beans reach it
 * through startWindowFullscreen. A quality switch stores the playhead in
 * change_quality_seek_to_position, and onPrepared later seeks there and clears it.
 * selected_speed_position indexes datasSpeedList, and the long-press boost always ends at its
 * default index.
 */
package cn.pribedor.videoplayer.shortplayer

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.listener.VideoAllCallback

import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.pribedor.common.AppLog
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity

import kotlin.math.roundToInt

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

// 视频播放器的自定义封装类，继承自 StandardGSYVideoPlayer，增加自己的控件、布局、接口回调、音频焦点处理、全屏数据同步、清晰度/倍速/选集支持等
class ShortVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Display mode value; in this class its only use is being copied to the other player in
     * cloneParams.
     */
    var show_type = 0

    // ===================== 1. 所有UI控件 =====================
    var videoTitle: TextView? = null                      // 视频标题（顶部）
    var currentEpisode: TextView? = null                   // 当前选集（顶部）
    var vipTag: View? = null                               // VIP标签
    var settings: View? = null                             // 设置按钮
    var current_playing_title: TextView? = null            // 当前播放标题
    var showEpisodeListDialog: View? = null                // 显示选集弹窗按钮
    var showQualityDialog:View?=null

    var showSpeedDialog: TextView? = null
    var layout_bottom1: View? = null

    var Tv: View?=null                       // TV按钮（投屏）
    var buy_box: View?=null
    // 顶部全屏布局
    var topLayoutFullScreen: android.widget.LinearLayout? = null

    // 底部布局
    var layout_bottom: View? = null

    // ===================== 2. 数据变量：播放相关数据，统一保存在这里 =====================
    var dataVideoDetail: VideoDetailBean? = null            // 视频详情
    var dataPlayInfo: ItemVideoBean? = null                 // 当前播放的剧集信息

    var _onVideoProgressListener: ((Int) -> Unit)? = null          // 播放进度回调
    var _onVideoEpisodeClick: ((VideoDetailBean.MovieItemsDTO, Int) -> Unit)? = null  // 点击剧集回调
    var _onShowEpisodeLisyDialogClick: (() -> Unit)? = null        // 显示剧集列表回调
    private var _onVideoPrepared: (() -> Unit)? = null                      // 视频准备完成回调
    private var _onVideoEnded: (() -> Unit)? = null                         // 视频结束回调
    private var _onBottomControlVisiable: ((Boolean) -> Unit)? = null      // 底部控制条显示/隐藏回调
    private var _onSpeedPositionChanged: ((Int) -> Unit)? = null           // 倍速切换回调
    /**
     * Index into datasSpeedList; 2 selects "1.0", the speed restored when a long-press boost ends.
     */
    private val defaultSpeedPosition = 2

    /**
     * Speeds are kept as strings and parsed with toFloat() when applied. Indexes must stay in
     * 0..6, or the lookups in changeEpisode and restoreSpeedAfterLongPress throw.
     */
    val datasSpeedList = arrayListOf( "0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")
    /**
     * Current speed index. The 2x long-press boost leaves it unchanged because it sets the speed
     * directly.
     */
    var selected_speed_position=2
    var selected_episode_position=0
    /**
     * Set by changeQuality; onPrepared reads only its size_str, for the toast text.
     */
    var changed_quality: VideoMoreUrlBean? = null
    /**
     * A value above zero is the pending-seek signal that onPrepared consumes and resets.
     */
    var change_quality_seek_to_position = 0L// 保存切换前的播放进度
    private var longPressSpeedTip: View? = null
    /**
     * True from a long press that started the 2x boost until restoreSpeedAfterLongPress runs; it
     * also gates horizontal move handling.
     */
    private var isLongPressSpeedUp = false

    /**
     * Mirrors the inherited fullscreen flag of this instance.
     */
    val isFullScreen: Boolean
        get() = mIfCurrentIsFullscreen

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int {
        return R.layout.video_player_short
    }

    /**
     * 初始化视频UI、事件、音频焦点、播放管理等
     */
    override fun init(context: Context) {
        super.init(context)
        // Transient loss pauses at once, with exceptions caught; permanent loss posts the pause to
        // the view's queue. All other focus changes are ignored, so this listener never resumes
        // playback.
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    try {
                        onVideoPause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> post { onVideoPause() }
            }
        }

        // These static factory calls set the engine and cache manager for players built
        // afterwards, not only for this view; the show type 0 is likewise global.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        GSYVideoType.setShowType(0)

        // The click lambda reads the field at click time, so a listener bound later still fires.
        showEpisodeListDialog = findViewById<View>(R.id.show_episode_list_dialog)?.apply {
            click { _onShowEpisodeLisyDialogClick?.invoke() }
        }
        videoTitle = findViewById(R.id.video_title)
        currentEpisode = findViewById(R.id.current_episode)
        vipTag = findViewById(R.id.vip_tag)
        settings = findViewById(R.id.settings)
        Tv = findViewById(R.id.tv_lianjie)
        current_playing_title = findViewById(R.id.current_playing_title)
        longPressSpeedTip = findViewById(R.id.long_press_speed_tip)

        layout_bottom =  findViewById(R.id.layout_bottom)
        layout_bottom1= findViewById(R.id.layout_bottom1)

        // Only auto-completion is forwarded, to the lambda set through onVideoEnded.
        this.setVideoAllCallBack(object : VideoAllCallback() {

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                _onVideoEnded?.invoke()
            }
        })

    }

    /**
     * 准备完成：若是切换清晰度，则跳回切换前的播放进度并提示
     */
    override fun onPrepared() {
        super.onPrepared()
        // Layout correction runs on every prepare, because a new episode or quality can change the
        // video size.
        updateSurfaceContainerPosition()
        // The value is reset after seeking so a later prepare, for example from changeEpisode,
        // does not jump again. A switch captured at position 0 gets no seek and no toast.
        if (change_quality_seek_to_position > 0) {
            seekTo(change_quality_seek_to_position)
            showToast(topActivity(),"${changed_quality?.size_str?:""} سۈزۈكلۈككە ئالماشتى")
            change_quality_seek_to_position = 0L
        }
        _onVideoPrepared?.invoke()


    }

    // ===================== 9. 播放状态：恢复 =====================
    /**
     * 恢复播放：重新申请音频焦点
     */
    override fun onVideoResume() {
        if (currentState == 5) {
            // Transient focus is requested with the shared listener before the inherited resume
            // runs.
            mAudioManager?.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        super.onVideoResume()
    }

    // ===================== 10. 回调绑定（对外接口） =====================
    fun onVideoProgressListener(action: (Int) -> Unit) { _onVideoProgressListener = action }
    /**
     * Each binder keeps only the latest lambda; calling it again replaces the previous one.
     */
    fun onVideoEpisodeClick(action: (VideoDetailBean.MovieItemsDTO, Int) -> Unit) { _onVideoEpisodeClick = action }
    fun onVideoPrepared(action: () -> Unit) { _onVideoPrepared = action }
    fun onVideoEnded(action: () -> Unit) { _onVideoEnded = action }
    fun onBottomControlVisiable(action: (Boolean) -> Unit) { _onBottomControlVisiable = action }
    fun onShowEpisodeLisyDialogClick(action: () -> Unit) { _onShowEpisodeLisyDialogClick = action }
    fun onSpeedPositionChanged(action: (Int) -> Unit) { _onSpeedPositionChanged = action }

    /**
     * 设置视频播放信息（供外部调用）
     */
    fun setVideoDetail(data: VideoDetailBean) { dataVideoDetail = data }
    /**
     * Stored only; startWindowFullscreen passes both beans to the fullscreen player.
     */
    fun setVideoPlayInfo(data: ItemVideoBean) { dataPlayInfo = data }

    override fun touchLongPress(e: MotionEvent?) {
        super.touchLongPress(e)
        // The boost applies only while the current player is playing; in any other state the speed
        // is left as it is.
        if (getCurrentPlayer().currentState != CURRENT_STATE_PLAYING) {
            return
        }

        isLongPressSpeedUp = true
        // 2f is set directly, so selected_speed_position keeps its previous index during the
        // boost.
        getCurrentPlayer().setSpeed(2f, true)
        longPressSpeedTip?.show()


    }

    override  fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // During a boost, moves whose horizontal delta is at least the vertical one are dropped
        // and never reach the inherited move handling; vertical-dominant moves still pass.
        if (!isLongPressSpeedUp || absDeltaX < absDeltaY) {
            super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        }
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        restoreSpeedAfterLongPress()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // A cancelled gesture also ends the boost, alongside the finger-up path in touchSurfaceUp.
        if (event.action == MotionEvent.ACTION_CANCEL) {
            restoreSpeedAfterLongPress()
        }
        return super.onTouch(v, event)
    }
    /**
     * Example: speed was 1.5 (index 4) and a long press set 2x. Release sets this and the current
     * player to index 2 and 1.0x, then reports 2 through both players' speed listeners, so the
     * earlier 1.5 choice is not restored.
     */
    private fun restoreSpeedAfterLongPress() {
        if (!isLongPressSpeedUp) {
            return
        }

        isLongPressSpeedUp = false
        selected_speed_position = defaultSpeedPosition
        (getCurrentPlayer() as? ShortVideoPlayer)?.selected_speed_position = defaultSpeedPosition
        getCurrentPlayer().setSpeed(datasSpeedList[defaultSpeedPosition].toFloat(), true)
        _onSpeedPositionChanged?.invoke(defaultSpeedPosition)
        (getCurrentPlayer() as? ShortVideoPlayer)?._onSpeedPositionChanged?.invoke(defaultSpeedPosition)
        longPressSpeedTip?.gone()
    }

    /**
     * 换集：释放当前播放器，加载新URL并自动播放，保持当前倍速
     */
    fun changeEpisode(url: String) {
        AppLog.d("changeEpisode:" + url)
        // The speed is reapplied after startPlayLogic from selected_speed_position; for example,
        // index 4 gives 1.5f.
        getCurrentPlayer().release()
        getCurrentPlayer().setUp(url, mCache, "")
        getCurrentPlayer().startPlayLogic()
        getCurrentPlayer().setSpeed(datasSpeedList[selected_speed_position].toFloat(), true)
    }

    /**
     * 切换清晰度：只切换播放URL，不影响倍速，不设置seek（由 onPrepared 统一处理）
     */
    fun changeQuality(url: String,quality: VideoMoreUrlBean) {

        changed_quality=quality
        // The position is read from the manager before release, while the old stream's playhead is
        // still there; onPrepared seeks to it once the new URL is ready.
        change_quality_seek_to_position = getGSYVideoManager().currentPosition
        getCurrentPlayer().release()
        getCurrentPlayer().setUp(url, mCache, "")
        getCurrentPlayer().startPlayLogic()

    }

    /**
     * 克隆播放参数（全屏切换时用）：传递显示模式、回调、倍速等
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        // Both casts throw if either player is not a ShortVideoPlayer. The ended
        // callback is not copied to the other player.
        val sf = from as ShortVideoPlayer
        val st = to as ShortVideoPlayer

        // The data beans are not copied here; startWindowFullscreen assigns them after this runs.
        st.show_type = sf.show_type

        st._onVideoProgressListener = sf._onVideoProgressListener
        st._onVideoEpisodeClick = sf._onVideoEpisodeClick
        st._onVideoPrepared = sf._onVideoPrepared
        st.selected_speed_position = sf.selected_speed_position
        st.selected_episode_position = sf.selected_episode_position
        st._onSpeedPositionChanged = sf._onSpeedPositionChanged
        st._onShowEpisodeLisyDialogClick = sf._onShowEpisodeLisyDialogClick
        st._onBottomControlVisiable = sf._onBottomControlVisiable
    }

    /**
     * 进入全屏，并把视频详情和播放信息传给全屏播放器
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {

        // The cast assumes super built a ShortVideoPlayer; the beans are assigned as shared
        // references, not copies.
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as ShortVideoPlayer

        // 传递视频详情数据到全屏播放器
        player.dataVideoDetail = dataVideoDetail
        player.dataPlayInfo = dataPlayInfo

        return player
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Milliseconds become whole seconds by integer division, so 12,999 ms reports 12. The
        // value is read from the current player, so fullscreen playback reports too.
        val position = getCurrentPlayer().currentPositionWhenPlaying / 1000

        _onVideoProgressListener?.invoke(position.toInt())

    }

    override fun onVideoSizeChanged() {
        super.onVideoSizeChanged()
        // A size change recomputes the surface container so landscape video stays centred.
        updateSurfaceContainerPosition()
    }

    /**
     * 用于监听控件状态变化：
     * loading显示时加转圈动画，隐藏时停止
     * 底部控制条显示/隐藏时通知外部
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        if (view == null) return
        if (view.id == mLoadingProgressBar.id) {
            if (visibility == View.VISIBLE) {
                // The pivot sits at 48% of the bar's own width and height, with one turn per 500
                // ms, and repeatCount -1 repeats without end. Each VISIBLE call starts a fresh
                // animation, which replaces any running one.
                val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.48f, Animation.RELATIVE_TO_SELF, 0.48f)
                rotateAnimation.duration = 500
                rotateAnimation.repeatCount = -1
                rotateAnimation.interpolator = LinearInterpolator()
                mLoadingProgressBar.startAnimation(rotateAnimation)
            } else {
                mLoadingProgressBar.clearAnimation()
            }
        }

        if (view.id == mBottomContainer.id) {
            // Any value other than VISIBLE, including INVISIBLE, reports false.
            when (visibility) {
                View.VISIBLE -> _onBottomControlVisiable?.invoke(true)
                else -> _onBottomControlVisiable?.invoke(false)
            }
        }
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
        // Visibility is read after super toggles it, so the listener receives the new state.
        _onBottomControlVisiable?.invoke(mBottomContainer.visibility == View.VISIBLE)
    }

    /**
     * 更新 surface_container 的位置和尺寸，解决黑边问题
     */
    private fun updateSurfaceContainerPosition() {
        // The work is posted so width and height come from a finished layout; any zero or unknown
        // size skips the update.
        post {
            val videoWidth = getGSYVideoManager().currentVideoWidth
            val videoHeight = getGSYVideoManager().currentVideoHeight
            val playerWidth = width
            val playerHeight = height

            if (videoWidth <= 0 || videoHeight <= 0 || playerWidth <= 0 || playerHeight <= 0) {
                return@post
            }

            val surfaceContainer = findViewById<FrameLayout>(R.id.surface_container) ?: return@post
            val layoutParams = surfaceContainer.layoutParams as? RelativeLayout.LayoutParams ?: return@post

            // Example: for a 1080x1920 player and a 1920x1080 video, 1080*1080/1920 = 607.5, which
            // rounds to 608, is clamped to 1..1920 and is centred vertically. Square and portrait
            // videos fill the whole player.
            if (videoWidth > videoHeight) {
                val targetHeight = (playerWidth.toFloat() * videoHeight / videoWidth).roundToInt()
                    .coerceAtLeast(1)
                    .coerceAtMost(playerHeight)

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = targetHeight
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                surfaceContainer.foregroundGravity = Gravity.CENTER
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
                surfaceContainer.foregroundGravity = Gravity.FILL
            }

            surfaceContainer.layoutParams = layoutParams
            surfaceContainer.requestLayout()
            // Reapplies the texture view's show type to the resized container.
            changeTextureViewShowType()
        }
    }

    /**
     * Only swaps the start icon and sets the state field; the engine is not started. The cast
     * throws if the start button is not an ImageView.
     */
    fun updateStartIcon(){

        (getStartButton() as ImageView).setImageResource(R.drawable.video_click_pause_selector)

        mCurrentState = CURRENT_STATE_PLAYING
    }

}
