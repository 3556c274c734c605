/*
 * Handles a click on an ad: it records the ad's shown time on the page, then hands the ad's action
 * and value to handleActionValue.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.kino.extensions.handleActionValue

internal class AdItemClickListener(
    private val page: ShortVideoPlayPage,
    private val adItem: AdsActionValueBean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        page.saveAdShownTime(adItem)
        handleActionValue(page, adItem.action, adItem.value)
    }
}
