/*
 * Adapts a play page into a no-argument Kotlin function, so each call of invoke forwards once to
 * the page's loaded extension.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.extensions.loaded
import com.pribedor.kino.activity.ShortVideoPlayPage

/**
 * Calls page.loaded(). It is passed as the third callback to page.launch.
 */
internal class HideLoadingAfterEpisodeDownload(
    private val page: ShortVideoPlayPage
) : Function0<Unit> {
    override fun invoke() {
        page.loaded()
    }
}
