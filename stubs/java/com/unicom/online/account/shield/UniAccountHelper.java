// Stand-in for the China Unicom account SDK (used by the in-tree UnicomAuthImpl): init does
// nothing, and every token request answers a failure on the main looper.
package com.unicom.online.account.shield;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();

    private UniAccountHelper() {}

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, boolean debug) {}

    public String cuDebugInfo(String key) {
        return "stand-in";
    }

    public void cuGetToken(int authType, ResultListener listener) {
        fail(listener);
    }

    public void cuMobileAuth(int authType, ResultListener listener) {
        fail(listener);
    }

    public void clearCache() {}

    public void releaseNetwork() {}

    private static void fail(ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onResult("{\"resultCode\":\"-1\",\"resultMsg\":\"unavailable\"}"));
    }
}
