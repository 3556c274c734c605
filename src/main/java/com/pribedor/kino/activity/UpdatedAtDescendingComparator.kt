/*
 * Wraps a base comparator and breaks its ties by newest updatedAt first.
 */
package com.pribedor.kino.activity

class UpdatedAtDescendingComparator(
    private val base: Comparator<com.pribedor.kino.download.VideoDownloadTask>
) : Comparator<com.pribedor.kino.download.VideoDownloadTask> {
    override fun compare(a: com.pribedor.kino.download.VideoDownloadTask, b: com.pribedor.kino.download.VideoDownloadTask): Int {
        val baseCompare = base.compare(a, b)
        // The arguments are swapped to sort descending, so when base returns 0, updatedAt 5 comes
        // before 3.
        return if (baseCompare != 0) baseCompare else compareValues(b.updatedAt, a.updatedAt)
    }
}
