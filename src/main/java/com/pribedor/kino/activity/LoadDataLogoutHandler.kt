/*
 * Logs the user out when given a check-in home result. In the activity's lifecycle scope it shows
 * a toast, clears the stored login data and the in-memory token, and then closes the activity.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CheckinHome
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:filename")
internal class LoadDataLogoutHandler(
    private val activity: ShareIncomePointsActivity,
) : (HttpResult<CheckinHome>) -> Unit {
    override fun invoke(it: HttpResult<CheckinHome>) {
        activity.lifecycleScope.launch {
            showToast(
                activity,
                "سېستىمىغا كىرىپ مەشغۇلات قىلىڭ",
            )
            prefSet(
                activity,
                AppPref.LOGIN_DATA,
                "",
            )
            AppContext.token = ""
            // finish runs in the same coroutine only after this pause, so both clears have already
            // happened.
            delay(500)
            activity.finish()
        }
    }
}
