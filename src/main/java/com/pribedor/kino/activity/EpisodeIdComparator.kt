/*
 * Orders download tasks by ascending episodeId; equal ids return 0, so ties stay unresolved here.
 */
package com.pribedor.kino.activity

class EpisodeIdComparator : Comparator<com.pribedor.kino.download.VideoDownloadTask> {
    override fun compare(
        a: com.pribedor.kino.download.VideoDownloadTask,
        b: com.pribedor.kino.download.VideoDownloadTask
    ) = compareValues(a.episodeId, b.episodeId)
}
