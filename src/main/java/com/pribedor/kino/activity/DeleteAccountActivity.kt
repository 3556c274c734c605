/*
 * Shows an account-deletion screen: it loads an agreement text from the server, highlights chosen
 * phrases in it, and keeps the confirm button counting down for 50 seconds before enabling it.
 * Tapping confirm then takes one of two paths. If the user has a bound phone, a bottom popup asks
 * for an SMS code before the delete request is sent. Otherwise the delete request is sent with an
 * empty code and phone. On success, `DeleteAccount` clears the stored login state and restarts the
 * app at `SplashActivity`.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.DeleteAccoutActivityBinding
import com.pribedor.kino.extensions.MyCountDownTimer
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class DeleteAccountActivity : BaseViewBindingActivity<DeleteAccoutActivityBinding>() {
    /**
     * Holds the agreement text from the layout, captured in onCreate. It is the fallback whenever
     * the server returns nothing usable or the request fails.
     */
    private var defaultAgreementContent = ""

    override fun initBinding(): DeleteAccoutActivityBinding =
        DeleteAccoutActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        // Must be read before any call to applyAgreementHighlight replaces contentTv's text, or
        // the fallback would be lost.
        defaultAgreementContent = binding.contentTv.text.toString()
        loadDeleteAccountAgreement()

        binding.confirimTv.setText(
            "جەزىملەشتۈرۈش (50s)"
        )
        // The flow waits one second before each emit, so it emits 49 down to 0, one per second.
        // The label goes from 50s to 0s over 50 seconds, and the button is enabled only when 0
        // arrives.
        lifecycleScope.launch {
            flow {
                val max = 50
                for (i in 1..max) {
                    delay(1000)
                    emit(max - i)  // 每秒递减,x秒后停止
                }
            }.collect { second ->
                binding.confirimTv.text = "جەزىملەشتۈرۈش (${second}s)"
                if (second <= 0) {
                    binding.confirimTv.setText(
                        "جەزىملەشتۈرۈش"
                    )
                    binding.confirimTv.setEnabled(true)
                }
            }
        }

        binding.confirimTv.click {
            // Reads userInfo when tapped, not at creation, so a refresh that finishes after
            // onCreate is still seen.
            if (AppContext.userInfo?.bind_phone_state == true) {
                createBottomPopup(this, R.layout.confirim_delete_account) {
                    onCreate {
                        findViewById<TextView>(R.id.phone_tv).text = AppContext.userInfo?.phone_number.toString()
                        // The timer is created once per popup and shared by the send-code handler,
                        // which starts it on success and cancels it on error.
                        val countDownTimer =
                            findViewById<ShapeTextView>(R.id.get_code).let { tv ->
                                MyCountDownTimer(
                                    60000,
                                    1000,
                                    tv
                                )
                            }
                        // 发送验证码
                        findViewById<View>(R.id.get_code).click {
                            val phone = findViewById<TextView>(R.id.phone_tv).text
                            if (phone.isNullOrEmpty()) {
                                showToast("تېلفۇن نۇمۇرنى كىرگۈزۈڭ")
                                return@click
                            }
                            // Runs the body, then the error handler if something is thrown, then
                            // the final block, which always hides the loading indicator.
                            launch({
                                loading()
                                val params = HashMap<String, Any>()
                                params["phone_number"] =
                                    findViewById<TextView>(R.id.phone_tv).text.toString()
                                params["code_type"] = "DELETE_ACCOUNT"

                                val result = withContext(Dispatchers.IO) {
                                    AppHttpClient.api.send_verification_code(params)
                                }
                                // The 60-second countdown starts only after the server accepts the
                                // send. A failed or rejected send leaves the button ready to tap
                                // again.
                                result.success {
                                    countDownTimer.start()
                                }
                            }, {
                                showToast(it.message.toString())
                                countDownTimer.cancel()
                            }, {
                                loaded()
                            }
                            )
                        }
                        // 取消按钮
                        findViewById<View>(R.id.cancel).click {
                            dismiss()
                        }

                        findViewById<View>(R.id.cancel_tv).click {
                            dismiss()
                        }

                        findViewById<View>(R.id.confirim_tv).click {
                            val code = findViewById<ShapeEditText>(R.id.code_edt).text
                            val phone = findViewById<TextView>(R.id.phone_tv).text
                            // Both fields must be non-empty. The dimmed alpha set below is only
                            // visual and does not block taps, so this check is what actually gates
                            // the request.
                            if (code.isNullOrEmpty() || phone.isNullOrEmpty()) {
                                showToast("قۇرۇق قويماڭ")
                                return@click
                            }
                            // The popup is closed before the request starts. `DeleteAccount` only
                            // uses the two strings passed here, so it does not depend on the popup
                            // still being open.
                            dismiss()

                            DeleteAccount(
                                findViewById<ShapeEditText>(R.id.code_edt).text.toString(),
                                findViewById<TextView>(R.id.phone_tv).text.toString()
                            )
                        }

                        findViewById<ShapeEditText>(R.id.code_edt).addTextChangedListener(object :
                            TextWatcher {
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

                            // Dims the confirm button to 0.3 alpha while the code field is empty
                            // and restores full opacity once it has text.
                            override fun afterTextChanged(s: Editable?) {
                                if (s.isNullOrEmpty()) {
                                    findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 0.3f
                                } else {
                                    findViewById<ShapeTextView>(R.id.confirim_tv).alpha = 1f
                                }
                            }
                        })

                    }
                }
            } else {
                // With no bound phone, the delete request is sent with the default empty code and
                // phone.
                DeleteAccount()
            }
        }
        // Shows the layout text right away with no highlights. The agreement request may replace
        // it later.
        applyAgreementHighlight(binding.contentTv.text.toString(), emptyList())
        // Fetches user info alongside the agreement load, in the activity's lifecycle scope.
        lifecycleScope.launch {
            api_get_user_info()
        }
    }

    private fun loadDeleteAccountAgreement() {
        launch({
            loading()
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.delete_account_agreement()
            }
            result.success {
                val data = it.data ?: return@success
                // Picks the Uyghur or Chinese fields based on isUg(). A null or blank text falls
                // back to the layout text, and null highlights become an empty list.
                val content = (if (isUg()) data.content else data.cn_content)
                    ?.takeIf { text -> text.isNotBlank() }
                    ?: defaultAgreementContent
                val highlights = if (isUg()) {
                    data.highlight_texts
                } else {
                    data.cn_highlight_texts
                }
                applyAgreementHighlight(content = content, highlights = highlights ?: emptyList())
            }
            // Both a server error and a thrown exception (handled in the lambda below) end with
            // the plain default text, so the view is never left empty.
            result.err {
                applyAgreementHighlight(defaultAgreementContent, emptyList())
            }
        }, {
            applyAgreementHighlight(defaultAgreementContent, emptyList())
        }, {
            loaded()
        })
    }

    /**
     * Colors every non-overlapping occurrence of each highlight phrase with app_color. For
     * example, content "abcab" with target "ab" gets spans [0,2) and [3,5).
     */
    private fun applyAgreementHighlight(content: String, highlights: List<String>) {
        val spannable = SpannableString(content)
        val highlightColor = resources.getColor(com.pribedor.common.R.color.app_color)
        // Blank targets are skipped. With an empty target, indexOf would keep returning the same
        // index because endIndex equals startIndex, and the loop would never end.
        highlights
            .filter { it.isNotBlank() }
            .forEach { target ->
                var startIndex = content.indexOf(target)
                while (startIndex >= 0) {
                    val endIndex = startIndex + target.length
                    spannable.setSpan(
                        ForegroundColorSpan(highlightColor),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The next search starts at endIndex, so matches never overlap. For "aaa" with
                    // target "aa", only [0,2) is colored.
                    startIndex = content.indexOf(target, startIndex = endIndex)
                }
            }
        binding.contentTv.text = spannable
    }

    /**
     * Sends the delete request with the SMS code and phone number. Both default to empty strings
     * for accounts without a bound phone.
     */
    fun DeleteAccount(code: String = "", phone: String = "") {
        launch({
            loading()
            val params = HashMap<String, Any>()
            params["code"] = code
            params["phone_number"] = phone
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.byebye_sms(params)
            }
            result.success {
                // Clears the persisted login data, token, login data, cached user info and the app
                // view model's user_info, so nothing still holds the deleted account.
                lifecycleScope.launch {
                    prefSet(AppPref.LOGIN_DATA, "")
                    AppContext.token = ""
                    AppContext.loginData = null
                    AppContext.userInfo = null
                    (topActivity().application as App).appViewModel.user_info.value = null
                    // The splash screen is started before finishAllActivities, so the app restarts
                    // there once the current activities are closed.
                    startActivity(Intent(this@DeleteAccountActivity, SplashActivity::class.java))
                    showToast(it.message.toString())
                    ActivityUtils.finishAllActivities(true)
                }
            }
            // A server-side rejection only shows the message, so the user stays logged in on this
            // screen.
            result.err {
                showToast(it.message.toString())
            }

        }, {
            showToast(it.message.toString())
        }, {
            loaded()
        }
        )
    }

}
