/*
 * Plays a video ad on GSY's standard player and drives its on-screen countdowns from a one-second
 * Timer. A host first calls onVideoEnded with the ad bean and end action, and may also set close
 * and prepared actions. When the player reports prepared, onPrepared starts the ticking task. Each
 * tick runs on the UI thread of lastActivity(): it first counts down close_time while the close
 * countdown view is shown, then decrements the bean's own play_time until it reaches zero and the
 * end action fires. cancelTimer and continueTimer pause and resume that countdown, sharing
 * currentCloseTime, isCloseTimePhase and the mutated play_time.
 */
package cn.pribedor.videoplayer.custom

import android.content.Context
import android.media.AudioManager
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.show
import java.util.Timer
import java.util.TimerTask

class AdsVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Fired when the ad countdown reaches zero or playback completes; set through onVideoEnded.
     */
    internal var _onVideoEnded: (() -> Unit)? = null
    private var _onVideoPrepared: (() -> Unit)? = null
    var _onVideoClosed: (() -> Unit)? = null
    var playInfo: ItemVideoBean? = null
    var timerTask: TimerTask? = null
    /**
     * Holds the play_time first seen by onVideoEnded, so later calls can reset the bean's
     * decremented play_time back to it.
     */
    var ads_play_time: Int = 0
    var view_detail_button: TextView? = null
    var close_button: TextView? = null
    /**
     * Seconds left before closing; goes to -1 after the close phase ends, which continueTimer
     * treats as nothing left.
     */
    var currentCloseTime: Int = 0  // 当前关闭时间倒计时
    /**
     * While true, each tick counts down currentCloseTime as well as play_time.
     */
    private var isCloseTimePhase: Boolean = false  // 标记是否在关闭时间阶段


    override fun getLayoutId(): Int {
        return R.layout.ads_video_player
    }

    override fun init(context: Context?) {
        super.init(context)
        // Full loss of focus posts the pause to the view's message queue, a transient loss pauses
        // at once and only logs any exception, and other focus changes are ignored here.
        this.onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    post { onVideoPause() }
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> try {
                    onVideoPause()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The close view always reports the close action, but stops the countdown only once the
        // close phase has run out (currentCloseTime at or below zero).
        findViewById<View>(R.id.close).click {
            _onVideoClosed?.invoke()
            if(currentCloseTime <= 0){
                timerTask?.cancel()
            }
        }
        view_detail_button = findViewById(R.id.view_detail_button)
        // close_button is the same view as R.id.close, so the tick code can relabel the close
        // control when the close phase ends.
        close_button = findViewById(R.id.close)
        setVideoAllCallBack(object: VideoAllCallback() {

        })
        GSYVideoType.setShowType(4);

    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // A natural end of the video also ends the ad: the end action fires and the countdown
        // stops.
        _onVideoEnded?.invoke()
        timerTask?.cancel()
    }

    override fun onPrepared() {
        super.onPrepared()
        // Shows the controls that startPrepare hid.
        view_detail_button?.show()
        var top_bar = findViewById<View>(R.id.top_bar)
        top_bar.show()
        // Drops any task left from an earlier preparation so two tasks don't both decrement
        // play_time.
        timerTask?.cancel()
        val info = playInfo
        
        // 检查是否需要关闭时间倒计时
        val closeTime = info?.movie_ads?.close_time ?: 0
        // A positive close_time opens the close phase; missing ads or a zero value gives 0 and
        // skips it.
        if (closeTime > 0) {
            isCloseTimePhase = true
            currentCloseTime = closeTime
            // 显示关闭时间倒计时
            findViewById<View>(R.id.ads_duration1).show()
        } else {
            isCloseTimePhase = false
            // 隐藏关闭时间倒计时
            findViewById<View>(R.id.ads_duration1).hide()
        }
        
        // 启动定时器
        timerTask = object : TimerTask() {
            // Example with close_time 3 and play_time 10: ticks show close values 3, 2, 1, 0, and
            // on the 0 tick the close view hides, the button is relabelled and currentCloseTime
            // becomes -1. ads_duration shows 10 down to 0, one per tick, and on the 0 tick, about
            // ten seconds in, the task cancels and the end action fires, leaving play_time at -1.
            override fun run() {
                // The Timer runs on a background thread, so view updates and state changes are
                // posted to the UI thread.
                lastActivity().runOnUiThread {
                    val ads = info?.movie_ads

                    if (ads == null) {
                        timerTask?.cancel()
                        return@runOnUiThread
                    }

                    // 处理关闭时间倒计时
                    if (isCloseTimePhase) {
                        // 显示关闭时间倒计时
                        findViewById<TextView>(R.id.ads_duration1).text = currentCloseTime.toString()
                        
                        // 同时更新广告时长倒计时
                        findViewById<TextView>(R.id.ads_duration).text = ads.play_time.toString()
                        
                        // Checked after the value is shown, so 0 stays on screen for a full tick
                        // before the phase ends.
                        if (currentCloseTime <= 0) {
                            // 关闭时间结束，切换到普通倒计时
                            isCloseTimePhase = false
                            findViewById<View>(R.id.ads_duration1).hide()
                            close_button?.text = ads.close_button_title1?:"تاقاش"
                        }
                        
                        currentCloseTime--
                    }
                    
                    // 更新广告时长倒计时
                    findViewById<TextView>(R.id.ads_duration).text = ads.play_time.toString()

                    // cancel only stops later runs; this run still finishes and decrements
                    // play_time once more.
                    if (ads.play_time <= 0) {
                        timerTask?.cancel()
                        _onVideoEnded?.invoke()
                    }

                    ads.play_time -= 1
                }
            }
        }

        // The first tick runs at once, then every 1000 ms; a new Timer is created on each prepare.
        Timer().schedule(timerTask!!, 0, 1000)

        _onVideoPrepared?.invoke()
    }


    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        // While visible, the loading indicator spins endlessly, one 500 ms turn around a point
        // near its centre; hiding it clears the animation.
        if (view?.id == mLoadingProgressBar.id) {
            if (visibility == View.VISIBLE) {
                val rotateAnimation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.48f,
                    Animation.RELATIVE_TO_SELF, 0.48f
                )
                rotateAnimation.duration = 500L
                rotateAnimation.repeatCount = -1
                rotateAnimation.interpolator = LinearInterpolator()
                mLoadingProgressBar.startAnimation(rotateAnimation)
            } else {
                mLoadingProgressBar.clearAnimation()
            }
        }
    }


    /**
     * Returns false without calling super, so the base class's touch gesture handling is skipped
     * and this listener does not consume the event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    override fun startPrepare() {
        super.startPrepare()
        findViewById<View>(R.id.top_bar).gone()
    }


    override fun onVideoResume() {
        // Requests transient audio focus only when resuming from pause, before the base resume
        // runs.
        if (currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            mAudioManager?.requestAudioFocus(
                onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
        super.onVideoResume();
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    /**
     * Must be called before onPrepared, because the tick task reads playInfo. The first call
     * caches play_time in ads_play_time, and later calls write it back: play_time 15 is cached,
     * counts down to -1, and the next call restores 15 so the ad counts down in full again.
     */
    fun onVideoEnded(playInfo: ItemVideoBean?, action: () -> Unit) {
        this.playInfo = playInfo
        AppUtils.isAppDebug()
        if (ads_play_time <= 0) {
            ads_play_time = this.playInfo?.movie_ads?.play_time ?: 0
        } else {
            this.playInfo?.movie_ads?.play_time = ads_play_time
        }
        _onVideoEnded = action
    }

    fun onVideoClosed(action: () -> Unit) {
        _onVideoClosed = action
    }

    fun onVideoPrepared(action: () -> Unit) {
        _onVideoPrepared = action
    }

    fun cancelTimer() {
        timerTask?.cancel()
    }

    /**
     * Resumes after cancelTimer from the current currentCloseTime, isCloseTimePhase and play_time
     * without resetting them. Does nothing when there is no ad or both counts are used up.
     */
    fun continueTimer() {
        val info = playInfo
        if (info?.movie_ads != null && ((info.movie_ads?.play_time ?: 0) > 0 || currentCloseTime > 0)){
            timerTask?.cancel()
            timerTask = object : TimerTask() {
                override fun run() {
                    lastActivity().runOnUiThread {
                        val ads = info.movie_ads ?: run {
                            timerTask?.cancel()
                            return@runOnUiThread
                        }

                        // 处理关闭时间倒计时
                        if (isCloseTimePhase) {
                            // 显示关闭时间倒计时
                            findViewById<TextView>(R.id.ads_duration1).text = currentCloseTime.toString()
                            
                            // 同时更新广告时长倒计时
                            findViewById<TextView>(R.id.ads_duration).text = ads.play_time.toString()
                            
                            if (currentCloseTime <= 0) {
                                // 关闭时间结束，切换到普通倒计时
                                isCloseTimePhase = false
                                findViewById<View>(R.id.ads_duration1).hide()
                                close_button?.text = ads.close_button_title1?:"تاقاش"
                            }
                            
                            currentCloseTime--
                        }
                        
                        // 更新广告时长倒计时
                        findViewById<TextView>(R.id.ads_duration).text = ads.play_time.toString()

                        if (ads.play_time <= 0) {
                            timerTask?.cancel()
                            _onVideoEnded?.invoke()
                        }

                        ads.play_time -= 1
                    }
                }
            }

            Timer().schedule(timerTask!!, 0, 1000)
        }
    }
}
