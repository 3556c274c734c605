package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadTask

/**
 * Wraps another comparator and breaks its ties by episodeId, so tasks with equal labels, such as
 * two non-numeric ones, still get a fixed order.
 */
internal class ThenByEpisodeIdComparator(
    private val comparator: Comparator<VideoDownloadTask>
) : Comparator<VideoDownloadTask> {
    override fun compare(o: VideoDownloadTask, o1: VideoDownloadTask): Int {
        val primary = comparator.compare(o, o1)
        if (primary != 0) {
            return primary
        }
        return compareValues(o.episodeId, o1.episodeId)
    }
}
