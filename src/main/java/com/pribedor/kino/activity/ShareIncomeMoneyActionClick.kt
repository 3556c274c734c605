/*
 * Handles a tap on the share-income control of the play page. When the bean's action is
 * SHOW_SHARE_APP_DIALOG, the share dialog opens. Any other action is passed to handleActionValue.
 */
package com.pribedor.kino.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.kino.activity.playpage.showShareDialog
import com.pribedor.kino.extensions.handleActionValue

class ShareIncomeMoneyActionClick(private val bean: VideoDetailBean, private val page: PlayPage) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // The branch is chosen from the constructor bean, but both branches read page.detail,
        // which must be non-null or !! throws.
        if (bean.share_income_money_action.action == "SHOW_SHARE_APP_DIALOG") {
            (page as FragmentActivity).showShareDialog(page.detail.value!!)
        } else {
            handleActionValue(
                page as Context,
                page.detail.value!!.share_income_money_action.action,
                page.detail.value!!.share_income_money_action.value
            )
        }
    }
}
