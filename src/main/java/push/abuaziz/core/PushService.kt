/*
 * Picks a push SDK by device maker, compared in lowercase so that capitalised maker strings still
 * match. An unknown maker initialises nothing.
 */
package push.abuaziz.core

import android.app.Application
import push.abuaziz.vivo.VIVOPush
import push.abuaziz.xiaomi.XiaomiPush

/**
 * Registers the device with its maker's push service; makers without a push module here get none.
 */
object PushService {
    fun init(app: Application, manufacturer: String) {
        when (manufacturer.lowercase()) {
            "xiaomi" -> XiaomiPush.init(app)
            "vivo" -> VIVOPush.init(app)
        }
    }
}
