// Stand-in for the MiPush (Xiaomi push) SDK: the receiver the app extends. Nothing is registered,
// so no broadcast is handled and no callback runs.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}

    public void onCommandResult(Context context, MiPushCommandMessage message) {}

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}

    public void onRequirePermissions(Context context, String[] permissions) {}
}
