// Stand-in for the vivo push SDK: registers nothing. Turning push on and asking for the
// registration id both fail on the main looper, so no registration id exists.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public final class PushClient {
    private static final int NOT_REGISTERED = 1;
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {}

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(PushConfig config) throws VivoPushException {}

    public void turnOnPush(IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(NOT_REGISTERED));
    }

    public void getRegId(IPushQueryActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail(NOT_REGISTERED));
    }
}
