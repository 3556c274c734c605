/*
 * Builds the bottom-sheet report dialog shown from ShortVideoPlayPage. On send, it puts video_id,
 * the current playInfo item id, a reason code taken from the checked radio button and the typed
 * text into one map. It posts that map through AppHttpClient.api.send_recommend off the main
 * thread while a loading indicator shows. After sending, the dialog closes only when the response
 * reports success.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ShortVideoPlayPage.showTousuDialog() {
    createBottomPopup(R.layout.dialog_playpage_tousu) {
        val dialog = this
        onCreate {
            val content = dialog.findViewById<EditText>(com.pribedor.common.R.id.content)
            // Gaining focus opens the soft keyboard, and losing it hides the keyboard for this
            // field.
            content.setOnFocusChangeListener { _, b ->
                if (b) {
                    KeyboardUtils.showSoftInput()
                } else {
                    KeyboardUtils.hideSoftInput(content)

                }
            }
            val radioGroup = dialog.findViewById<RadioGroup>(R.id.radio_group)
            val closeBtn = dialog.findViewById<View>(R.id.close)
            closeBtn.click {
                dialog.dismiss()
            }
            val sendBtn = dialog.findViewById<View>(R.id.send)
            sendBtn.click {
                val content = dialog.findViewById<EditText>(R.id.content).text

                // The request coroutine is tied to the dialog's lifecycle scope, not the page's.
                dialog.lifecycleScope.launch {
                    val map = hashMapOf<String, Any>()
                    map["movie_id"] = video_id
                    // Falls back to 0 when playInfo holds no value yet.
                    map["movie_item_id"] = playInfo.value?.id ?: 0

                    // With no button checked the id is -1, which reaches the else branch, so an
                    // unselected group is sent as OTHER.
                    map["recommend_type"] = when (radioGroup.checkedRadioButtonId) {
                        R.id.filim_koyulmidi -> "UNABLE_TO_PLAY"
                        R.id.tor_yoli_asta -> "NETWORK_SLOW"
                        R.id.mazmunda_masila_ba -> "CONTENT_ISSUES"
                        else -> "OTHER"
                    }

                    if ( map["recommend_type"] == "OTHER"){
                        //其他类需要用户输入信息
                        if(content.isEmpty()){
                            showToast(this@showTousuDialog,"سەۋەبى قۇرۇق قالمىسۇن!")
                            return@launch
                        }
                    }

                    // Reads the field again after validation, and a null text becomes an empty
                    // string.
                    map["content"] = dialog.findViewById<EditText>(R.id.content).text?.toString() ?: ""

                    try {
                        loading(this@showTousuDialog)
                        // The network call runs on the IO dispatcher, then resumes on the
                        // launching context for the toasts.
                        val res = withContext(Dispatchers.IO) {
                            AppHttpClient.api.send_recommend(map)
                        }
                        res.success {
                            dialog.dismiss()
                            showToast(this@showTousuDialog, getString(R.string.operation_success))
                        }.err {
                            showToast(this@showTousuDialog, it.message ?: "")
                        }
                    } catch (e: Exception) {
                        // A thrown error leaves the dialog open and shows its message, or an empty
                        // toast when there is none.
                        showToast(this@showTousuDialog, e.message ?: "")
                    }
                    // Runs after both response branches and the catch, because every exception is
                    // caught above.
                    loaded(this@showTousuDialog)
                }
            }
        }
    }
}
