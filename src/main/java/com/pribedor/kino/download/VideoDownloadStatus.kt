/*
 * Lifecycle states of a download task; the store's queue only counts QUEUED and DOWNLOADING.
 */
package com.pribedor.kino.download

enum class VideoDownloadStatus {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED
}
