/*
 * Dismiss-time cleanup: it clears the alive flag, which ends loops that test it such as
 * pollDownloadStatus, and drops the stored count view.
 */
package com.pribedor.kino.activity.playpage

import android.widget.TextView
import kotlin.jvm.internal.Ref

class DownloadListDismissCleanup(
    private val isDialogAlive: Ref.BooleanRef,
    private val downloadingMovieCountView: Ref.ObjectRef<TextView?>,
) : (() -> Unit) {
    override fun invoke() {
        isDialogAlive.element = false
        downloadingMovieCountView.element = null
    }
}
