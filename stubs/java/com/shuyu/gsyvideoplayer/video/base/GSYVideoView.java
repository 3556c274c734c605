// Stand-in for GSYVideoPlayer's GSYVideoView: a player view's playback state machine. It inflates
// getLayoutId(), shows the picture on a TextureView inside R.id.surface_container, drives
// GSYVideoManager (android.media.MediaPlayer) and reports to the VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mCache;
    protected String mUrl;
    protected String mTitle = "";
    protected float mSpeed = 1f;
    protected long mSeekOnStart;
    protected int mBufferPercent;
    /** The activity paused while preparing: stay paused once prepared. */
    protected boolean mPauseBeforePrepared;
    protected AudioManager mAudioManager;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Sets the state and shows the controls for it. */
    protected abstract void setStateAndUi(int state);

    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        onAudioFocusChangeListener = focusChange -> {
            // Both permanent and transient focus loss only pause playback here, while
            // GSYVideoPlayer releases playback on a permanent loss and pauses only on a transient
            // one.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                post(this::onVideoPause);
            }
        };
        mTextureViewContainer = findViewById(R.id.surface_container);
        if (mTextureViewContainer == null) return;
        mTextureView = new TextureView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int width = MeasureSpec.getSize(widthSpec);
                int height = MeasureSpec.getSize(heightSpec);
                GSYVideoViewBridge manager = getGSYVideoManager();
                int videoWidth = manager.getCurrentVideoWidth();
                int videoHeight = manager.getCurrentVideoHeight();
                if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                    float fitWidth = (float) width / videoWidth;
                    float fitHeight = (float) height / videoHeight;
                    // Only SCREEN_TYPE_FULL is told apart: it covers the view and crops the
                    // overflow, and every other show type fits the whole picture inside the view.
                    // GSYVideoPlayer sizes its other show types, such as fixed aspect ratios and
                    // stretching, each in its own way. For example, with a 1080x600 view and a
                    // 1920x1080 video, the fits are 0.5625 and about 0.5556. The fit case gives
                    // 1067x600, and the full case gives 1080x608.
                    float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL
                            ? Math.max(fitWidth, fitHeight) : Math.min(fitWidth, fitHeight);
                    width = Math.round(videoWidth * scale);
                    height = Math.round(videoHeight * scale);
                }
                setMeasuredDimension(width, height);
            }
        };
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                attachSurface();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(null);
                if (mSurface != null) mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Shows the picture on this view's surface, if it owns playback and the surface exists. */
    protected void attachSurface() {
        if (mSurface != null && isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(mSurface);
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void startPlayLogic() {
        startPrepare();
    }

    protected void startPrepare() {
        mPauseBeforePrepared = false;
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        GSYVideoManager.instance().prepare(getContext(), mUrl, mSpeed, this);
        attachSurface();
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (mSeekOnStart > 0) manager.seekTo(mSeekOnStart);
        mSeekOnStart = 0;
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mBufferPercent = percent;
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        changeTextureViewShowType();
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (isCurrentMediaListener() && GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops this view's playback, if it has any, and returns it to the normal state. */
    public void release() {
        if (isCurrentMediaListener()) GSYVideoManager.instance().releaseMediaPlayer();
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Before the video is prepared the position is kept and applied once it is. */
    public void seekTo(long position) {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mSeekOnStart = position;
        } else if (isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo(position);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /**
     * soundTouch is ignored in this stub, unlike GSYVideoPlayer, which passes it on with the speed
     * to the player.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) GSYVideoManager.instance().setSpeed(speed);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        boolean started = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        return started && isCurrentMediaListener() ? GSYVideoManager.instance().getCurrentPosition() : 0;
    }

    /** The length of the media that the manager plays, whichever view shows it. */
    public long getDuration() {
        return GSYVideoManager.instance().getDuration();
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Lays the picture out again after GSYVideoType's show type or the video size changed. */
    public void changeTextureViewShowType() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    /** Writes the frame on screen to file as a JPEG. */
    public void saveFrame(File file, GSYVideoShotSaveListener listener) {
        Bitmap frame = mTextureView == null ? null : mTextureView.getBitmap();
        boolean saved = false;
        if (frame != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        listener.result(saved, file);
    }

    public Activity getActivityContext() {
        return CommonUtil.getActivity(getContext());
    }
}
