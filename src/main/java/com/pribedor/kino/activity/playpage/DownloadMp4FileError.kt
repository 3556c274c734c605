/*
 * Reports a failed MP4 download: toasts a fixed message with the exception's message appended
 * ("null" if it has none), then resets the progress label.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

fun PlayPage.downloadMp4FileError(e: java.lang.Exception){
    showToast("چۈشۈرۈش مەغلۇپ بولدى: ${e.message}")
    binding.downloadingProgress.text = getString(R.string.download01)
}
