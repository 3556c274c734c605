/*
 * Shows a fixed Uyghur-script toast whatever the app language, then puts PlayPage back to the
 * not-downloading state.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

/**
 * Same reset as the other notices, so only the toast differs.
 */
fun PlayPage.showM3u8ContentEmpty() {
    showToast("M3U8 فايىلىنىڭ مەزمۇنى بوش")
    binding.downloadingProgress.text = getString(R.string.download01)
    isDownloading = false
}
