// Stand-in for GSYVideoPlayer's PlayerFactory. The stand-in has one engine, android.media.MediaPlayer
// (see GSYVideoManager), so the manager class chosen here changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<?> playManager) {
    }
}
