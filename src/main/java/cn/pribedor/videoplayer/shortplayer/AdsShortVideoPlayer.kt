/*
 * Plays a short video ad in a GSY player and runs a once-per-second countdown alongside it.
 * onVideoEnded stores the bean and its full play time, then onPrepared resets the ad's play_time
 * from ads_play_time and schedules a TimerTask that works on the UI thread. That task first counts
 * down close_time before relabelling the close button, and all the while counts play_time down to
 * zero, then fires the ended callback. continueTimer restarts the same countdown from the current
 * counters, while cancelTimer, a close click after the countdown and auto-completion stop it. The
 * countdown state lives in currentCloseTime, isCloseTimePhase and the bean's own play_time, which
 * the ticks change.
 */
package cn.pribedor.videoplayer.shortplayer

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.listener.VideoAllCallback
import com.blankj.utilcode.util.AppUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.show
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

class AdsShortVideoPlayer : StandardGSYVideoPlayer {
    private var _onVideoEnded: (() -> Unit)? = null
    private var _onCloseEvent: (() -> Unit)? = null
    private var _onVideoPrepared: (() -> Unit)? = null
    /**
     * Public, unlike the other callbacks, and invoked on every click of the close view, whatever
     * the countdown state.
     */
    var _onVideoClosed: (() -> Unit)? = null
    private var _onCloseTimeEnded: (() -> Unit)? = null


    var close_button: TextView? = null
    var view_detail_button: TextView? = null
    var screen_ads: View? = null

    /**
     * Seconds left before the close button is relabelled; a tick decrements it even on the tick
     * that ends the phase, so it sits at -1 afterwards.
     */
    var currentCloseTime: Int = 0
    /**
     * Full ad duration captured once from the first bean passed to onVideoEnded; onPrepared copies
     * it back into play_time so each prepare restarts the count.
     */
    var ads_play_time: Int = 0
    var playInfo: ItemVideoBean? = null


    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun getLayoutId(): Int {
        return R.layout.ads_video_player_short
    }

    /**
     * Each tick shows the counters before decrementing them, so with close_time 3 and play_time 5
     * the close label reads 3, 2, 1, 0 while play reads 5, 4, 3, 2. The fourth tick ends the close
     * phase, the fifth shows play 1, and the sixth shows 0, cancels and fires the ended callback,
     * leaving play_time at -1.
     */
    override fun onPrepared() {
        super.onPrepared()
        view_detail_button?.show()
        // top_bar is hidden in startPrepare and only shown again here once the video is ready.
        findViewById<View>(R.id.top_bar).show()
        // Cancels any earlier task so two timers don't both decrement the same counters.
        timerTask?.cancel()
        val videoBean = playInfo
        val closeTime = videoBean?.movie_ads?.close_time ?: 0
        // Writes into the shared bean, so other holders of this ItemVideoBean see the reset value.
        videoBean?.movie_ads?.play_time = ads_play_time

        if (closeTime > 0) {
            isCloseTimePhase = true
            currentCloseTime = closeTime
            findViewById<View>(R.id.ads_duration1).show()
        } else {
            isCloseTimePhase = false
            findViewById<View>(R.id.ads_duration1).hide()
        }

        timerTask = timerTask {
            lastActivity().runOnUiThread {
                if (videoBean?.movie_ads == null) {
                    timerTask?.cancel()
                    return@runOnUiThread
                } else {
                    if (isCloseTimePhase) {
                        //1. 倒计时显示

                        findViewById<TextView>(R.id.ads_duration1).text = currentCloseTime.toString()
                        findViewById<TextView>(R.id.ads_duration).text = (videoBean.movie_ads.play_time).toString()

                        // Checked before the decrement, so the phase ends on the tick that
                        // displays 0.
                        if (currentCloseTime <= 0) {
                            isCloseTimePhase = false
                            findViewById<View>(R.id.ads_duration1).hide()

                            // Falls back to a fixed title when the bean supplies no
                            // close_button_title1.
                            close_button?.text = videoBean.movie_ads.close_button_title1 ?: "تاقاش"
                            _onCloseTimeEnded?.invoke()
                        }
                        currentCloseTime--
                        findViewById<TextView>(R.id.ads_duration).text = (videoBean.movie_ads.play_time).toString()
                        if (videoBean.movie_ads.play_time <= 0) {
                            timerTask?.cancel()
                            _onVideoEnded?.invoke()
                        }

                    } else {

                        findViewById<TextView>(R.id.ads_duration).text = videoBean.movie_ads.play_time.toString()

                        if (videoBean.movie_ads.play_time <= 0) {
                            timerTask?.cancel()
                            _onVideoEnded?.invoke()
                        }

                    }

                    videoBean.movie_ads.play_time--
                }
            }
        }
        // Delay 0 makes the first tick run at once, so the labels fill as soon as the video is
        // prepared.
        Timer().schedule(timerTask, 0, 1000L)
        _onVideoPrepared?.invoke()
    }

    public override fun startPrepare() {
        super.startPrepare()
        findViewById<View>(R.id.top_bar).gone()
    }

    /** 计时器及是否为关闭时间阶段 */
    var timerTask: TimerTask? = null
    /**
     * True while the close countdown is still running; ticks pick their branch from it.
     */
    private var isCloseTimePhase: Boolean = false

