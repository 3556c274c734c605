/*
 * A no-argument callback that reloads the screen by launching the activity's LoadData in its
 * lifecycle scope.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:filename")
internal class ReloadAction(
    private val activity: ShareIncomePointsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.LoadData()
        }
    }
}
