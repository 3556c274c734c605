/*
 * Builds the download groups for the completed tab by delegating to VideoDownloadManager with the
 * page and VideoDownloadTab.COMPLETED.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadGroup
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadTab

internal class LoadCompletedGroups(private val page: DownloadingPage) {
    fun execute(): List<VideoDownloadGroup> {
        return VideoDownloadManager.buildGroups(
            page,
            VideoDownloadTab.COMPLETED
        )
    }
}
