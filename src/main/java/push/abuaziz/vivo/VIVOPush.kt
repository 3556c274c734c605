/*
 * Sets up the vivo push client and reads its registration id into a shared companion field. The
 * token is filled in asynchronously by a listener, so it stays empty until the listener reports
 * success.
 */
package push.abuaziz.vivo

import android.content.Context
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException

class VIVOPush {

    companion object {
        /**
         * Shared registration id; empty until getToken succeeds, and set back to empty if the
         * success callback delivers null.
         */
        var token = ""
        fun init(context: Context) {
            println("****** VIVO PUSH init")
            try {
                // The privacy statement is accepted inside the config itself, before
                // initialization.
                val pushConfig = PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build()
                PushClient.getInstance(context).initialize(pushConfig)
            } catch (e: VivoPushException) {
                e.printStackTrace()
                println("****** VIVO PUSH init err:" + (e.message ?: ""))
            }

            // This runs even if initialization threw, because it sits outside the try block; the
            // empty lambda ignores the state callback.
            PushClient.getInstance(context).turnOnPush {}
        }

        fun getToken(context: Context) {
            PushClient.getInstance(context)
                .getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(regid: String?) {
                        println("****** VIVO PUSH regid:$regid")
                        token = regid ?: ""
                    }

                    // A failure only logs the code and leaves any earlier token unchanged.
                    override fun onFail(errerCode: Int?) {
                        println("****** VIVO PUSH getRegId err:$errerCode")
                    }
                })
        }
    }


}
