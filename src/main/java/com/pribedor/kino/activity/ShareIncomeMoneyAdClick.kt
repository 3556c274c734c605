/*
 * Handles a tap on a rotating ad image by recording its shown time and running its action on the
 * page.
 */
package com.pribedor.kino.activity

import android.content.Context
import android.view.View
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.kino.extensions.handleActionValue

class ShareIncomeMoneyAdClick(private val page: PlayPage, private val adItem: AdsActionValueBean) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // Recording before dispatch updates the data checkAdFrequency reads even if the action
        // leaves the page.
        page.saveAdShownTime(adItem)
        handleActionValue(page as Context, adItem.action, adItem.value)
    }
}
