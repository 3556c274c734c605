/*
 * Shows a zero-of-total segment count before any segment finishes.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage

fun PlayPage.showSegmentCountProgress(tsUrls: List<String>) {
    binding.downloadingProgress.text = "0/${tsUrls.size} پارچە"
}
