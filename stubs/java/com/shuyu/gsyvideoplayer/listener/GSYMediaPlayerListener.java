// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what GSYVideoManager reports to the view that
// owns playback. The defaults are events the stand-in never raises.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken away from this listener (another view started, or all were released). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();

    default void onSeekComplete() {
    }

    default void onBackFullscreen() {
    }

    default void onVideoResume(boolean seek) {
    }
}
