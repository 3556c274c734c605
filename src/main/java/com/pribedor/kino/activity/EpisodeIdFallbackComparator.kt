package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadTask

// Falls back to the episode id when the primary comparator sees the tasks as equal
class EpisodeIdFallbackComparator<T>(private val primary: Comparator<T>) : Comparator<T> {
    override fun compare(
        left: T,
        right: T
    ): Int {
        val result = primary.compare(left, right)
        if (result != 0) {
            return result
        }
        // Reached only on a tie; both items must be VideoDownloadTask or the cast throws.
        val lTask = left as VideoDownloadTask
        val rTask = right as VideoDownloadTask
        return lTask.episodeId.compareTo(rTask.episodeId)
    }
}
