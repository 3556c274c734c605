/*
 * Handles an ad's close or next control. It first decides whether the viewer may leave the ad,
 * then moves the pager one page forward. A non-VIP user without a close button gets the buy-VIP
 * dialog instead.
 */
package com.pribedor.kino.activity

import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.databinding.ItemShortVideoPageBinding
import com.pribedor.kino.databinding.PageShortVideoPlayPageBinding
import com.pribedor.kino.popup.showBuyVipDialog

class AdsCloseOrNextAction(
    private val item: ItemVideoBean,
    private val page: ShortVideoPlayPage,
    private val holder: AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>
) : () -> Unit {

    override fun invoke() {
        // Once the close countdown has run out, swiping is re-enabled. Otherwise the close-button
        // flag for the user's tier decides whether to go on.
        item.movie_ads?.let { ads ->
            if (ads.close_time > 0 && holder.binding.adsVideoPlayer.currentCloseTime <= 0) {
                (page.binding as PageShortVideoPlayPageBinding).viewPager.isUserInputEnabled = true
            } else if (AppContext.isVipUser()) {
                // A VIP user without this button does nothing at all.
                if (!ads.vip_user_close_button) return
            } else if (!ads.normal_user_close_button) {
                page.vip_dialog = page.showBuyVipDialog()
                return
            }
        }
        val current = (page.binding as PageShortVideoPlayPageBinding).viewPager.currentItem
        val size = page.detail.value?.movieItems?.size ?: 0
        // The pager stays on the last item: with a size of 5 and current item 4, nothing moves. An
        // empty or missing list never advances.
        if (current < size - 1) {
            val viewPager = (page.binding as PageShortVideoPlayPageBinding).viewPager
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }
}
