/*
 * Relaunches the video detail request in the page's lifecycle scope; handleException receives it
 * as the retry action.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class VideoDetailRetryLauncher(private val page: ShortVideoPlayPage) : (() -> Unit) {
    override fun invoke() {
        page.lifecycleScope.launch { page.getVideoDetail() }
    }
}
