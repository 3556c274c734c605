/*
 * Reports progress from the shared success counter as a percent and as a count.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage
import kotlin.jvm.internal.Ref

fun PlayPage.updateDownloadProgress(successfulDownloads: Ref.IntRef, tsUrls: List<String>) {
    // Float division: 3 of 8 gives 37.5, which is truncated to 37.
    val progressPercent = (successfulDownloads.element / tsUrls.size.toFloat() * 100).toInt()
    updateProgressText(this, progressPercent)
    binding.downloadingProgress.text = "${successfulDownloads.element}/${tsUrls.size} پارچە"
}
