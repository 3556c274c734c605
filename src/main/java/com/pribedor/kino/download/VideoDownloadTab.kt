/*
 * Two tab values; unlike VideoDownloadStatus it has no queued, paused or failed entry.
 */
package com.pribedor.kino.download

enum class VideoDownloadTab {
    DOWNLOADING,
    COMPLETED
}
