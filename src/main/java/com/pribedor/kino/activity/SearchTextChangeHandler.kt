/*
 * Records the changed search text in history and shows the result views. In a separate coroutine,
 * it then stores the text as the activity's keyword before resetting the search page.
 */
package com.pribedor.kino.activity

import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.pribedor.kino.activity.searchpage.setHistorys
import kotlinx.coroutines.launch

internal class SearchTextChangeHandler(
    val activity: SearchActivity,
    val text: Editable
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
