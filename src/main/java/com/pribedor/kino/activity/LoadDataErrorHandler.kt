/*
 * Handles a failed check-in home load by passing the result and the activity's empty layout to
 * handleException. The retry callback relaunches LoadData in the activity's lifecycle scope.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import com.pribedor.kino.beans.CheckinHome
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:filename")
internal class LoadDataErrorHandler(
    private val activity: ShareIncomePointsActivity,
) : (HttpResult<CheckinHome>) -> Unit {
    override fun invoke(it: HttpResult<CheckinHome>) {
        val emptyState = activity.binding.emptyLayout
        handleException(it, emptyState) {
            activity.lifecycleScope.launch { activity.LoadData() }
        }
    }
}
