/*
 * Shows a fixed Uyghur-script toast whatever the app language, then returns the download label and
 * flag to idle.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

/**
 * Ends a failed attempt: idle label text, download flag cleared.
 */
fun PlayPage.showM3u8DownloadFailed() {
    showToast("M3U8 فايىلىنى چۈشۈرۈش مەغلۇپ بولدى")
    binding.downloadingProgress.text = getString(R.string.download01)
    isDownloading = false
}
