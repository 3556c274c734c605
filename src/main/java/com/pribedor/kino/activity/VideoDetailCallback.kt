/*
 * Handles a loaded video detail: publishes it, numbers the episodes, inserts an ad copy before
 * each item flagged for ads, submits the list and shows the content. A coroutine then picks the
 * starting index, restores that episode's saved position for a later seek, and moves the pager
 * there; ad setup starts at once without waiting for it.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.http.HttpResult

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoDetailCallback(private val page: ShortVideoPlayPage) :
    Lambda<Unit>(1), Function1<HttpResult<VideoDetailBean>, Unit> {
    override fun invoke(httpResult: HttpResult<VideoDetailBean>) {
        val videoDetailBean = httpResult.data
        page.detail.value = videoDetailBean
        // Labels are set before the copies below are made, so each copy carries its episode's
        // label.
        videoDetailBean.movieItems?.forEachIndexed { i, item: ItemVideoBean -> item.episode_label = (i + 1).toString() }
        videoDetailBean.movieItems
            .mapIndexedNotNull { i: Int, item: ItemVideoBean ->
                when {
                    // A VIP user has the ad flag cleared and gets no ad slot unless the item's ad
                    // settings show ads to VIPs.
                    AppContext.isVipUser() && item.movie_ads != null && !item.movie_ads.is_show_vip -> {
                        item.is_short_video_ads = false
                        null
                    }

                    item.is_short_video_ads -> {
                        i
                    }

                    else -> null
                }
            }
            .forEachIndexed { index: Int, itemIndex: Int ->
                // each earlier insertion shifts the following positions by one
                val index = index + itemIndex

                val itemBean =
                    videoDetailBean.movieItems.get(index)

                // A JSON round trip makes a separate copy that can be marked as an ad. For ad
                // items at 1 and 3, copies go in at 1 and then 4.
                val token: TypeToken<ItemVideoBean> = ItemVideoBeanTypeToken()

                val gson = Gson()

                val json: String = gson.toJson(itemBean)
                val item: ItemVideoBean? = gson.fromJson<ItemVideoBean?>(json, token.type)

                item!!.ads_item = true
                // Inserting at this index pushes the original item one place later.
                videoDetailBean.movieItems.add(index, item)
            }

        page.adapter.submitList(videoDetailBean.movieItems ?: arrayListOf())
        page.binding.emptyLayout.showContent()
        page.lifecycleScope.launch {
            // The same index serves both the list lookup and the pager page, so it counts the
            // inserted ad copies.
            val targetVideo = page.resolveInitialEpisodeTarget(videoDetailBean)
            val targetItem = videoDetailBean.movieItems.getOrNull(targetVideo)
            // An ad copy gets no restored position and leaves the pending seek values as they
            // were.
            if (targetItem != null && !targetItem.ads_item) {
                page.pendingSeekEpisodeId = targetItem.id
                page.pendingSeekPosition =
                    AppPref.getShortVideoPosition(page.video_id, targetItem.id)
                page.rememberContinuePlayToast(targetItem.id, page.pendingSeekPosition)
            }
            delay(300)
            page.binding.viewPager.setCurrentItem(targetVideo)
        }
        //初始化广告参数
        page.init_ads()
    }
}
