/*
 * Callback for an ad-points result that only clears the activity's loading state and ignores the
 * result itself.
 */
package com.pribedor.kino.activity

import com.pribedor.common.extensions.loaded
import com.pribedor.common.http.HttpResult

internal class HideLoadingAfterAdPoints(private val activity: ShareIncomePointsActivity) : (HttpResult<Any>) -> Unit {
    override fun invoke(it: HttpResult<Any>) {
        activity.loaded()
    }
}
