/*
 * Fetches ad action values and rotates the play page's bottom ad slot through them for as long as
 * the coroutine lives. The list is fetched on the IO dispatcher and stored on the cached app
 * config. It is then narrowed to bottom-slot entries the current user may see. Each pass shows
 * entries that clear checkAdFrequency, records their shown time through saveAdShownTime and waits
 * their view time before the next one. A failed request, a missing config or an empty filtered
 * list ends the function without touching the views.
 */
package com.pribedor.kino.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun PlayPage.initShareIncomeMoneyActionAds() {
    val adsActionValueList = withContext(Dispatchers.IO) { fetchAdsActionValueListOnIo() }
    // On a failed request nothing is shown and the function returns.
    if (adsActionValueList.isSuccess()) {
        val appViewModel =
            (application as App).appViewModel
        val appConfigBean =
            appViewModel.app_config_data.value
        if (appConfigBean == null) {
            //应用配置文件没有获取成功，不进行后续操作
            return
        } else {
            // Mutates the config object held by the view model, so later readers of
            // app_config_data see the fetched list.
            appConfigBean.ads_action_value_list = adsActionValueList.data
            val list = appConfigBean.ads_action_value_list.filter {
                // Keeps an entry unless it is hidden from VIPs and the user is a VIP; for example,
                // is_show_vip false with a VIP user drops it.
                it.ads_type == "VIDEO_PLAY_PAGE_BOTTOM_1" && !(
                        !it.is_show_vip && AppContext.isVipUser()
                        )
            }
            if (list.isEmpty()) {
                return
            } else {
                // Rotate through the ads indefinitely
                while (true) {
                    // Every entry is checked again on each pass, so an entry blocked by
                    // checkAdFrequency can show on a later pass.
                    for (item in list) {
                        val result: Boolean = checkAdFrequency(item)
                        if (result) {
                            binding.uniAdLayout.gone()
                            binding.actionValueImage.show()
                            // Using the current drawable as placeholder lets the 300 ms cross-fade
                            // start from the previous ad instead of a blank view.
                            Glide.with(this@initShareIncomeMoneyActionAds)
                                .load(item.preview_image_url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(binding.actionValueImage.drawable)
                                .transition(
                                    DrawableTransitionOptions.withCrossFade(
                                        300
                                    )
                                ).into(binding.actionValueImage)
                            // The click is rebound on each display so it acts on the entry now
                            // visible.
                            binding.actionValueImage.click(ShareIncomeMoneyAdClick(this, item))
                            this.saveAdShownTime(item)
                            // A null view_time falls back to 10 * 1000, that is 10 seconds.
                            val time: Long = try {
                                item.ads_value?.view_time ?: 10 * 1000
                            } catch (e: Exception) {
                                10 * 1000
                            }
                            // A view time of zero or less moves straight to the next entry.
                            if (time > 0) {
                                delay(time)
                            }
                        }
                    }
                    // Lets other coroutines run between passes, and lets cancellation stop the
                    // otherwise endless loop.
                    yield()
                }
            }
        }
    }
}