    /**
     * Resumes the countdown after cancelTimer without resetting it; it does nothing when there is
     * no movie_ads or when both counters are already at or below zero.
     */
    fun continueTimer() {
        playInfo?.let { videoBean ->
            if (videoBean.movie_ads != null && (videoBean.movie_ads.play_time > 0 || currentCloseTime > 0)) {
                // The old task is cancelled first so only one task ticks at a time.
                timerTask?.cancel()
                timerTask = timerTask {
                    lastActivity().runOnUiThread {
                        if (videoBean.movie_ads == null) {
                            timerTask?.cancel()
                            return@runOnUiThread
                        } else {

                            if (isCloseTimePhase) {
                                //1. 倒计时显示

                                findViewById<TextView>(R.id.ads_duration1).text = currentCloseTime.toString()
                                findViewById<TextView>(R.id.ads_duration).text = (videoBean.movie_ads.play_time).toString()

                                if (currentCloseTime <= 0) {
                                    isCloseTimePhase = false
                                    findViewById<View>(R.id.ads_duration1).hide()
                                    close_button?.text = videoBean.movie_ads.close_button_title1 ?: "تاقاش"
                                    _onCloseTimeEnded?.invoke()
                                }
                                currentCloseTime--
                                findViewById<TextView>(R.id.ads_duration).text = (videoBean.movie_ads.play_time).toString()
                                if (videoBean.movie_ads.play_time <= 0) {
                                    timerTask?.cancel()
                                    _onVideoEnded?.invoke()
                                }

                            } else {

                                findViewById<TextView>(R.id.ads_duration).text = videoBean.movie_ads.play_time.toString()

                                if (videoBean.movie_ads.play_time <= 0) {
                                    timerTask?.cancel()
                                    _onVideoEnded?.invoke()
                                }

                            }

                            videoBean.movie_ads.play_time--
                        }
                    }
                }
                Timer().schedule(timerTask, 0, 1000L)
            }
        }
    }

    fun cancelTimer() {
        timerTask?.cancel()
    }


    override fun onVideoResume() {
        // Transient audio focus is requested again only when resuming from pause; other states go
        // straight to the parent.
        if (currentState == CURRENT_STATE_PAUSE) {
            mAudioManager?.requestAudioFocus(
                onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
        super.onVideoResume()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }


    public override fun init(context: Context?) {
        super.init(context)
        onAudioFocusChangeListener = OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                }
                // A permanent loss pauses via post, so the pause runs on the view's thread after
                // the current message.
                AudioManager.AUDIOFOCUS_LOSS -> post {
                    onVideoPause()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> try {
                    onVideoPause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                }
            }
        }

        // The countdown keeps ticking after a close click until currentCloseTime has reached zero;
        // only then does the click stop it.
        findViewById<View>(R.id.close).click {
            _onVideoClosed?.invoke()

            if (currentCloseTime <= 0) {
                timerTask?.cancel()
            }
        }
        view_detail_button = findViewById(R.id.view_detail_button)
        close_button = findViewById(R.id.close)
        screen_ads = findViewById(R.id.screen_ads)


        // Sets the GSY show type through a static setter, so it applies globally rather than to
        // this player alone.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // Registers an empty VideoAllCallback, so the player reports events to a callback that
        // adds no behaviour of its own.
        this.setVideoAllCallBack(object : VideoAllCallback() {})
    }


    public override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        if (view == null) {
            return
        }
        if (view.id == mLoadingProgressBar.id) {
            if (visibility == VISIBLE) {
                // Spins the loading indicator about a point at 48% of its width and height, one
                // turn every 500 ms, repeating without end until hidden.
                val animation: Animation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.48f,
                    Animation.RELATIVE_TO_SELF,
                    0.48f
                ) //旋转控件中心
                animation.duration = 500
                animation.repeatCount = -1
                animation.interpolator = LinearInterpolator()
                mLoadingProgressBar.startAnimation(animation)
            } else {
                mLoadingProgressBar.clearAnimation()
            }
        }
    }

    /**
     * Replaces the parent's touch handling and returns false, so this listener consumes no touch
     * events.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }


    /**
     * Only the first call with ads_play_time still at zero records the bean's play time; later
     * calls overwrite the new bean's play_time with that saved value instead.
     */
    fun onVideoEnded(playInfo: ItemVideoBean?, action: () -> Unit) {
        this.playInfo = playInfo

        AppUtils.isAppDebug()

        if (ads_play_time <= 0) {
            ads_play_time = playInfo?.movie_ads?.play_time ?: 0
        } else {
            this.playInfo?.movie_ads?.play_time = ads_play_time
        }

        this._onVideoEnded = action
    }

    fun onVideoClosed(action: () -> Unit) {
        this._onVideoClosed = action
    }

    fun onVideoPrepared(action: () -> Unit) {
        this._onVideoPrepared = action
    }

    fun onCloseTimeEnded(action: () -> Unit) {
        this._onCloseTimeEnded = action
    }

    fun onCloseEvent(action: () -> Unit) {
        this._onCloseEvent = action
    }

    /**
     * Natural playback completion fires the ended callback even if the countdown hasn't reached
     * zero, then stops the timer.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        _onVideoEnded?.invoke()
        timerTask?.cancel()
    }


}
