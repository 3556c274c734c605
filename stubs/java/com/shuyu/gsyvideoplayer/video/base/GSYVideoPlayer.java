// Stand-in for GSYVideoPlayer's GSYVideoPlayer: the controls of a player view. It finds the standard
// children by id (start, thumb, layout_top, layout_bottom, loading, lock_screen, back, progress, current,
// total), runs the progress and auto-hide timers, and turns touches on the surface into taps, long
// presses and seek / volume / brightness drags with their dialogs.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Gives a player view its controls: init binds the standard children by id and wires the start,
 * lock and seek-bar listeners; setStateAndUi stores a state, starts or stops the 500 ms progress
 * task, resets or fills the bar, then calls the matching abstract changeUiTo hook. Surface touches
 * feed a GestureDetector for taps and long presses. A drag past the threshold becomes a seek
 * (horizontal), brightness (left half) or volume (right half), or is ignored if it began near the
 * right or bottom edge, and applies on each move with a dialog. Up commits a seek; up or cancel
 * restarts both timers.
 */
public abstract class GSYVideoPlayer extends GSYVideoView implements View.OnTouchListener {

    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected ImageView mBackButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    /** Subclasses may set these; the app's layouts have no bottom progress bar. */
    protected ProgressBar mBottomProgressBar;
    protected Drawable mVolumeProgressDrawable;
    protected ProgressBar mDialogVolumeProgressBar;
    protected Dialog mBrightnessDialog;
    protected Dialog mVolumeDialog;
    private Dialog mProgressDialog;
    private TextView mProgressDialogText;
    private ProgressBar mBrightnessProgressBar;

    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mChangePosition;
    /** The drag started at the screen edge (system gestures): it changes nothing. */
    protected boolean mShowVKey;
    private boolean mChangeVolume;
    private boolean mBrightness;
    private boolean mTouchingProgressBar;
    boolean mIsTouchWiget;
    boolean mShowDragProgressTextOnSeekBar;
    protected int mDismissControlTime;
    protected int mSeekEndOffset;
    private int mThreshold;
    private int mGestureDownVolume;
    private float mBrightnessData;
    protected float mDownX;
    private float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition;
    private GestureDetector mGestureDetector;
    private Runnable mProgressTask;
    private Runnable mDismissTask;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    // Runs inside the constructor, before this class's field initialisers would: everything is set here.
    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        mLockScreen = findViewById(R.id.lock_screen);
        mBackButton = findViewById(R.id.back);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mIsTouchWiget = true;
        mDismissControlTime = 2500;
        mSeekEndOffset = CommonUtil.dip2px(context, 50);
        mThreshold = CommonUtil.dip2px(context, 30);
        mProgressTask = () -> {
            boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
            if (playing) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                setProgressAndTime(duration > 0 ? position * 100 / duration : 0, mBufferPercent, position, duration, false);
            }
            if (playing || mCurrentState == CURRENT_STATE_PAUSE) postDelayed(mProgressTask, 500);
        };
        mDismissTask = () -> {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) hideAllWidget();
        };
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mLockScreen != null) mLockScreen.setOnClickListener(v -> {
            if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR) lockTouchLogic();
        });
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) return;
                long duration = getDuration();
                long target = progress * duration / 100;
                if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(target));
                if (mShowDragProgressTextOnSeekBar) {
                    showProgressDialog(0, CommonUtil.stringForTime(target), target, CommonUtil.stringForTime(duration), duration);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                mTouchingProgressBar = true;
                cancelDismissControlViewTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                mTouchingProgressBar = false;
                dismissProgressDialog();
                seekTo(bar.getProgress() * getDuration() / 100);
                startDismissControlViewTimer();
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) onClickUiToggle(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
        if (mTextureViewContainer != null) mTextureViewContainer.setOnTouchListener(this);
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING) {
            setProgressViews(0, "00:00", "00:00");
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            setProgressViews(100, null, null);
        }
        changeUiForState();
        if (state == CURRENT_STATE_PLAYING) startDismissControlViewTimer();
    }

    private void changeUiForState() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                changeUiToError();
        }
    }

    /** Sets the views directly; setProgressAndTime stays a report of real playback progress. */
    private void setProgressViews(int progress, String current, String total) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(progress);
        }
        if (mCurrentTimeTextView != null && current != null) mCurrentTimeTextView.setText(current);
        if (mTotalTimeTextView != null && total != null) mTotalTimeTextView.setText(total);
    }

    /** Called every 500 ms while playing; progress and secProgress are percentages. */
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            if (progress != 0 || forceChange) mProgressBar.setProgress((int) progress);
            if (secProgress > 0) mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (mCurrentTimeTextView != null && currentTime > 0 && !mTouchingProgressBar) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                getGSYVideoManager().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    protected void startProgressTimer() {
        removeCallbacks(mProgressTask);
        post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        removeCallbacks(mProgressTask);
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(mDismissTask);
        postDelayed(mDismissTask, mDismissControlTime);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(mDismissTask);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** A tap on the surface: shows or hides the controls; while locked only the lock button. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            boolean shown = mLockScreen != null && mLockScreen.getVisibility() == VISIBLE;
            setViewShowState(mLockScreen, shown ? GONE : VISIBLE);
        } else if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            changeUiForState();
            startDismissControlViewTimer();
        }
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        if (mLockCurScreen) {
            hideAllWidget();
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            changeUiForState();
        }
        startDismissControlViewTimer();
    }

    protected void touchLongPress(MotionEvent e) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        mGestureDetector.onTouchEvent(event);
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = mShowVKey = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                if ((mIfCurrentIsFullscreen || mIsTouchWiget) && !mChangePosition && !mChangeVolume && !mBrightness && !mShowVKey) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, event.getY());
                break;
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                break;
        }
        return true;
    }

    /** Decides what a drag does once it passes the threshold: seek across, brightness left, volume right. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX < mThreshold && absDeltaY < mThreshold) return;
        cancelProgressTimer();
        boolean across = absDeltaX >= absDeltaY;
        if ((across ? getWidth() - mDownX : getHeight() - mDownY) <= mSeekEndOffset) {
            mShowVKey = true;
        } else if (across) {
            mChangePosition = true;
            mDownPosition = getCurrentPositionWhenPlaying();
        } else if (mDownX < getWidth() / 2f) {
            mBrightness = true;
            Activity activity = getActivityContext();
            float current = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
            mBrightnessData = current >= 0 ? current
                    : Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        } else {
            mChangeVolume = true;
            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /** A whole width of drag seeks over the whole video; half the height covers the volume or brightness range. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition) {
            long duration = getDuration();
            if (duration <= 0) return;
            mSeekTimePosition = Math.max(0, Math.min(duration, mDownPosition + (long) (deltaX * duration / getWidth())));
            showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                    CommonUtil.stringForTime(duration), duration);
        } else if (mChangeVolume) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (max <= 0) return;
            int volume = Math.max(0, Math.min(max, mGestureDownVolume + Math.round(-deltaY * 2 * max / getHeight())));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showVolumeDialog(-deltaY, volume * 100 / max);
        } else if (mBrightness && getActivityContext() != null) {
            Window window = getActivityContext().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, mBrightnessData - deltaY * 2 / getHeight()));
            window.setAttributes(lp);
            showBrightnessDialog(lp.screenBrightness);
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition && getDuration() > 0) seekTo(mSeekTimePosition);
        endGesture();
    }

    private void endGesture() {
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        startProgressTimer();
        startDismissControlViewTimer();
    }

    private Dialog gestureDialog(View content, int gravity) {
        Dialog dialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        return dialog;
    }

    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            mProgressDialogText = new TextView(getActivityContext());
            int padding = CommonUtil.dip2px(getContext(), 12);
            mProgressDialogText.setPadding(padding * 2, padding, padding * 2, padding);
            mProgressDialogText.setTextColor(Color.WHITE);
            mProgressDialogText.setTextSize(18);
            mProgressDialogText.setBackgroundColor(0x99000000);
            mProgressDialog = gestureDialog(mProgressDialogText, Gravity.CENTER);
        }
        mProgressDialogText.setText(seekTime + " / " + totalTime);
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            View content = LayoutInflater.from(getActivityContext()).inflate(getVolumeLayoutId(), null);
            View bar = content.findViewById(getVolumeProgressId());
            if (bar instanceof ProgressBar) mDialogVolumeProgressBar = (ProgressBar) bar;
            mVolumeDialog = gestureDialog(content, Gravity.TOP | Gravity.START);
        }
        if (mDialogVolumeProgressBar != null) mDialogVolumeProgressBar.setProgress(volumePercent);
        if (!mVolumeDialog.isShowing()) mVolumeDialog.show();
    }

    /** percent: the window brightness, 0..1. */
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessDialog == null) {
            View content = LayoutInflater.from(getActivityContext()).inflate(getBrightnessLayoutId(), null);
            mBrightnessProgressBar = content.findViewById(R.id.brightness_progressbar);
            mBrightnessDialog = gestureDialog(content, Gravity.TOP | Gravity.END);
        }
        if (mBrightnessProgressBar != null) mBrightnessProgressBar.setProgress((int) (percent * 100));
        if (!mBrightnessDialog.isShowing()) mBrightnessDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    protected void dismissVolumeDialog() {
        if (mVolumeDialog != null) mVolumeDialog.dismiss();
    }

    protected void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) mBrightnessDialog.dismiss();
    }

    protected int getBrightnessLayoutId() {
        return R.layout.video_brightness;
    }

    protected int getVolumeLayoutId() {
        return R.layout.video_volume_dialog;
    }

    protected int getVolumeProgressId() {
        return R.id.volume_progressbar;
    }

    /** Puts view into the thumb layout, in place of what it held. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        clearThumbImageView();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void clearThumbImageView() {
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.removeAllViews();
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** Drag gestures outside full screen (always on in full screen). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }
}
