/*
 * Shows a bottom popup for binding a phone number: the user types a number, requests a
 * verification code, types the code and confirms. The get_code button posts the number with a
 * BIND_PHONE_NUMBER code type to send_verification_code on the IO dispatcher and starts a
 * countdown once the server reports success. The confirm button posts the number and code to
 * bind_phone, then closes the popup and runs the caller's callback on success. Two text watchers
 * dim the confirm button until both fields hold text. Each request calls loading before the
 * request and loaded after it, and onError also calls loaded so the indicator clears when the
 * request throws.
 */
package com.pribedor.kino.beans

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.ToastHelper
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.extensions.MyCountDownTimer
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Activity.BindPhone(success: () -> Unit) {
    createBottomPopup(this, R.layout.bind_phone_layout) {
        onCreate {
            // 60000 ms total at 1000 ms ticks gives 60 ticks, shown on the get_code view; one
            // timer is created per popup and reused by every code request.
            var countDownTimer = MyCountDownTimer(60000,1000,findViewById<ShapeTextView>(R.id.get_code))

            click(findViewById<View>(R.id.get_code)){
                // Only emptiness is checked here; the number's format is left for the server to
                // judge.
                if (findViewById<ShapeEditText>(R.id.phone_edt).text.isNullOrEmpty()) {
                    showToast("قۇرۇق قويماڭ")
                } else {
                    launch(this@BindPhone, block = {
                        loading(this@BindPhone)
                        val datas = HashMap<String, Any>()
                        datas["phone_number"] = findViewById<ShapeEditText>(R.id.phone_edt).text.toString()
                        datas["code_type"] = "BIND_PHONE_NUMBER"
                        val result = withContext(Dispatchers.IO) {
                            AppHttpClient.api.send_verification_code(datas)
                        }
                        result.success {
                            // The countdown starts only after the server accepts the send, so a
                            // rejected request shows the server message and starts no countdown.
                            countDownTimer.start()
                        }.err {
                            showToast(result.message.toString())
                        }
                        loaded(this@BindPhone)
                    }, onError = {
                        loaded(this@BindPhone)
                    })
                }
            }

            findViewById<ShapeEditText>(R.id.phone_edt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Alpha only changes how the button looks, not whether it takes clicks, which
                    // is why the confirm handler checks both fields again itself.
                    if (s.isNullOrEmpty() || findViewById<ShapeEditText>(R.id.code_edt)
                            .text.isNullOrEmpty()
                    ) {
                        findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 0.3f
                    } else {
                        findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 1f
                    }
                }
            })

            findViewById<ShapeEditText>(R.id.code_edt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the phone watcher, since either field may be the last one edited and
                    // each must check the other.
                    if (s.isNullOrEmpty() || findViewById<ShapeEditText>(R.id.phone_edt)
                            .text.isNullOrEmpty()
                    ) {
                        findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 0.3f
                    } else {
                        findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 1f
                    }
                }
            })

            click(findViewById<View>(R.id.confirim_tv)) {
                when {
                    // The phone number is checked first, so with both fields empty only the phone
                    // prompt appears.
                    findViewById<ShapeEditText>(R.id.phone_edt).text.isNullOrEmpty() -> {
                        showToast("يانفۇن نۇمۇرىڭىزنى كىرگۈزۈڭ")
                    }

                    findViewById<ShapeEditText>(R.id.code_edt).text.isNullOrEmpty() -> {
                        showToast("تەستىق كودىنى كىرگۈزۈڭ")
                    }

                    else -> {
                        launch(this@BindPhone, block = {
                            loading(this@BindPhone)
                            val datas = HashMap<String, Any>()
                            datas["phone_number"] = findViewById<ShapeEditText>(R.id.phone_edt).text.toString()
                            datas["code"] = findViewById<ShapeEditText>(R.id.code_edt).text.toString()
                            val result = withContext(Dispatchers.IO) {
                                AppHttpClient.api.bind_phone(datas)
                            }
                            result.success {
                                ToastHelper.show(this@BindPhone,result.message.toString())
                                // The popup closes before the callback runs, so the callback sees
                                // the popup already dismissed.
                                dismiss()
                                success.invoke()
                            }.err {
                                ToastHelper.show(this@BindPhone,result.message.toString())
                            }
                            loaded(this@BindPhone)
                        }, onError = {
                            loaded(this@BindPhone)
                        })
                    }
                }
            }

            // Cancel just dismisses; a countdown that is already running is not stopped here.
            click(findViewById<View>(R.id.cancel)) {
                dismiss()
            }
        }

    }
}

/**
 * The extension above compiles to a static BindPhone(Activity, Function0), the same JVM signature
 * as this function, so the JvmName keeps the two from clashing and gives Java callers BindPhoneOf.
 */
@JvmName("BindPhoneOf") fun BindPhone(activity: Activity, success: () -> Unit) = activity.BindPhone(success)
