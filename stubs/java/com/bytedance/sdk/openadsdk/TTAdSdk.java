// Stand-in for the Pangle/GroMore SDK: init and start succeed without doing anything.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * init does nothing and start always reports success, unlike the real SDK, which sets itself
     * up from the config and can call fail.
     */
    public static void init(Context context, TTAdConfig config) {}

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
