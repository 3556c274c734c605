package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.popup.show_payment_dialog

internal class PaymentDialogAction(
    private val page: ShortVideoPlayPage,
    private val item: ItemVideoBean
) : () -> Unit {
    override fun invoke() {
        // video_id falls back to 0 when detail has no value; is_movie is true for non-episode
        // items.
        page.show_payment_dialog(
            video_id = page.detail.value?.id ?: 0, // top id
            episode_id = item.id, // series id
            is_movie = !item.is_episode,
            price = item.price
        )
    }
}
