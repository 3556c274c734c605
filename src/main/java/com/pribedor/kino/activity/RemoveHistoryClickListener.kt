/*
 * Deletes one search-history entry from the shared list, saves the rest as JSON, redraws the list,
 * and collapses it when few entries remain.
 */
package com.pribedor.kino.activity

import android.view.View

import com.google.gson.Gson
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.kino.beans.SearchHistory

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class RemoveHistoryClickListener(
    private val histories: ArrayList<SearchHistory>,
    private val item: SearchHistory,
    private val activity: SearchActivity,
    private val adapter: AppBaseAdapter<SearchHistory>
) : (View) -> Unit {
    override fun invoke(view: View) {
        histories.remove(item)
        // The JSON is built before the coroutine launches, so the saved value is the list as it
        // stood right after the removal.
        val savedHistory = Gson().toJson(histories)
        activity.lifecycleScope.launch {
            activity.prefSet(AppPref.SEARCH_HISTORY, savedHistory)
        }
        adapter.notifyDataSetChanged()
        // Six or fewer entries fit without expanding, so the arrow is set back to 0° and the list
        // is marked collapsed.
        if (histories.size <= 6) {
            activity.binding.showAll.rotation = 0f
            activity.setHistoryListExpanded(false)
        }
        activity.showHideArrow()
    }
}
