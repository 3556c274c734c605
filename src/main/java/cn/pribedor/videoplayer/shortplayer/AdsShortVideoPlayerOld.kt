/*
 * A short-video player view built on GSY's StandardGSYVideoPlayer that plays one URL at a time
 * through the ExoPlayer backend, binds title, episode and ad views from its own layout, and
 * forwards progress, completion, episode-list clicks and bottom-control visibility to
 * caller-supplied lambdas. Switching episode or quality releases the current player and sets up
 * the new URL. A quality switch also saves the playback position, which onPrepared seeks back to
 * once and then clears. When fullscreen creates a second instance, cloneParams and
 * startWindowFullscreen copy hooks, selections and detail data into it, so hooks registered later
 * on the original do not reach that copy.
 */
package cn.pribedor.videoplayer.shortplayer

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class AdsShortVideoPlayerOld : StandardGSYVideoPlayer {

    var show_type: Int = 0
    var _onVideoProgressListener: ((Int) -> Unit)? = null
    var _onVideoEpisodeClick: ((VideoDetailBean.MovieItemsDTO, Int) -> Unit)? = null
    private var _onVideoEnded: (() -> Unit)? = null
    var _onShowEpisodeLisyDialogClick: (() -> Unit)? = null
    private var _onBottomControlVisiable: ((Boolean) -> Unit)? = null
    var showEpisodeListDialog: View? = null
    var videoTitle: TextView? = null
    var currentEpisode: TextView? = null
    var vipTag: View? = null
    var settings: View? = null
    var Tv: View? = null
    var current_playing_title: TextView? = null
    var layout_bottom: View? = null
    var layout_bottom1: View? = null
    var ads_duration: TextView? = null
    var ads_close: TextView? = null
    var view_detail_button: TextView? = null
    var showSpeedDialog: TextView? = null
    var showQualityDialog: View? = null
    var topLayoutFullScreen: LinearLayout? = null
    var buy_box: View? = null
    var dataVideoDetail: VideoDetailBean? = null
    var dataPlayInfo: ItemVideoBean? = null
    /**
     * Speed choices kept as strings; selected_speed_position indexes this list, so the default 2
     * selects "1.0", and changeEpisode parses the chosen entry with toFloat.
     */
    val datasSpeedList = arrayListOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")
    var selected_speed_position: Int = 2
    var selected_episode_position: Int = 0
    var changed_quality: VideoMoreUrlBean? = null
    /**
     * Position in milliseconds saved by changeQuality; a value above zero tells onPrepared to seek
     * there once, and zero means no seek is pending.
     */
    var change_quality_seek_to_position: Long = 0L

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    init {
        // Runs after the super constructor has already called init(), overriding its value
        mDismissControlTime = 30000
    }

    /**
     * Called from the superclass constructor, so the view lookups below resolve against the layout
     * returned by getLayoutId.
     */
    public override fun init(context: Context) {
        super.init(context)

        setDismissControlTime(10000)

        // Replaces the library's focus listener: permanent loss pauses through post so the pause
        // runs on a later UI-thread pass, transient loss pauses at once and only prints any
        // exception, and every other change, including ducking and gain, is ignored.
        onAudioFocusChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS ->
                        //停止播放
                        post {
                            onVideoPause()
                        }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> try {
                        onVideoPause()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    else -> {}
                }
            }

        // These factories are static settings, so they affect every GSY player created afterwards,
        // not just this view.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        showEpisodeListDialog = findViewById(R.id.show_episode_list_dialog)
        showEpisodeListDialog?.click {
            _onShowEpisodeLisyDialogClick?.invoke()
        }

        videoTitle = findViewById<TextView>(R.id.video_title)
        currentEpisode = findViewById<TextView>(R.id.current_episode)
        vipTag = findViewById(R.id.vip_tag)
        settings = findViewById(R.id.settings)
        Tv = findViewById(R.id.tv_lianjie)

        current_playing_title = findViewById<TextView>(R.id.current_playing_title)
        layout_bottom = findViewById(R.id.layout_bottom)
        layout_bottom1 = findViewById(R.id.layout_bottom1)
        ads_duration = findViewById<TextView>(R.id.ads_duration)
        ads_close = findViewById<TextView>(R.id.close)
        view_detail_button = findViewById<TextView>(R.id.view_detail_button)

        // The callback calls super first to keep the base completion handling, then notifies the
        // private _onVideoEnded hook set through onVideoEnded.
        setVideoAllCallBack(object : VideoAllCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)

                _onVideoEnded?.invoke()
            }
        })


    }

    /**
     * Reuses the current cache flag with an empty title. Speed is applied after startPlayLogic
     * because the new setup does not keep it; for example, position 4 yields 1.5f.
     */
    fun changeEpisode(url: String) {
        AppLog.d("changeEpisode:" + url)
        getCurrentPlayer().release()
        getCurrentPlayer().setUp(url, mCache, "")
        getCurrentPlayer().startPlayLogic()
        getCurrentPlayer().setSpeed(datasSpeedList[selected_speed_position].toFloat(), true)
    }

    fun changeQuality(url: String, quality: VideoMoreUrlBean) {
        changed_quality = quality
        // Read before release so it reflects the stream being left; onPrepared of the new stream
        // consumes it.
        change_quality_seek_to_position = getGSYVideoManager().getCurrentPosition()
        getCurrentPlayer().release()
        getCurrentPlayer().setUp(url, mCache, "")
        getCurrentPlayer().startPlayLogic()
    }

    /**
     * The library copies fields through cloneParams; the two detail beans are not included there,
     * so they are set on the new fullscreen instance here.
     */
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player =
            super.startWindowFullscreen(
                context,
                actionBar,
                statusBar
            ) as AdsShortVideoPlayerOld
        player.dataVideoDetail = dataVideoDetail
        player.dataPlayInfo = dataPlayInfo
        return player
    }

    override fun onPrepared() {
        super.onPrepared()

        // Resume at the saved position after a quality switch
        if (change_quality_seek_to_position > 0) {
            seekTo(change_quality_seek_to_position)
            // The toast text is the chosen quality's size_str followed by a fixed message, with an
            // empty size when no quality was recorded.
            showToast(
                topActivity(),
                (changed_quality?.size_str ?: "").plus(" " + "\u0633\u06c8\u0632\u06c8\u0643\u0644\u06c8\u0643\u0643\u06d5 \u0626\u0627\u0644\u0645\u0627\u0634\u062a\u0649")
            )
            // Clearing the position stops a later prepare, such as an episode change, from seeking
            // to the old point.
            change_quality_seek_to_position = 0
        }
    }

    /**
     * Runs when parameters move between the normal and fullscreen instances. Both casts throw
     * ClassCastException unless both players are this class.
     */
    public override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)

        val f = from as AdsShortVideoPlayerOld
        val t = to as AdsShortVideoPlayerOld

        t.show_type = f.show_type
        t._onVideoProgressListener = f._onVideoProgressListener
        t._onVideoEpisodeClick = f._onVideoEpisodeClick
        t._onShowEpisodeLisyDialogClick = f._onShowEpisodeLisyDialogClick
        t._onBottomControlVisiable = f._onBottomControlVisiable
        t.selected_speed_position = f.selected_speed_position
        t.selected_episode_position = f.selected_episode_position

    }

    public override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
    }

    override fun getLayoutId(): Int {
        return R.layout.ads_video_player_short
    }

    fun isFullScreen(): Boolean {
        return mIfCurrentIsFullscreen
    }

    override fun onVideoResume() {
        // Transient audio focus is requested only when resuming from the paused state, before the
        // base class resumes playback.
        if (getCurrentState() == CURRENT_STATE_PAUSE) {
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

    fun onVideoProgressListener(progressListener: (Int) -> Unit) {
        _onVideoProgressListener = progressListener
    }

    public override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)

        // Converted to whole seconds by integer division, for example 65432 ms becomes 65, and
        // reported on every progress update whatever forceChange is.
        val currentPosition = (getCurrentPlayer().getCurrentPositionWhenPlaying()) / 1000
        _onVideoProgressListener?.invoke(currentPosition.toInt())
    }

    fun setVideoDetail(data: VideoDetailBean) {
        dataVideoDetail = data
    }

    fun setVideoPlayInfo(data: ItemVideoBean) {
        dataPlayInfo = data
    }

    fun onVideoEpisodeClick(callback: (item: VideoDetailBean.MovieItemsDTO, position: Int) -> Unit) {
        _onVideoEpisodeClick = callback
    }

    fun onVideoEnded(ended: () -> Unit) {
        _onVideoEnded = ended
    }

    fun onShowEpisodeLisyDialogClick(callback: () -> Unit) {
        _onShowEpisodeLisyDialogClick = callback
    }

    fun onBottomControlVisiable(callback: (Boolean) -> Unit) {
        _onBottomControlVisiable = callback
    }

    public override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
        // Runs after super has toggled the controls, so the listener receives the new visibility
        // of the bottom container.
        _onBottomControlVisiable?.invoke(mBottomContainer.visibility == VISIBLE)
    }

    /**
     * Changes only the start icon and the stored state to playing; it does not start playback.
     */
    fun updateStartIcon() {
        (startButton as ImageView).setImageResource(R.drawable.video_click_pause_selector)
        mCurrentState = CURRENT_STATE_PLAYING
    }
}
