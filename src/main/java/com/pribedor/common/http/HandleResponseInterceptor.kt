/*
 * OkHttp interceptor that reads every response body without consuming it. When the JSON has
 * "status" and "data" keys, it parses the body as an HttpResult and acts on the extra fields. A
 * "LOGIN" status clears the stored token and user info and posts a null user. is_simple_mode
 * updates a global flag. integral shows a points popup on the top activity, and closing it posts
 * an AddUserIntegralMessageEvent. Any exception is swallowed, and the original response is always
 * returned.
 */
package com.pribedor.common.http

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.R
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.eventbus.AddUserIntegralMessageEvent
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.lastActivity
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.nio.charset.Charset

class HandleResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        try {
            val responseBody = response.body
            val source = responseBody?.source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body, so the cloned buffer below
            // holds all of it.
            source?.request(java.lang.Long.MAX_VALUE)
            val buffer = source?.buffer()
            // Read a copy of the buffered body so the response can still be consumed downstream
            val responseString = buffer?.clone()?.readFromBuffer(Charset.forName("UTF-8"))

            // A null body fails the !! and a non-JSON body fails the parse. Both are caught below,
            // and the response passes through untouched.
            val jsonObject = JSONObject(responseString!!)
            if (jsonObject.has("status") && jsonObject.has("data")) {
                val result: HttpResult<*> = Gson().fromJson(
                    responseString, object : TypeToken<HttpResult<*>>() {}.type
                )
                if (result.status.contentEquals("LOGIN")) {
                    AppContext.token = ""
                    AppContext.userInfo = null
                    (lastActivity().application as App).appViewModel.user_info.postValue(null)
                }
                // If the top activity is not a FragmentActivity, this cast throws and the popup is
                // skipped. Login clearing above has already run.
                val activity = ActivityUtils.getTopActivity() as FragmentActivity

                var dialog: AppBasePopupDialog? = null
                if (result.is_simple_mode != null) {
                    // "1" sets the flag to true and any other non-null value sets it false. A
                    // missing field leaves it unchanged.
                    AppContext.is_simple_mode = result.is_simple_mode?.contentEquals("1") == true
                }
                if (result?.integral != null){
                    // The interceptor runs on an OkHttp thread. Launching in lifecycleScope moves
                    // popup creation to the activity's main-thread scope and ties it to the
                    // activity's lifecycle.
                    activity.lifecycleScope.launch {
                        if (dialog != null && dialog?.isShow() == true) {
                            return@launch
                        }
                        dialog = activity.createBasePopup(R.layout.integral_dialog) {
                            onCreate {
                                findViewById<TextView>(R.id.message_text).text =
                                    result?.integral!!.title.toString()
                                findViewById<TextView>(R.id.jifen).text =
                                    "+" + result?.integral!!.points
                                val close = findViewById<View>(R.id.close)
                                // Closing clears the dialog reference before dismissing, then
                                // posts the event with success = true.
                                close.click {
                                    dialog = null
                                    dismiss()

                                    EventBus.getDefault().post(AddUserIntegralMessageEvent().apply {
                                        success = true
                                    })
                                }

                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Only the clone was read, so downstream consumers still get the full body.
        return response
    }


    /**
     * Reads every byte currently held in this buffer. Here that is the clone, so the original body
     * buffer is left intact.
     */
    private fun Buffer.readFromBuffer(charset: Charset): String {
        return readString(size, charset)
    }
}
