/*
 * Reports a finished OkHttp download with the same toast text as the MP4 path, then resets the
 * progress label.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

fun PlayPage.downloadWithOkHttpDone(){
    showToast("فىلىم چۈشۈرۈلدى")
    binding.downloadingProgress.text = getString(R.string.download01)
}
