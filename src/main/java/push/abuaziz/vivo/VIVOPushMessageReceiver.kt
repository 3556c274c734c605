/*
 * Subclasses the vivo SDK receiver unchanged, keeping all inherited message handling.
 */
package push.abuaziz.vivo

import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VIVOPushMessageReceiver : OpenClientPushMessageReceiver()
