/*
 * Marks the download-list dialog as closed and drops its count label so no coroutine updates that
 * label again, then has the page resync its short-video download state.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.widget.TextView
import com.pribedor.kino.activity.ShortVideoPlayPage
import kotlin.jvm.internal.Ref

internal class DownloadListDismissAction(
    private val isDialogAlive: Ref.BooleanRef,
    private val downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    private val page: ShortVideoPlayPage
) : () -> Unit {
    override fun invoke() {
        isDialogAlive.element = false
        downloadingMovieCountView.element = null
        page.syncVisibleShortDownloadState()
    }
}
