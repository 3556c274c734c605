// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: window full screen. startWindowFullscreen lays a
// new instance of the same class, built with fullFlag true so it inflates its full-screen layout, over
// the activity's content and hands playback to it; clearFullscreenLayout hands playback back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends GSYVideoPlayer {

    /** Tag of the full-screen player in the activity's content view. */
    public static final String FULL_TAG = "gsy_full_screen_player";

    /** On a normal player: its full-screen copy while one is shown. */
    private GSYBaseVideoPlayer mFullPlayer;
    /** On a full-screen copy: the player it was made from. */
    private GSYBaseVideoPlayer mNormalPlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The full-screen copy while one is shown, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.getActivity(context);
        GSYBaseVideoPlayer full = newFullPlayer(activity);
        full.setTag(FULL_TAG);
        full.setBackgroundColor(Color.BLACK);
        full.mNormalPlayer = this;
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(v -> full.clearFullscreenLayout());
        mFullPlayer = full;
        mHidActionBar = actionBar;
        mHidStatusBar = statusBar;
        showBars(activity, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        if (isCurrentMediaListener()) GSYVideoManager.instance().setListener(full);
        full.setStateAndUi(mCurrentState);
        full.attachSurface();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    private GSYBaseVideoPlayer newFullPlayer(Activity activity) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Called on the full-screen copy: leaves full screen. */
    public void clearFullscreenLayout() {
        if (mNormalPlayer != null) mNormalPlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), this);
    }

    /** Copies what playback needs between the normal player and its full-screen copy. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mCurrentState = from.mCurrentState;
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mBufferPercent = from.mBufferPercent;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mShowDragProgressTextOnSeekBar = from.mShowDragProgressTextOnSeekBar;
    }

    /** Called on the normal player: removes oldF, the frame of full-screen player gsyVideoPlayer, from vp. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) gsyVideoPlayer;
        full.cancelProgressTimer();
        full.cancelDismissControlViewTimer();
        cloneParams(full, this);
        if (full.isCurrentMediaListener()) GSYVideoManager.instance().setListener(this);
        attachSurface();
        if (vp != null) vp.removeView(oldF);
        mFullPlayer = null;
        showBars(getActivityContext(), true);
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    private void showBars(Activity activity, boolean show) {
        if (activity == null) return;
        if (mHidStatusBar) {
            if (show) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = mHidActionBar && activity instanceof AppCompatActivity
                ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null && show) bar.show();
        else if (bar != null) bar.hide();
    }
}
