/*
 * Wraps a toast for ShortVideoPlayPage in a class so it can be passed wherever an (Exception) ->
 * Unit error handler is expected.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.ShortVideoPlayPage

/**
 * Shows the exception's message as a toast; a null message becomes an empty string.
 */
internal class EpisodeDownloadErrorToast(
    private val page: ShortVideoPlayPage
) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        page.showToast(it.message.orEmpty())
    }
}
