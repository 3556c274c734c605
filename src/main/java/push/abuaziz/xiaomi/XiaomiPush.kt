/*
 * Keeps Xiaomi app credentials and the registration token in a companion object; init registers
 * with MiPushClient using appId and appKey.
 */
package push.abuaziz.xiaomi

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushClient

class XiaomiPush {
    companion object {
        var appId = "YOUR_XIAOMI_APP_ID"
        var appKey = "YOUR_XIAOMI_APP_KEY"
        var appSecret = "YOUR_XIAOMI_APP_SECRET"
        /**
         * Only XiaomiMessageReceiver's register result writes this; it stays empty until then.
         */
        var token = ""

        fun init(context: Context) {
            MiPushClient.registerPush(context, appId, appKey)
        }
    }
}
