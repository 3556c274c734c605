/*
 * Shows a bottom popup for signing in with an email address and a verification code, with all
 * wiring done inside the popup's onCreate block. Two text watchers dim the login button until both
 * fields hold text. The get-code button requests a code and starts a countdown on itself. The
 * login button posts both fields, then stores the returned token, login data and user in
 * AppContext, saves the login data and posts a LoginEvent. Both requests run on Dispatchers.IO
 * inside launch, with loading shown before each call.
 */
package com.pribedor.kino.popup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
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

fun FragmentActivity.showLoginEmail() {


    // The popup is built on topActivity(), while toasts and loading indicators use the receiver
    // activity.
    topActivity().createBottomPopup(R.layout.dialog_login_with_email) {



        onCreate {


            // Closing swaps this popup for the login method chooser instead of leaving the user
            // with no dialog.
            findViewById<View>(R.id.close).click {
                dismiss()
                showLoginSelectDialog()
            }




            // Each watcher checks its own text and the other field's text, so the button's alpha
            // stays 0.3 unless both fields are non-empty, whichever field changed last. Alpha is
            // only visual: the login click handler checks both fields again.
            findViewById<ShapeEditText>(R.id.email_edt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty() || findViewById<ShapeEditText>(R.id.code_edt).text.isNullOrEmpty()) {
                        findViewById<ShapeTextView>(R.id.login).alpha = 0.3F
                    } else {

                        findViewById<ShapeTextView>(R.id.login).alpha = 1F


                    }
                }

            })

            findViewById<ShapeEditText>(R.id.code_edt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty() || findViewById<ShapeEditText>(R.id.email_edt).text.isNullOrEmpty()) {
                        findViewById<ShapeTextView>(R.id.login).alpha = 0.3F
                    } else {

                        findViewById<ShapeTextView>(R.id.login).alpha = 1F


                    }
                }

            })


            findViewById<View>(R.id.get_code).click {
                // Only emptiness is checked here; the text is sent as typed.
                if (findViewById<ShapeEditText>(R.id.email_edt).text.isNullOrEmpty()) {
                    showToast(this@showLoginEmail, "قۇرۇق قويماڭ")
                } else {
                    launch({
                        loading(this@showLoginEmail)

                        var map = HashMap<String, Any>()
                        // The email text goes under the "phone_number" key, with code_type
                        // "LOGIN".
                        map["phone_number"] = findViewById<ShapeEditText>(R.id.email_edt).text.toString()
                        map["code_type"] = "LOGIN"

                        val phone_code = withContext(Dispatchers.IO) {
                            AppHttpClient.api.send_verification_code(map)
                        }

                        // 60000 ms with 1000 ms steps gives 60 ticks shown on the get_code text
                        // view. The timer is started only in the success branch, so a failed
                        // request leaves the button free to tap again.
                        val countDownTimer = MyCountDownTimer(
                            60000, 1000, findViewById<ShapeTextView>(
                                R.id.get_code
                            )
                        )
                        phone_code.success {
                            countDownTimer.start()
                        }.err {
                            showToast(this@showLoginEmail, phone_code.message.toString())
                        }
                        // Reached after either the success or the err handler returns. The
                        // trailing lambda passed to launch also calls loaded.
                        loaded(this@showLoginEmail)
                    }) {
                        loaded(this@showLoginEmail)
                    }
                }
            }


            findViewById<View>(R.id.login).click {
                if (findViewById<ShapeEditText>(R.id.email_edt).text.isNullOrEmpty()) {
                    showToast(this@showLoginEmail, "ئىلخەت ئادرىسىڭىزنى كىرگۈزۈڭ")
                } else {
                    if (findViewById<ShapeEditText>(R.id.code_edt).text.isNullOrEmpty()) {
                        showToast(this@showLoginEmail, "تەستىق كودىنى كىرگۈزۈڭ")
                    } else {
                        launch({
                            loading(this@showLoginEmail)

                            var map = HashMap<String, Any>()
                            // inviter_id is always sent as 0. Email and code are read again at
                            // click time, so edits made after the code request are what get
                            // submitted.
                            map["inviter_id"] = 0
                            map["phone_number"] =
                                findViewById<ShapeEditText>(R.id.email_edt).text.toString()
                            map["code"] = findViewById<ShapeEditText>(R.id.code_edt).text.toString()


                            val login = withContext(Dispatchers.IO) {
                                AppHttpClient.api.phone_number_login(map)
                            }

                            login.success {
                                ToastHelper.show(
                                    this@showLoginEmail, login.message.toString()
                                )
                                // The in-memory session is set synchronously, before the coroutine
                                // below saves it. Code that runs right after this click already
                                // sees the new token and user.
                                AppContext.token = it.data.token
                                AppContext.loginData = it.data
                                AppContext.userInfo = it.data.user

                                // This runs on the activity's lifecycleScope, not the popup's,
                                // because the popup is dismissed right after. prefSet stores the
                                // login data as Gson JSON, and LoginEvent is posted only after
                                // that save returns, so subscribers see persisted data.
                                this@showLoginEmail.lifecycleScope.launch {
                                    prefSet(
                                        AppPref.LOGIN_DATA, Gson().toJson(it.data)
                                    )
                                    EventBus.getDefault().post(
                                        LoginEvent().apply {
                                            isSuccess = true
                                        }
                                    )
                                }

                                dismiss()

                            }.err {
                                // On failure the server message is shown and the popup stays open
                                // for another try.
                                ToastHelper.show(
                                    this@showLoginEmail, login.message.toString()
                                )
                            }


                        }) {
                            loaded(this@showLoginEmail)
                        }
                    }
                }
            }


        }
    }
}
