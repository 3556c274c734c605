package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.popup.show_payment_dialog

internal class PaymentDialogAction(
    private val page: ShortVideoPlayPage,
    private val item: ItemVideoBean
) : () -> Unit {
    override fun invoke() {
        // top_id falls back to 0 when detail has no value; payment_type is true for non-episode
        // items.
        page.show_payment_dialog(
            top_id = page.detail.value?.id ?: 0, // top id
            series_id = item.id, // series id
            payment_type = !item.is_episode,
            price = item.price
        )
    }
}
