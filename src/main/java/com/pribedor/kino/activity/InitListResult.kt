/*
 * Handles a list response: it converts the response data into video items, fills the adapter,
 * switches between the empty and content views, and sets the paging state.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.loadState.LoadState
import com.google.gson.Gson
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R

internal class InitListResult(private val result: HttpResult<Any>, private val operation: MyOperation) :
    Function1<HttpResult<Any>, Unit> {

    override fun invoke(it: HttpResult<Any>) {

        // The data is parsed from the result passed to the constructor, by way of a JSON round
        // trip through Gson.
        val json = Gson().toJson(result.data)
        val list =
            Gson().fromJson<ArrayList<ItemVideoBean>>(json, ItemListType().type)
        // Page zero or below replaces the whole list, and later pages append to it.
        if (operation.page <= 0)
            operation.adapter.submitList(list)
        else
            operation.adapter.addAll(list)

        if (operation.adapter.items.isEmpty()) operation.binding.emptyLayout.showEmpty(
            operation.getString(
                R.string.is_empty
            )
        )
        else operation.binding.emptyLayout.showContent()
        // Fewer than 12 items marks the end of the list, so 7 items sets the end flag to true.
        operation.adapterHelper.trailingLoadState = LoadState.NotLoading(list.size < 12)
    }
}
