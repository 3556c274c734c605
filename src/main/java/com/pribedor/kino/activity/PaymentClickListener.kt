/*
 * Click handler for an item's payment button that picks between a reward ad and a payment dialog
 * by the item's play_state.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.kino.popup.checkLoginDialog

internal class PaymentClickListener(
    private val item: ItemVideoBean,
    private val page: ShortVideoPlayPage
) : (View) -> Unit {
    override fun invoke(btn: View) {
        // VIEW_AD_OR_VIP items start the reward ad directly, with no login check, and every other
        // state goes through checkLoginDialog.
        if (item.play_state == VideoDetailBean.PlayState.VIEW_AD_OR_VIP) {
            page.loadAndShowRewardAd()
        } else {
            page.checkLoginDialog(action = PaymentDialogAction(page, item))
        }
    }
}
