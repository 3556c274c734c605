/*
 * Orders download tasks by their episode label read as a number; a label that doesn't parse
 * becomes Int.MAX_VALUE and sorts last.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.download.VideoDownloadTask

class EpisodeLabelComparator<T> : Comparator<T> {
    override fun compare(
        left: T,
        right: T
    ): Int {
        val lTask = left as VideoDownloadTask
        val rTask = right as VideoDownloadTask
        val l = lTask.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE
        val r = rTask.episodeLabel.toIntOrNull() ?: Int.MAX_VALUE
        return l.compareTo(r)
    }
}
