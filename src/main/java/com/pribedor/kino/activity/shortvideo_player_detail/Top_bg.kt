/*
 * Keeps the detail page's top background image in step with its detail LiveData, reloading the
 * picture for each non-null bean.
 */
package com.pribedor.kino.activity.shortvideo_player_detail

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.extensions.load
import com.pribedor.kino.activity.ShortVideoDetailPage
import kotlinx.coroutines.launch

/** 视频顶部背景图：每次详情更新后显示影片海报 */
fun ShortVideoDetailPage.init_top_bg() {
    // Collecting inside lifecycleScope stops the collection when the activity is destroyed.
    lifecycleScope.launch {
        detail.asFlow().collect { bean ->
            bean?.run {
                // The preview poster wins over the regular poster; with neither, an empty string
                // is still passed to load.
                binding.topBg.load(preview_poster_url ?: posterUrl ?: "")
            }
        }
    }
}
