/*
 * Extends the standard player view with a full-screen lock button, a debounced end-of-video
 * callback and its own brightness and volume dialogs. Each base UI-state change is first run by
 * the superclass, and then the lock button's visibility is set again. The button shows only in
 * full screen with locking allowed, and stays on screen while locked. When playback completes,
 * onAutoCompletion calls notifyVideoEnded, which runs the callback registered through onVideoEnded
 * at most once per 1500 ms.
 */
package cn.pribedor.videoplayer.custom

import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar

import cn.pribedor.videoplayer.R

import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.pribedor.common.AppLog
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean

import moe.codeest.enviews.ENDownloadView

/**
 * 类描述：自定义VideoController，继承StandardGSYVideoPlayer。
 * 主要是用于实现，自定义View，增加删除一些ui效果，以及逻辑实现。
 */
open class PribedorVideoPlayerBase : StandardGSYVideoPlayer {

    /**
     * Found in the brightness dialog layout when that dialog is first built, and given a new
     * progress value on each showBrightnessDialog call.
     */
    var brightnessProgressBar: ProgressBar? = null
    var dataVideoDetail: VideoDetailBean? = null
    var dataPlayInfo: ItemVideoBean? = null

    // 切换高画质留存的坐标
    var change_quality_seek_to_position: Long = 0L

    /**
     * Found in the volume dialog layout when that dialog is first built. Its image switches
     * between the muted and normal icons according to the volume percent.
     */
    var video_volume_icon: ImageView? = null
    var showTVDialog: View? = null

    /**
     * Registered through onVideoEnded and run by notifyVideoEnded. Registering again replaces the
     * earlier action.
     */
    var _onVideoEnded: (() -> Unit)? = null
    /**
     * Time of the last callback, in SystemClock.elapsedRealtime milliseconds. It starts at 0, so
     * the first notification is skipped only if it comes within 1.5 s of boot.
     */
    private var lastVideoEndedNotifyTime = 0L

    /**
     * 判断全屏锁屏是否开启
     */
    fun isFullScreenLocked(): Boolean {
        // All three flags must be true: full screen, locking allowed and currently locked.
        // startDismissControlViewTimer and hideAllWidget test the same condition inline.
        return this.mIfCurrentIsFullscreen && this.mNeedLockFull && this.mLockCurScreen
    }

    /**
     * The lock button is VISIBLE only in full screen with locking allowed, and GONE otherwise.
     * This runs after each base UI change so the base class cannot leave the button in the wrong
     * state.
     */
    private fun lockScreenVisibility(): Int = if (this.mIfCurrentIsFullscreen && this.mNeedLockFull) View.VISIBLE else View.GONE

    // 根据当前画面状态，显示对应UI
    private fun showUnlockedControls() {
        // Both preparing and buffering-start use the buffering layout, and unlisted states fall
        // back to the playing layout. Restarting the dismiss timer afterwards lets the restored
        // controls hide again on their own.
        when (this.mCurrentState) {
            GSYVideoView.CURRENT_STATE_PREPAREING -> this.changeUiToPlayingBufferingShow()
            GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START -> this.changeUiToPlayingBufferingShow()
            GSYVideoView.CURRENT_STATE_PLAYING -> this.changeUiToPlayingShow()
            GSYVideoView.CURRENT_STATE_PAUSE -> this.changeUiToPauseShow()
            else -> this.changeUiToPlayingShow()
        }
        this.startDismissControlViewTimer()
    }

