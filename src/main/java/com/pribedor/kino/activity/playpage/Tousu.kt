/*
 * Adds a complaint dialog to PlayPage. initTousu wires the tousu button so that it opens
 * showTousuDialog through checkLoginDialog, and it hides the button in simple mode. The dialog
 * collects the movie id, the play item id, a category from a radio group and free text into a map.
 * It sends that map with send_recommend on the IO dispatcher and shows a loading indicator until
 * the call finishes.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PlayPage.showTousuDialog() {
    createBottomPopup(R.layout.dialog_playpage_tousu) {
        onCreate {
            val content = findViewById<EditText>(com.pribedor.common.R.id.content)
            // Gaining focus shows the soft keyboard, and losing focus hides it for this field.
            content.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    KeyboardUtils.showSoftInput()
                } else {
                    KeyboardUtils.hideSoftInput(content)
                }
            }
            val radioGroup = findViewById<RadioGroup>(R.id.radio_group)

            findViewById<View>(R.id.close).click {
                dismiss()
            }
            findViewById<View>(R.id.send).click {

                // The text is read when send is tapped, and the coroutine checks it for emptiness
                // below.
                val content = findViewById<EditText>(R.id.content).text
                lifecycleScope.launch {
                    val params = HashMap<String, Any>()

                    params["movie_id"] = video_id
                    params["movie_item_id"] = dataPlayInfo.id
                    // No selection (-1) or any unlisted button falls to "OTHER", so recommend_type
                    // is always set.
                    when (radioGroup.checkedRadioButtonId) {
                        R.id.filim_koyulmidi -> params["recommend_type"] = ("UNABLE_TO_PLAY")
                        R.id.tor_yoli_asta -> params["recommend_type"] = ("NETWORK_SLOW")
                        R.id.mazmunda_masila_ba -> params["recommend_type"] = ("CONTENT_ISSUES")
                        else -> params["recommend_type"] = ("OTHER")
                    }

                    // "OTHER" needs a written reason
                    if (params["recommend_type"] == "OTHER") {
                        // Only "OTHER" requires text. return@launch exits before loading(), so no
                        // loaded() call is needed on this path.
                        if (content.isEmpty()) {
                            showToast("\u0633\u06d5\u06cb\u06d5\u0628\u0649 \u0642\u06c7\u0631\u06c7\u0642 \u0642\u0627\u0644\u0645\u0649\u0633\u06c7\u0646!")

                            return@launch
                        }
                    }

                    // Null text becomes an empty string, so the "content" key is always present,
                    // even for the other categories.
                    params["content"] = findViewById<EditText>(R.id.content).text?.toString() ?: ""

                    try {
                        loading()
                        // The request runs on IO, and the result is handled back on
                        // lifecycleScope's dispatcher.
                        val res = withContext(Dispatchers.IO) {
                            AppHttpClient.api.send_recommend(params)
                        }

                        // On success the dialog closes with a confirmation toast. On err the
                        // server message is shown, or an empty toast if it has none.
                        res.success {
                            dismiss()
                            showToast(getString(R.string.operation_success))
                        }.err {
                            showToast(it.message ?: "")
                        }


                    } catch (e: Exception) {
                        showToast(e.message ?: "")
                    }
                    // Runs after success, err or a caught exception, so the loading indicator is
                    // cleared in each case.
                    loaded()
                }
            }
        }

    }



}


fun PlayPage.initTousu() {
//شىكايەت قىلىڭ
    binding.tousu.click {

        // The dialog opens only from checkLoginDialog's callback.
        checkLoginDialog {
            showTousuDialog()
        }

    }
    // The button is hidden in simple mode, but its click listener stays attached.
    if (AppContext.is_simple_mode) {
        binding.tousu.gone()
    }

}
