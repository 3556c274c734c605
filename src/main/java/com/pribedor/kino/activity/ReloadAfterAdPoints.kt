/*
 * Callback for an ad-points result: it clears the activity's loading state, then reloads its data
 * through LoadData, whatever the result holds.
 */
package com.pribedor.kino.activity

import com.pribedor.common.extensions.loaded
import com.pribedor.common.http.HttpResult

internal class ReloadAfterAdPoints(private val activity: ShareIncomePointsActivity) : (HttpResult<Any>) -> Unit {
    override fun invoke(it: HttpResult<Any>) {
        activity.loaded()
        activity.LoadData()
    }
}
