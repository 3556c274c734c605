/*
 * Delegates one segment download to downloadFileWithOkHttp and returns its Boolean result.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.kino.activity.PlayPage
import java.io.File

suspend fun PlayPage.downloadSegment(tsUrl: String, segmentFile: File): Boolean {
    return downloadFileWithOkHttp(this, tsUrl, segmentFile)
}
