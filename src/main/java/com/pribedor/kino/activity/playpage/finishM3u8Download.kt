/*
 * Wraps up an M3U8 download after segment fetching ends. If any segment was saved, it toasts the
 * saved count, resets the progress label and writes an info.txt summary into the video folder.
 * Otherwise it toasts a failure and resets the label.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.AppLog
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import java.io.File
import java.util.Date
import kotlin.io.writeText
import kotlin.jvm.internal.Ref
import kotlin.text.trimIndent

fun PlayPage.finishM3u8Download(
    successfulDownloads: Ref.IntRef,
    tsUrls: List<String>,
    videoDir: File,
    videoId: Int,
    fileName: String,
    url: String
) {
    // A partial download still counts as success; for example, 3 of 10 segments takes this branch.
    if (successfulDownloads.element > 0) {
        showToast("فىلىم چۈشۈرۈلدى: ${successfulDownloads.element}/${tsUrls.size} پارچە")
        binding.downloadingProgress.text = getString(R.string.download01)

        // The file sits beside the segments in videoDir, and writeText replaces any earlier
        // summary.
        val m3u8InfoFile = File(videoDir, "info.txt")
        m3u8InfoFile.writeText(
            """
                        Video ID: $videoId
                        File Name: $fileName
                        Original URL: $url
                        Downloaded Segments: ${successfulDownloads.element}/${tsUrls.size}
                        Download Date: ${Date()}
                    """.trimIndent()
        )

        AppLog.d("M3U8 download completed: ${successfulDownloads.element}/${tsUrls.size} segments saved to ${videoDir.absolutePath}")
    } else {
        showToast("چۈشۈرۈش مەغلۇپ بولدى")
        binding.downloadingProgress.text = getString(R.string.download01)
    }

    // Cleared on both branches so the download flag never stays set.
    isDownloading = false
}
