/*
 * Receives Xiaomi push callbacks and mostly just logs them. The one exception is the register
 * result, whose first argument is copied into XiaomiPush.token. Every handler skips its work when
 * the message is null, and most call the superclass first.
 */
package push.abuaziz.xiaomi

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageClicked(p0: Context?, p1: MiPushMessage?) {
        println("****** onNotificationMessageClicked")
        p1?.let {
            println("******:" + it.extra!! + "," + it.content)
        }

    }

    /**
     * Logs the message type and notify type after the superclass has run its default handling.
     */
    override fun onNotificationMessageArrived(p0: Context?, p1: MiPushMessage?) {
        super.onNotificationMessageArrived(p0, p1)
        println("****** onNotificationMessageArrived")
        p1?.let {
            println("****** " + it.messageType + "," + it.notifyType)
        }

    }

    override fun onCommandResult(p0: Context?, p1: MiPushCommandMessage?) {
        super.onCommandResult(p0, p1)
        println("****** onCommandResult")
        p1?.let {
            println(it.command + "," + it.commandArguments!!)
        }
    }

    override fun onReceiveRegisterResult(p0: Context?, p1: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(p0, p1)

        p1?.let {
            val command: String = it.command
            val arguments: List<String> = it.commandArguments
            // The first command argument is taken as the token; with an empty argument list,
            // cmdArg1 is null and the token becomes empty.
            val cmdArg1 = if (arguments.size > 0) arguments[0] else null
            if (arguments.size > 1) {
                val cmdArg2 = arguments[1]
            }
            println("******Xiaomi PUSH onReceiveRegisterResult ${it.resultCode},$cmdArg1")
            // The token is written for every command that reaches this callback, before the
            // command is compared with COMMAND_REGISTER.
            XiaomiPush.token = cmdArg1 ?: ""
            if (MiPushClient.COMMAND_REGISTER == command) {

            }
        }
    }

    override fun onRequirePermissions(p0: Context?, p1: Array<out String>?) {
        super.onRequirePermissions(p0, p1)
    }
}
