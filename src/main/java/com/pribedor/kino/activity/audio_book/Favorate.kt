/*
 * Sets up the audio book page's favourite button: it shows the star count and tints the icon from
 * the current favourite state. After the login check, a click sends the toggle request on the IO
 * dispatcher, inside the page's lifecycle scope, between loading() and loaded(). Only a SUCCESS
 * status flips is_favor, changes stars by one and repaints the icon and count.
 */
package com.pribedor.kino.activity.audio_book

import android.content.res.ColorStateList
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.R
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.kino.activity.AudioBookPlayPage
import com.pribedor.kino.databinding.AudioBookPlayPageBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 初始化收藏按钮 */
fun AudioBookPlayPage.init_favorate(detail: VideoDetailBean) {

    binding.stars.text = detail.stars.toString()

    // The app_color tint marks a favoured item and app_white an unfavoured one; the toggle below
    // uses the same mapping.
    if (detail.is_favor) {
        binding.favorateIcon.imageTintList =
            ColorStateList.valueOf(getColor(R.color.app_color))
    } else {
        binding.favorateIcon.imageTintList =
            ColorStateList.valueOf(getColor(R.color.app_white))
    }

    binding.favorateIcon.click {
        checkLoginDialog {
            lifecycleScope.launch {
                val para: HashMap<String, Any> = HashMap()
                para["id"] = detail.id
                loading()
                try {
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.favor_or_unfavor(para)
                    }
                    val status = result.status
                    // A null or non-SUCCESS status leaves both detail and the UI unchanged.
                    if (status != null && status.contentEquals("SUCCESS")) {
                        // The flip goes from the current local state: for example, is_favor true
                        // with 10 stars becomes false with 9.
                        if (detail.is_favor) {
                            detail.stars--
                            detail.is_favor = false
                            binding.favorateIcon.imageTintList =
                                ColorStateList.valueOf(getColor(R.color.app_white))
                        } else {
                            detail.stars++
                            detail.is_favor = true
                            binding.favorateIcon.imageTintList =
                                ColorStateList.valueOf(getColor(R.color.app_color))
                        }
                        binding.stars.text = detail.stars.toString()
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and loaded() below still runs.
                    e.printStackTrace()
                }
                loaded()
            }
        }
    }

}
