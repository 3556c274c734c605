// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: the playback controls a player view exposes
// through getGSYVideoManager().
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {

    void start();

    void pause();

    boolean isPlaying();

    long getCurrentPosition();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();
}
