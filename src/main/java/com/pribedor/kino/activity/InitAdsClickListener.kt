/*
 * Click callback for an ad that records the ad's shown time on the page and then runs the ad's
 * action with its value.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.kino.extensions.handleActionValue

/**
 * 广告点击：记录时间并执行动作。
 */
internal class InitAdsClickListener(
    private val playPage: PlayPage,
    private val adItem: AdsActionValueBean
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Saving comes first, so the time is kept even if the action throws.
        playPage.saveAdShownTime(adItem)
        handleActionValue(playPage, adItem.action, adItem.value)
    }
}
