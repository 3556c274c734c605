/*
 * Shows a bottom-sheet login dialog that offers WeChat authorization or phone-number login with an
 * SMS verification code. Both phone paths check the number field before any request is made. Login
 * also needs a code and the checked agreement box. A successful login stores the session in
 * AppContext, saves the login data as JSON, posts a LoginEvent and dismisses the dialog. Sending a
 * code starts a countdown on the label, tied to the dialog's lifecycle.
 */
package com.pribedor.kino.popup

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.successHandleError
import com.pribedor.kino.R
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.extensions.checkWechatInstalled
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The click handlers capture the views found in onCreate, so each handler reads the fields'
 * current text at the moment of the tap.
 */
fun FragmentActivity.showLoginDialog() {

    createBottomPopup(R.layout.dialog_login) {
        onDismiss {
        }
        onCreate {

            val tel = findViewById<EditText>(R.id.tel)
            val cb = findViewById<CheckBox>(R.id.checkbox)
            val sendCodeTitle = findViewById<TextView>(R.id.send_code_title)
            val code = findViewById<TextView>(R.id.verify_code)
            val wxLoginBtn = findViewById<View>(R.id.login_to_wechat)
            // Returns early when checkWechatInstalled reports false. Otherwise it sends a SendAuth
            // request with scope snsapi_userinfo and state "none", then dismisses the dialog
            // without waiting for any reply here.
            wxLoginBtn!!.click {
                val api: IWXAPI = (application as App).wxApi
                if (!checkWechatInstalled(api, this@showLoginDialog)) {
                    return@click
                }
                lifecycleScope.launch {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "none"
                    api.sendReq(req)
                    dismiss()
                }
            }
            findViewById<View>(R.id.login).click {
                if (tel.text.toString().isEmpty()) {
                    showToast(
                        this@showLoginDialog, getString(R.string.please_input_phone_number)
                    )
                    return@click
                }
                // Only a minimum length is enforced: a 10-character entry is rejected, while 11 or
                // more characters pass, with no check for digits or an upper bound.
                if (tel.text.length < 11) {
                    showToast(
                        this@showLoginDialog,
                        getString(R.string.please_input_correct_phone_number)
                    )
                    return@click
                }
                if (code.text.toString().isEmpty()) {
                    showToast(this@showLoginDialog, getString(R.string.please_input_verify_code))
                    return@click
                }
                if (!cb.isChecked) {
                    showToast(
                        this@showLoginDialog,
                        getString(R.string.please_check_privacy_and_operation)
                    )
                    return@click
                }
                // The second block passed to launch calls loaded, which pairs with the loading
                // call at the start of the first block.
                this@showLoginDialog.launch({

                    loading(this@showLoginDialog)

                    val params = HashMap<String, Any>()
                    params["phone_number"] = tel.text.toString()
                    params["code"] = code.text.toString()
                    // No inviter is ever sent from this dialog; the value is always 0.
                    params["inviter_id"] = 0

                    // The request runs on the IO dispatcher, and its result is handled back on the
                    // caller's context.
                    val data =
                        withContext(Dispatchers.IO) {
                            AppHttpClient.api.phone_number_login(params)
                        }
                    // The block receives the response as it. Its data supplies the token, the full
                    // login data and the user object.
                    data.successHandleError {
                        AppContext.token = it.data.token
                        AppContext.loginData = it.data
                        AppContext.userInfo = it.data.user
                        (this@showLoginDialog as AppCompatActivity).lifecycleScope.launch {
                            val json = Gson().toJson(it.data)
                            this@showLoginDialog.prefSet(AppPref.LOGIN_DATA, json)
                        }
                        val event = LoginEvent()
                        event.isSuccess = true
                        event.message = it.message
                        // Subscribers receive isSuccess set to true and the server's message.
                        EventBus.getDefault().post(event)
                        dismiss()
                    }
                }) {
                    loaded(this@showLoginDialog)
                }
            }

            findViewById<View>(R.id.send_code).click {
                if (tel.text.toString().isEmpty()) {
                    showToast(this@showLoginDialog, getString(R.string.please_input_phone_number))
                    return@click
                }
                if (tel.text.length < 11) {
                    showToast(
                        this@showLoginDialog, getString(R.string.please_input_correct_phone_number)
                    )
                    return@click
                }
                // loaded sits after the try/catch, so it runs both after a response and after a
                // caught exception.
                lifecycleScope.launch {
                    try {
                        loading(this@showLoginDialog)
                        val params = HashMap<String, Any>()
                        params["phone_number"] = tel.text.toString()
                        params["code_type"] = "LOGIN"
                        val data = withContext(Dispatchers.IO) {
                            AppHttpClient.api.send_verification_code(params)
                        }
                        // The countdown starts only when the status is exactly "SUCCESS". Any
                        // other status shows the server's message instead.
                        if (data.status == "SUCCESS") {
                            // The dialog itself is passed in, so the countdown runs in the
                            // dialog's scope rather than the activity's.
                            startCounter(this@createBottomPopup, sendCodeTitle)
                        } else {
                            showToast(this@showLoginDialog, data.message)
                        }
                    } catch (e: Exception) {
                        AppLog.d(e.message ?: "")
                        showToast(this@showLoginDialog, e.message ?: "")
                    }
                    loaded(this@showLoginDialog)
                }
            }
        }
    }
}

// Counts the send-code label down once a second, from 59s to 0s.
private fun startCounter(dialog: AppBottomPopupDialog, sendCodeTitle: TextView) {
    // Because the loop runs on the dialog's lifecycleScope, the countdown stops when that
    // lifecycle ends.
    dialog.lifecycleScope.launch {
        // There are 60 iterations with a one-second delay each, so the last update lands about 60
        // seconds after the code is sent.
        for (i in 1..60) {
            delay(1000)
            sendCodeTitle.text = "${60 - i}s"
        }
    }
}
