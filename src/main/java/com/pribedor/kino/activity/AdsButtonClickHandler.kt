/*
 * Click listener that hands the item's ad action and value to the page's action handler; a null
 * item or ad makes clicks do nothing.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.extensions.handleActionValue

class AdsButtonClickHandler(
    private val item: ItemVideoBean?,
    private val page: ShortVideoPlayPage
) : (View) -> Unit {

    override fun invoke(it: View) {
        item?.movie_ads?.let { ads ->
            page.handleActionValue(ads.action, ads.value)
        }
    }
}
