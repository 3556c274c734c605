// Stand-in for the JVerification SDK: events of the auth page.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public interface LoginActionListener {
    void onEvent(Context context, int code, String message, String extra);
}
