/*
 * Handles new search text by recording it through setHistorys and calling showView(true). It then
 * launches a coroutine on the activity's lifecycleScope that stores the text as keyword and
 * restarts from page 0 through ResetSearchPage.
 */
package com.pribedor.kino.activity

import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.pribedor.kino.activity.searchpage.setHistorys
import kotlinx.coroutines.launch

internal class SearchTextChanged(
    private val activity: SearchActivity,
    private val text: Editable,
) {
    suspend fun invoke() {
        setHistorys(activity, text.toString())
        activity.showView(true)
        activity.lifecycleScope.launch {
            activity.keyword = text.toString()
            ResetSearchPage(activity)()
        }
    }
}
