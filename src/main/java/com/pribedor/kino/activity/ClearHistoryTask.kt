/*
 * Clears the search history by saving an empty string, collapsing the list and resetting its
 * arrow, emptying the adapter, and then updating the arrow's visibility.
 */
package com.pribedor.kino.activity

import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet

internal class ClearHistoryTask(
    val activity: SearchActivity
) {
    suspend fun invoke() {
        activity.prefSet(AppPref.SEARCH_HISTORY, "")
        activity.binding.showAll.rotation = 0f
        activity.setHistoryListExpanded(false)
        activity.historyAdapter.submitList(arrayListOf())
        activity.showHideArrow()
    }
}
