/*
 * Toggles the shown history list between the first six entries and all entries of allHistories,
 * then redraws the history adapter.
 */
package com.pribedor.kino.activity

import android.view.View

import com.pribedor.kino.beans.SearchHistory

internal class ShowAllClickListener(
    private val histories: ArrayList<SearchHistory>,
    private val activity: SearchActivity,
    private val allHistories: ArrayList<SearchHistory>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // More than six shown means the list is expanded, so it collapses: with 10 entries, only
        // indices 0–5 are kept and the arrow returns to 0°.
        if (histories.size > 6) {
            histories.clear()
            activity.binding.showAll.rotation = 0f
            activity.setHistoryListExpanded(false)
            allHistories.forEachIndexed { index, searchHistory ->
                if (index < 6) {
                    histories.add(searchHistory)
                }
            }
        } else {
            activity.binding.showAll.rotation = 180f
            histories.clear()
            histories.addAll(allHistories)
            activity.setHistoryListExpanded(true)
        }
        activity.historyAdapter.notifyDataSetChanged()
    }
}
