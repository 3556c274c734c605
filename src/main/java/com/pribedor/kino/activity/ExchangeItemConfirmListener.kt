/*
 * Runs a gift exchange once the user confirms a dialog. It shows loading, posts the gift id to
 * exchange_vip on the IO dispatcher, and then, back on the caller's context, clears loading. On
 * success it opens a result dialog whose callback reloads the activity's data. On failure it shows
 * the message as a toast.
 */
package com.pribedor.kino.activity

import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.beans.CheckinHome
import com.pribedor.kino.extensions.CommonDelete
import com.pribedor.kino.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExchangeItemConfirmListener(
    private val activity: ShareIncomePointsActivity,
    private val item: CheckinHome.PointsExchangeGiftsBean?
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        activity.launch({
            activity.loading()
            val params = HashMap<String, Any>()
            params["id"] = item?.id.toString()
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.exchange_vip(params)
            }

            // Both success and err clear loading first, so the spinner is gone before the dialog
            // or toast appears.
            result.success {
                activity.loaded()
                CommonDelete(
                    activity, true,
                    it.message.toString(), activity.getString(R.string.thanks_for_using)
                ) {
                    activity.LoadData()
                }
            }.err {
                activity.loaded()
                activity.showToast(it.message.toString())
            }
        }, {
            activity.loaded()
            activity.showToast(it.message.toString())
        })
    }
}
