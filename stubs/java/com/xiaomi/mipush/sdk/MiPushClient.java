// Stand-in for the MiPush (Xiaomi push) SDK: registers nothing, so no registration id arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private MiPushClient() {}

    public static void registerPush(Context context, String appId, String appKey) {}
}
