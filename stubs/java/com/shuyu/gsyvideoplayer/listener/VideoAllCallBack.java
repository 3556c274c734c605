// Stand-in for GSYVideoPlayer's VideoAllCallBack: the player's events for pages. Each call gets the URL,
// then the title and the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    default void onStartPrepared(String url, Object... objects) {
    }

    default void onPrepared(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onEnterFullscreen(String url, Object... objects) {
    }

    default void onQuitFullscreen(String url, Object... objects) {
    }
}
