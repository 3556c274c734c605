/*
 * Click handler for a row's delete box; it passes the group and its checkbox image to the page,
 * which toggles the checked state.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.ImageView
import com.pribedor.kino.download.VideoDownloadGroup

internal class DeleteBoxClick(
    private val page: DownloadingPage,
    private val item: VideoDownloadGroup,
    private val delIv: ImageView
) : (View) -> Unit {
    override fun invoke(it: View) {
        page.toggleChecked(item, delIv)
    }

}
