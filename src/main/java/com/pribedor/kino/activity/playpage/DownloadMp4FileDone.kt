/*
 * Reports a finished MP4 download: shows a fixed toast, resets the progress label to the
 * download01 string, and logs the file's absolute path.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.AppLog
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import java.io.File

fun PlayPage.downloadMp4FileDone(outputFile: File) {
    showToast("فىلىم چۈشۈرۈلدى")
    binding.downloadingProgress.text = getString(R.string.download01)
    AppLog.d("MP4 file downloaded to: ${outputFile.absolutePath}")
}
