/*
 * Action that shows the episode list dialog on the given page when invoked.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.activity.shortvideo_player.showEpisodeListDialog

internal class EpisodeListAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.showEpisodeListDialog()
    }
}
