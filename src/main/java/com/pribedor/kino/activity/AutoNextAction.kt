/*
 * Handles the end of a short video. It resets the item's saved position to zero, and if the short
 * play settings allow auto-next, it moves the pager to the next page.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import kotlinx.coroutines.launch

internal class AutoNextAction(
    private val page: ShortVideoPlayPage,
    private val item: ItemVideoBean
) : (() -> Unit) {
    override fun invoke() {
        page.lifecycleScope.launch {
            AppPref.saveShortVideoPosition(page.video_id, item.id, 0)
        }
        AppContext.short_play_settings?.let { settings ->
            if (!settings.is_auto_next) return@let
            val currentItem = page.binding.viewPager.currentItem
            // With three movie items maxCount is 2, so pages 0 and 1 advance; missing detail gives
            // -1, which never advances.
            val maxCount = (page.detail.value?.movieItems?.size ?: 0) - 1
            if (currentItem < maxCount) {
                page.binding.run {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }
    }
}
