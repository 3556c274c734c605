/*
 * Saves search keywords as one JSON array of SearchHistory under a single preference key: reading
 * decodes the whole array, and each write reads the array, adds one entry and saves the full list
 * again.
 */
package com.pribedor.kino.activity.searchpage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.beans.SearchHistory

suspend fun SearchActivity.getHistorys(): ArrayList<SearchHistory> {
    val historys = ArrayList<SearchHistory>()

    // The empty-string default stands for nothing stored, so parsing is skipped and an empty list
    // is returned.
    val historyString = this.prefGet(AppPref.SEARCH_HISTORY, "")
    if (historyString.isNotEmpty()) {
        val type = object : TypeToken<List<SearchHistory>>() {}.type
        val temp = Gson().fromJson<List<SearchHistory>>(historyString, type)
        historys.clear()
        historys.addAll(temp)
    }
    return historys
}

suspend fun SearchActivity.setHistorys(keyWord: String) {
    // The stored list is read first so the new keyword goes after the existing entries; a repeated
    // keyword is added again as a separate entry.
    val historys = getHistorys()
    val history = SearchHistory()
    history.keyword = keyWord
    historys.add(history)

    val newHistoryString = Gson().toJson(historys)
    this.prefSet(AppPref.SEARCH_HISTORY, newHistoryString)
}

fun SearchActivity.initSearchHistory() {
}

@JvmName("setHistorysOf") suspend fun setHistorys(activity: SearchActivity, keyWord: String) = activity.setHistorys(keyWord)
