/*
 * Orders download tasks by numeric episode label.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadTask

/**
 * 按数字集数标签排序，非数字标签排在末尾。
 */
internal class OfflineEpisodeLabelComparator : Comparator<VideoDownloadTask> {
    override fun compare(o: VideoDownloadTask, o1: VideoDownloadTask): Int {
        // A label that isn't an Int maps to Int.MAX_VALUE, so "3" sorts before "10" and "SP" sorts
        // after both, tying with other non-numeric labels.
        val left = o.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE
        val right = o1.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE
        return compareValues(left, right)
    }
}
