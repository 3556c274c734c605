/*
 * Applies a search-list result to SearchActivity, reading the result passed at construction rather
 * than the invoke argument. It shows awatRecyclerView, fills awatAdapter, sets the trailing load
 * state from the page size and shows the content layout.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.loadState.LoadState
import com.pribedor.common.extensions.show
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.SearchList

internal class FirtInitDataSuccess(
    private val activity: SearchActivity,
    private val result: HttpResult<List<SearchList>>,
) : (HttpResult<List<SearchList>>) -> Unit {
    override fun invoke(it: HttpResult<List<SearchList>>) {
        activity.binding.awatRecyclerView.show()
        // A page at or below zero starts a fresh list, so the adapter's items are replaced; later
        // pages are appended. With the 15-entry threshold below, a page of 15 keeps load-more open
        // and a page of 14 ends it.
        if (activity.page <= 0) {
            activity.awatAdapter.submitList(result.data)
        } else {
            activity.awatAdapter.addAll(result.data)
        }
        // A page with fewer than 15 entries is the last one
        activity.helper.trailingLoadState = LoadState.NotLoading(result.data.size < 15)
        activity.binding.emptyLayout.showContent()
    }
}
