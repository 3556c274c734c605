/*
 * Sets up the favourite control on one short-drama page. It shows the star count and tints the
 * icon by is_favor; a tap, after the login check, sends the video id to favor_or_unfavor under a
 * loading popup. On success it flips is_favor, moves stars by one and retints, so the shown state
 * comes from the local detail, not from the server's reply.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.content.res.ColorStateList
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.R
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.databinding.ItemShortVideoPageBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 初始化收藏按钮（短剧每一页） */
fun init_favorate(page: ShortVideoPlayPage, detail: VideoDetailBean, itemBinding: ItemShortVideoPageBinding) {

    itemBinding.stars.text = detail.stars.toString()

    // app_color marks a favourited video and app_white one that is not.
    if (detail.is_favor) {
        itemBinding.favorateIcon.imageTintList =
            ColorStateList.valueOf(page.getColor(R.color.app_color))
    } else {
        itemBinding.favorateIcon.imageTintList =
            ColorStateList.valueOf(page.getColor(R.color.app_white))
    }

    itemBinding.favorate.click {
        page.checkLoginDialog {
            // In the page's lifecycleScope, so the request ends with the page.
            page.lifecycleScope.launch {
                val para: HashMap<String, Any> = HashMap()
                para["id"] = detail.id
                // loaded comes after the catch, so the popup closes whether the request succeeds,
                // gets another status or throws.
                page.loading()
                try {
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.favor_or_unfavor(para)
                    }
                    // Only "SUCCESS" flips the state; the toggle follows the local flag.
                    if (result.status == "SUCCESS") {
                        if (detail.is_favor) {
                            // A favourited video with 10 stars drops to 9 and turns white; tapped
                            // again, it goes back to 10 and app_color.
                            detail.stars--
                            detail.is_favor = false
                            itemBinding.favorateIcon.imageTintList =
                                ColorStateList.valueOf(page.getColor(R.color.app_white))
                        } else {
                            detail.stars++
                            detail.is_favor = true
                            itemBinding.favorateIcon.imageTintList =
                                ColorStateList.valueOf(page.getColor(R.color.app_color))
                        }
                        itemBinding.stars.text = detail.stars.toString()
                    }
                } catch (e: Exception) {
                    // A thrown failure is only printed; stars and the icon stay as they were.
                    e.printStackTrace()
                }
                page.loaded()
            }
        }
    }
}
