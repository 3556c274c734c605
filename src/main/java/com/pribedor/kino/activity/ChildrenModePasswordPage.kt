/*
 * Turns children mode on or off behind a four-digit code kept in preferences. onCreate reads the
 * stored mode flag in a coroutine, and when the mode is on it also loads the stored code for
 * comparison. The four fields wired in setupPasswordDigits call validatePassword once all of them
 * hold text. Enabling needs two matching entries, with the first kept in currentPassword between
 * them; disabling needs one entry that matches the stored code. Either success writes the new flag
 * and code, empties the cached home data, then starts SplashActivity and finishes all activities.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageChildrenModePasswordBinding
import kotlinx.coroutines.launch

class ChildrenModePasswordPage:
    BaseViewBindingActivity<PageChildrenModePasswordBinding>() {

    /**
     * True when children mode is stored as on; it decides whether validatePassword checks an
     * existing code or creates a new one.
     */
    var currentState = false
    private lateinit var passwordDigits: List<android.widget.EditText>
    /**
     * Holds the stored code when disabling, or the first entry when enabling; empty means no first
     * entry has been made yet.
     */
    var currentPassword = ""

    override fun initBinding(): PageChildrenModePasswordBinding = PageChildrenModePasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        binding.back.click { finish() }

        setupPasswordDigits()

        // The preferences are read asynchronously, so currentState and currentPassword keep their
        // defaults until this coroutine finishes.
        lifecycleScope.launch {
            currentState = prefGet(AppPref.CHILDREN_MODE, false)
            if (!currentState) {
                binding.title.text = "ئۆسمۇرلەر ھالىتىنى ئېچىش"
            } else {
                currentPassword = prefGet(AppPref.CHILDREN_MODE_PASSWORD, "")
                binding.title.text = "ئۆسمۇرلەر ھالىتىنى تاقاش"
            }
        }
    }

    private fun setupPasswordDigits() {
        // List order defines the digit positions, which the focus moves and the joined code both
        // rely on.
        passwordDigits = listOf(
            binding.passwordDigit1,
            binding.passwordDigit2,
            binding.passwordDigit3,
            binding.passwordDigit4
        )

        // Focus first digit
        passwordDigits[0].requestFocus()

            // Auto-focus next field when a digit is entered
        passwordDigits.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: android.text.Editable?) {
                    // Focus moves forward only when the field holds exactly one character, and
                    // never past the last field at index 3.
                    if (s?.length == 1 && index < passwordDigits.size - 1) {
                        // Auto-focus next digit
                        passwordDigits[index + 1].requestFocus()
                    }

                    // Check if all 4 digits are filled
                    if (isPasswordComplete()) {
                        // Runs after any change once all four fields are filled, so typing the
                        // fourth digit submits the code without a button.
                        validatePassword()
                    }
                }
            })

                // Handle backspace to go to previous digit
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == android.view.KeyEvent.KEYCODE_DEL && event.action == android.view.KeyEvent.ACTION_DOWN) {
                    // Backspace in an empty field, say index 2, moves focus to index 1 and clears
                    // it, and returning true consumes the key. In a non-empty field it returns
                    // false, so the normal deletion happens.
                    if (editText.text.isEmpty() && index > 0) {
                        // Move to previous digit and clear it
                        passwordDigits[index - 1].apply {
                            requestFocus()
                            setText("")
                        }
                        return@setOnKeyListener true
                    }
                }
                false
            }

                // Handle IME action (Done/Next button on keyboard)
            if (index == passwordDigits.size - 1) {
                // Only the last field handles Done, and it validates only when all fields are
                // filled; Done is consumed even when the code is incomplete.
                editText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                        if (isPasswordComplete()) {
                            validatePassword()
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun validatePassword() {
        // Joins the fields in list order, so fields holding 1, 2, 3 and 4 give "1234".
        val enteredPassword = passwordDigits.joinToString("") { it.text.toString() }

        if (!currentState) {
            // Creating new password
            if (currentPassword.isEmpty()) {
                // First time - save the password
                currentPassword = enteredPassword
                // Clearing the fields fires afterTextChanged, but isPasswordComplete is false by
                // then, so validation does not run again.
                resetPasswordFields()
                binding.warning.text = "مەخپى نۇمۇرنى قايتا كىرگۈزۈپ مۇقىملاشتۇرۇڭ"
            } else {
                // Confirming password
                if (enteredPassword == currentPassword) {
                    // Passwords match - enable children mode
                    lifecycleScope.launch {
                        // Both writes and the cache clear finish in this coroutine before the app
                        // restarts from SplashActivity.
                        prefSet(AppPref.CHILDREN_MODE, true)
                        prefSet(AppPref.CHILDREN_MODE_PASSWORD, currentPassword)
                        clearHomePageCacheData()
                        showToast("ئۆسمۇرلەر ھالىتى ئېچىلدى")

                        startActivity(Intent(this@ChildrenModePasswordPage,SplashActivity::class.java))
                        ActivityUtils.finishAllActivities(true)
                    }
                } else {
                    // Passwords don't match
                    showToast("مەخپى نۇمۇرلار ماس كەلمىدى، قايتا باشلاڭ")
                    binding.warning.text = "4 خانىلىق مەخپى نۇمۇرنى كىرگۈزۈڭ"
                    // A mismatch drops the first entry, so the next complete entry starts a new
                    // pair.
                    currentPassword = ""
                    resetPasswordFields()
                    binding.title.text = "ئۆسمۇرلەر ھالىتىنى ئېچىش"
                }
            }
        } else {
            // Closing children mode - verify password
            if (enteredPassword == currentPassword) {
                // Password correct - disable children mode
                lifecycleScope.launch {
                    prefSet(AppPref.CHILDREN_MODE, false)
                    // Resets the stored code to an empty string, the same default that onCreate
                    // reads.
                    prefSet(AppPref.CHILDREN_MODE_PASSWORD, "")
                    clearHomePageCacheData()
                    showToast("ئۆسمۇرلەر ھالىتى تاقالدى")

                    startActivity(Intent(this@ChildrenModePasswordPage,SplashActivity::class.java))
                    ActivityUtils.finishAllActivities(true)

                }
            } else {
                // Password incorrect
                showToast("مەخپى نۇمۇرى خاتا")
                // A wrong entry leaves currentPassword unchanged, so each retry is compared with
                // the same stored code.
                resetPasswordFields()
            }
        }
    }

    /**
     * Overwrites four home-data keys built by string_pref_key with empty strings; it suspends, and
     * both callers run it inside lifecycleScope.
     */
    suspend fun clearHomePageCacheData() {

        prefSet(AppPref.string_pref_key("home_HOME_DATA"),"")
        prefSet(AppPref.string_pref_key("qisqa_tiyatir_HOME_DATA"),"")
        prefSet(AppPref.string_pref_key("kino_HOME_DATA"),"")
        prefSet(AppPref.string_pref_key("tiyatir_HOME_DATA"),"")

    }

    private fun resetPasswordFields() {
        passwordDigits.forEach { it.text.clear() }
        passwordDigits[0].requestFocus()
    }

    private fun isPasswordComplete(): Boolean {
        // The code counts as complete when each field is non-empty; this check does not look at
        // whether the text is a digit.
        return passwordDigits.all { it.text.isNotEmpty() }
    }
}
