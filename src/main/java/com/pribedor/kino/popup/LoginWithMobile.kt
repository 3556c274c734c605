/*
 * Shows a bottom-sheet popup for logging in with a phone number and a verification code. The user
 * first requests a code, which starts a 60-second countdown on the request button, then submits
 * the number and code to log in. A successful login stores the token, login data and user in
 * AppContext, saves the login data to preferences as JSON and posts a LoginEvent on EventBus. Two
 * text watchers dim the login button until both fields have text.
 */
package com.pribedor.kino.popup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.ToastHelper
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.extensions.MyCountDownTimer
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The popup is built on topActivity() rather than on the receiver, while toasts, loading() and the
 * coroutines use the receiver activity.
 */
fun FragmentActivity.showLoginMobile() {
    createBottomPopup(
        topActivity(),
        R.layout.dialog_login_with_mobile,
        false,
        true
    ) {

        onCreate {
            // Closing dismisses this popup and then calls checkLoginDialog with an empty callback.
            findViewById<View>(R.id.close).click {
                this.dismiss()
                checkLoginDialog {

                }
            }

            findViewById<View>(R.id.get_code).click {
                // The empty check returns before the length check, so the `!!` on the next check
                // cannot meet a null text.
                if (findViewById<ShapeEditText>(R.id.phone_edt).text.isNullOrEmpty()){
                    showToast(this@showLoginMobile,"قۇرۇق قويماڭ")
                    return@click
                }

                // Only a minimum length is enforced: a 10-digit entry such as 1380013800 is
                // rejected, and any text of 11 or more characters passes.
                if (findViewById<ShapeEditText>(R.id.phone_edt).text!!.length<11){
                    showToast(this@showLoginMobile,getString(R.string.please_input_correct_phone_number))
                    return@click
                }

                // The second block passed to launch calls loaded(), which pairs with the loading()
                // call at the start of the first block.
                this@showLoginMobile.launch(
                    {
                        this@showLoginMobile.loading()
                        val param =  hashMapOf<String, Any>()
                        param["phone_number"] =  findViewById<ShapeEditText>(R.id.phone_edt).text.toString()
                        param["code_type"] = "LOGIN"
                        // The request runs on Dispatchers.IO, and its result is handled back in
                        // the launching coroutine's context.
                        val phoneCode = withContext(Dispatchers.IO){AppHttpClient.api.send_verification_code(param)}

                        // The timer is built with 60000 ms in 1000 ms steps (60 ticks) and bound
                        // to the get_code view, but it is started only if the code request
                        // succeeds.
                        val countDownTimer = MyCountDownTimer(60 * 1000L, 1000L, findViewById(R.id.get_code))
                        phoneCode.success {
                            countDownTimer.start()
                        }.err {
                            // On failure the server's message is shown, and no countdown starts.
                            showToast(this@showLoginMobile,phoneCode.message.toString())
                        }
                    }
                ) {
                    this@showLoginMobile.loaded()
                }
            }

            // The login button stays dimmed until both phone number and code are filled in
            findViewById<ShapeEditText>(R.id.phone_edt).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Each watcher checks its own new text and the other field's current text, so
                    // the alpha depends on both fields whichever one was edited.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty() ||findViewById<ShapeEditText>(R.id.code_edt).text.isNullOrEmpty()){
                            // The alpha is only a visual cue, so taps still reach the login
                            // handler, which checks both fields itself.
                            findViewById<ShapeTextView>(R.id.login).alpha = 0.3f
                        }else{
                            findViewById<ShapeTextView>(R.id.login).alpha = 1.0f
                        }
                    }

                })


            findViewById<ShapeEditText>(R.id.code_edt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This mirrors the phone watcher: an empty code or an empty phone number keeps the
                // button at 0.3 alpha.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty() ||findViewById<ShapeEditText>(R.id.phone_edt).text.isNullOrEmpty()){
                        findViewById<ShapeTextView>(R.id.login).alpha = 0.3f
                    }else{
                        findViewById<ShapeTextView>(R.id.login).alpha = 1.0f
                    }
                }

            })

            findViewById<View>(R.id.login).click {

                // Unlike the code request, login does not check the phone number's length here.
                if (findViewById<ShapeEditText>(R.id.phone_edt).text.isNullOrEmpty()){
                    showToast(this@showLoginMobile,"يانفۇن نۇمۇرىڭىزنى كىرگۈزۈڭ")
                    return@click
                }
                if (findViewById<ShapeEditText>(R.id.code_edt).text.isNullOrEmpty()){
                    showToast(this@showLoginMobile,"تەستىق كودىنى كىرگۈزۈڭ")
                    return@click
                }

                this@showLoginMobile.launch(
                    {
                        this@showLoginMobile.loading()
                        val param =  hashMapOf<String, Any>()
                        // The inviter is always sent as 0 from this popup.
                        param["inviter_id"] = 0
                        param["phone_number"] =  findViewById<ShapeEditText>(R.id.phone_edt).text.toString()
                        param["code"] = findViewById<ShapeEditText>(R.id.code_edt).text.toString()
                        val phoneInfo = withContext(Dispatchers.IO){AppHttpClient.api.phone_number_login(param)}

                        phoneInfo.success {
                            ToastHelper.show(this@showLoginMobile,phoneInfo.message.toString())
                            // The in-memory session is set synchronously, before the preference
                            // write and before the event is posted.
                            AppContext.token = it.data.token
                            AppContext.loginData = it.data
                            AppContext.userInfo = it.data.user
                            (this@showLoginMobile as AppCompatActivity).lifecycleScope.launch {
                                val userInfoJsonStr = Gson().toJson(it.data)
                                this@showLoginMobile.prefSet(AppPref.LOGIN_DATA, userInfoJsonStr)
                                EventBus.getDefault().post(LoginEvent().apply { isSuccess = true })
                            }
                            // The popup is dismissed right away, without waiting for the save and
                            // event coroutine to finish.
                            this@createBottomPopup.dismiss()
                        }.err {
                            // On a failed login the popup stays open so the user can retry.
                            ToastHelper.show(this@showLoginMobile,phoneInfo.message.toString())
                        }

                    }
                ) {
                    this@showLoginMobile.loaded()
                }
            }
        }
    }
}
