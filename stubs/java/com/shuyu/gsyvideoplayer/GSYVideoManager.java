// Stand-in for GSYVideoPlayer's GSYVideoManager: the one android.media.MediaPlayer shared by all player
// views. One view at a time owns it (the listener) and gets its events; starting another view takes it
// over and tells the old owner onCompletion().
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager sInstance;

    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private boolean mNeedMute;
    private float mSpeed = 1f;
    private float mAppliedSpeed = 1f;
    private int mVideoWidth;
    private int mVideoHeight;
    private GSYMediaPlayerListener mListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Stops playback; the view that owned it goes back to its normal state. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener owner = instance().mListener;
        // This stub releases the player first and only then tells the old owner onCompletion(),
        // while GSYVideoPlayer's releaseAllVideos calls onCompletion() on the listener before
        // releasing.
        instance().releaseMediaPlayer();
        if (owner != null) owner.onCompletion();
    }

    public static void onPause() {
        GSYMediaPlayerListener owner = instance().mListener;
        if (owner != null) owner.onVideoPause();
    }

    /** Leaves the full-screen player of the context's activity, if one is shown; false otherwise. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.getActivity(context);
        View full = activity == null ? null
                : activity.findViewById(android.R.id.content).findViewWithTag(GSYBaseVideoPlayer.FULL_TAG);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    /** Opens url for listener, which gets onPrepared() or onError() next. */
    public void prepare(Context context, String url, float speed, GSYMediaPlayerListener listener) {
        GSYMediaPlayerListener old = mListener;
        releaseMediaPlayer();
        if (old != null && old != listener) old.onCompletion();
        mListener = listener;
        mSpeed = speed;
        // This stub creates and prepares the MediaPlayer on the calling thread, while
        // GSYVideoPlayer's manager posts this work to its own background handler thread.
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(p -> {
            mPrepared = true;
            mListener.onPrepared();
        });
        player.setOnCompletionListener(p -> mListener.onAutoCompletion());
        player.setOnErrorListener((p, what, extra) -> {
            mPrepared = false;
            mListener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((p, what, extra) -> {
            mListener.onInfo(what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((p, percent) -> mListener.onBufferingUpdate(percent));
        player.setOnVideoSizeChangedListener((p, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            mListener.onVideoSizeChanged();
        });
        if (mNeedMute) player.setVolume(0f, 0f);
        try {
            player.setDataSource(context.getApplicationContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) { // a bad or missing URL
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
        mPrepared = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mAppliedSpeed = 1f;
        mListener = null;
    }

    public void setDisplay(Surface surface) {
        if (mPlayer != null) mPlayer.setSurface(surface);
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) applySpeed();
    }

    /** Setting the speed starts a MediaPlayer, so it is applied only while playing. */
    private void applySpeed() {
        if (mSpeed == mAppliedSpeed) return;
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        mAppliedSpeed = mSpeed;
    }

    public void seekTo(long position) {
        if (mPrepared) mPlayer.seekTo((int) position);
    }

    public long getDuration() {
        return mPrepared ? Math.max(0, mPlayer.getDuration()) : 0;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        float volume = needMute ? 0f : 1f;
        if (mPlayer != null) mPlayer.setVolume(volume, volume);
    }

    @Override
    public void start() {
        if (!mPrepared) return;
        mPlayer.start();
        applySpeed();
    }

    @Override
    public void pause() {
        if (isPlaying()) mPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }
}
