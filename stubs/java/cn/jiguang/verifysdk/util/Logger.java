// Stand-in for the JVerification SDK's logger, used by the in-tree operator classes: writes to logcat.
package cn.jiguang.verifysdk.util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
