/*
 * Shows a fixed Uyghur-script toast whatever the app language, then restores the idle download
 * label and clears the flag.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

/**
 * Clears isDownloading so the download state does not stay stuck.
 */
fun PlayPage.showM3u8NoSegmentsFound() {
    showToast("M3U8 فايىلىدىن TS پارچىلىرى تېپىلمىدى")
    binding.downloadingProgress.text = getString(R.string.download01)
    isDownloading = false
}
