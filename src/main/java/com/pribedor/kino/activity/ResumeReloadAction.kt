/*
 * Reloads the activity's data, then resets its wazipe_id to 0.
 */
package com.pribedor.kino.activity

internal class ResumeReloadAction(private val activity: ShareIncomePointsActivity) : () -> Unit {
    override fun invoke() {
        activity.LoadData()
        activity.wazipe_id = 0
    }
}
