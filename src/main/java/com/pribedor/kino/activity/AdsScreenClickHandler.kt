/*
 * Screen-tap listener for ad items. It runs the ad's action only when click_screen_jump_to_ads is
 * set. A null item or ad makes taps do nothing.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.extensions.handleActionValue

class AdsScreenClickHandler(
    private val item: ItemVideoBean?,
    private val page: ShortVideoPlayPage
) : (View) -> Unit {

    override fun invoke(it: View) {
        item?.movie_ads?.let { ads ->
            if (ads.click_screen_jump_to_ads) {
                page.handleActionValue(ads.action, ads.value)
            }
        }
    }
}
