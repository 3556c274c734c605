/*
 * Reports an OkHttp download failure that has no exception: fixed toast, then the progress label
 * is reset to download01.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

fun PlayPage.downloadWithOkHttpFailed(){
    showToast("چۈشۈرۈش مەغلۇپ بولدى")
    binding.downloadingProgress.text = getString(R.string.download01)
}
