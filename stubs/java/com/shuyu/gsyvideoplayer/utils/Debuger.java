// Stand-in for GSYVideoPlayer's Debuger: writes the player's debug lines to logcat.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String message) {
        // Always logs, while the library's Debuger writes only after Debuger.enable() is called.
        Log.d("GSYVideo", message);
    }
}
