// Stand-in for the JVerification (JiGuang one-tap login) SDK: init succeeds, but one-tap login is
// reported unavailable (no verify, no prelogin cache, preLogin/loginAuth fail), so the app keeps
// its phone + SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final String UNAVAILABLE = "one-tap login unavailable";

    private JVerificationInterface() {}

    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        answer(() -> callback.onResult(8000, "init success"));
    }

    /**
     * Gives true in this stub even before init has run; in the SDK it tells whether init
     * succeeded.
     */
    public static boolean isInitSuccess() {
        return true;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}

    public static boolean isValidePreloginCache(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        answer(() -> listener.onResult(7001, UNAVAILABLE, ""));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        answer(() -> listener.onResult(6001, UNAVAILABLE, "", ""));
    }

    public static void dismissLoginAuthActivity(boolean needAnim, RequestCallback<String> callback) {}
}