    /**
     * 根据是否全屏加载对应布局
     */
    override fun getLayoutId(): Int = if (this.mIfCurrentIsFullscreen) R.layout.pribedor_video_player_land else R.layout.pribedor_video_player

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * The base completion handling runs first. The callback then goes through the same debounce as
     * any direct call to notifyVideoEnded.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        AppLog.d("onAutoComplete1111")
        this.notifyVideoEnded()
    }

    fun onVideoEnded(action: () -> Unit) {
        this._onVideoEnded = action
    }

    fun notifyVideoEnded() {
        val now = SystemClock.elapsedRealtime()
        // Debounce: with a callback at 10000 ms, a call at 11000 ms is dropped (1000 < 1500), but
        // a call at 11600 ms runs.
        if (now - this.lastVideoEndedNotifyTime < 1500L) {
            return
        }
        // The timestamp is updated even when no callback is registered, so the next call within
        // 1500 ms is still dropped.
        this.lastVideoEndedNotifyTime = now
        this._onVideoEnded?.invoke()
    }

    /**
     * While locked, any pending auto-hide is cancelled and the lock button is forced visible, so
     * the only control that can unlock the screen never disappears.
     */
    override fun startDismissControlViewTimer() {
        // 锁屏状态下保持显示锁屏按钮，不自动隐藏
        if (this.mIfCurrentIsFullscreen && this.mNeedLockFull && this.mLockCurScreen) {
            this.cancelDismissControlViewTimer()
            this.setViewShowState(this.mLockScreen, View.VISIBLE)
            return
        } else {
            super.startDismissControlViewTimer()
        }

    }

    /**
     * The base method also hides the lock button. In the locked state it is shown again right
     * away.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        if (this.mIfCurrentIsFullscreen && this.mNeedLockFull && this.mLockCurScreen) {
            this.setViewShowState(this.mLockScreen, View.VISIBLE)
        }
    }

    override fun lockTouchLogic() {
        super.lockTouchLogic()
        // The icon follows mLockCurScreen after the base logic: the unlock drawable while locked,
        // the lock drawable otherwise.
        this.mLockScreen?.setImageResource(if (this.mLockCurScreen) R.drawable.video_player_unlock else R.drawable.video_player_lock)
        // On unlocking, the controls for the current playback state come back instead of staying
        // hidden.
        if (!this.mLockCurScreen) {
            this.showUnlockedControls()
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        this.setViewShowState(this.mLockScreen, this.lockScreenVisibility())
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        this.setViewShowState(this.mLockScreen, this.lockScreenVisibility())
    }

    /**
     * This does not call super and sets every widget itself. The lock button is GONE while
     * buffering, whatever the lock state.
     */
    override fun changeUiToPlayingBufferingShow() {
        this.setViewShowState(this.mTopContainer, View.VISIBLE)
        this.setViewShowState(this.mBottomContainer, View.VISIBLE)
        this.setViewShowState(mStartButton, View.VISIBLE)
        this.setViewShowState(mLoadingProgressBar, View.VISIBLE)
        this.setViewShowState(this.mThumbImageViewLayout, View.INVISIBLE)
        this.setViewShowState(mBottomProgressBar, View.INVISIBLE)
        this.setViewShowState(mLockScreen, View.GONE)

        // The loading animation starts only when the ENDownloadView reports state 0, so a view in
        // any other state is not restarted.
        if (mLoadingProgressBar is ENDownloadView && (mLoadingProgressBar as ENDownloadView).currentState == 0) {
            (mLoadingProgressBar as ENDownloadView).start()
        }
    }

    override fun changeUiToError() {
        super.changeUiToError()
        this.setViewShowState(this.mLockScreen, this.lockScreenVisibility())
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        this.setViewShowState(this.mLockScreen, this.lockScreenVisibility())
    }

    /**
     * Uses the same layout as the buffering UI, again without calling super, with the lock button
     * GONE.
     */
    override fun changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow")
        this.setViewShowState(this.mTopContainer, View.VISIBLE)
        this.setViewShowState(this.mBottomContainer, View.VISIBLE)
        this.setViewShowState(this.mStartButton, View.VISIBLE)
        this.setViewShowState(this.mLoadingProgressBar, View.VISIBLE)
        this.setViewShowState(this.mThumbImageViewLayout, View.INVISIBLE)
        this.setViewShowState(this.mBottomProgressBar, View.INVISIBLE)
        this.setViewShowState(this.mLockScreen, View.GONE)
        if (mLoadingProgressBar is ENDownloadView && (mLoadingProgressBar as ENDownloadView).currentState == 0) {
            (mLoadingProgressBar as ENDownloadView).start()
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        this.setViewShowState(mLockScreen, this.lockScreenVisibility())
    }

    /**
     * The dialog is built only on the first call and reused afterwards. The window flags make it
     * unfocusable and untouchable, so swipe gestures keep reaching the player underneath.
     */
    override fun showBrightnessDialog(percent: Float) {
        if (mBrightnessDialog == null) {
            val localView = LayoutInflater.from(this.activityContext).inflate(this.brightnessLayoutId, null)
            this.brightnessProgressBar = localView.findViewById(R.id.brightness_progressbar)
            this.mBrightnessDialog = Dialog(this.activityContext, com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress)
            this.mBrightnessDialog.setContentView(localView)
            this.mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            this.mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            this.mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            this.mBrightnessDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            this.mBrightnessDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = this.mBrightnessDialog.window!!.attributes
            // In full screen the dialog spans the full width. Otherwise it is pinned to the
            // top-end corner and sized to the player's width.
            localLayoutParams.width = if (this.mIfCurrentIsFullscreen) {
                WindowManager.LayoutParams.MATCH_PARENT
            } else {
                localLayoutParams.gravity = Gravity.END or Gravity.TOP//填充右边
                this.width
            }
            localLayoutParams.height = this.height
            val location = IntArray(2)
            // The player's on-screen position becomes the window offset, so the dialog lines up
            // with the player.
            this.getLocationOnScreen(location)
            localLayoutParams.x = location[0]
            localLayoutParams.y = location[1]
            this.mBrightnessDialog.window!!.attributes = localLayoutParams
        }
        if (!this.mBrightnessDialog.isShowing) {
            this.mBrightnessDialog.show()
        }
        // Runs on every call, even when the dialog is already showing. A percent of 0.45 gives
        // progress 45.
        this.brightnessProgressBar?.progress = (percent * 100).toInt()
    }

    /**
     * Same lazy build-once pattern as the brightness dialog. Here the gravity is always top-start
     * and the width always matches the player.
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        if (mVolumeDialog == null) {
            val localView = LayoutInflater.from(this.activityContext).inflate(this.volumeLayoutId, null)
            this.video_volume_icon = localView.findViewById(R.id.video_volume_icon)
            // mDialogVolumeProgressBar is assigned only when the view with volumeProgressId is a
            // ProgressBar. A custom progress drawable, if one is set, replaces the default.
            if (localView.findViewById<View>(this.volumeProgressId) is ProgressBar) {
                this.mDialogVolumeProgressBar = localView.findViewById<View>(this.volumeProgressId) as ProgressBar
                val localDrawable = this.mVolumeProgressDrawable
                if (localDrawable != null && this.mDialogVolumeProgressBar != null) {
                    this.mDialogVolumeProgressBar.progressDrawable = localDrawable
                }
            }
            this.mVolumeDialog = Dialog(this.activityContext, com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress)
            this.mVolumeDialog.setContentView(localView)
            this.mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            this.mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            this.mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            this.mVolumeDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = this.mVolumeDialog.window!!.attributes
            localLayoutParams.gravity = Gravity.START or Gravity.TOP
            localLayoutParams.width = this.width
            localLayoutParams.height = this.height
            val location = IntArray(2)
            this.getLocationOnScreen(location)
            localLayoutParams.x = location[0]
            localLayoutParams.y = location[1]
            this.mVolumeDialog.window!!.attributes = localLayoutParams
        }
        if (!this.mVolumeDialog.isShowing) {
            this.mVolumeDialog.show()
        }
        // The bar is checked for null because it stays unassigned when the layout's view is not a
        // ProgressBar.
        if (this.mDialogVolumeProgressBar != null) {
            this.mDialogVolumeProgressBar.progress = volumePercent
        }
        // A volume of 0 or less shows the muted icon. The elvis return only exits early when the
        // icon view was not found.
        if (volumePercent <= 0) {
            this.video_volume_icon?.setImageResource(R.drawable.video_volume_icon_off) ?: return
        } else {
            this.video_volume_icon?.setImageResource(R.drawable.video_volume_icon) ?: return
        }
    }
}
