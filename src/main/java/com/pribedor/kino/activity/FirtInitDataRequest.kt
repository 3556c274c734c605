/*
 * Wraps the search-list request: invoke suspends on AppHttpClient.api.get_search with the query
 * map captured at construction and returns its result.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.SearchList
import com.pribedor.kino.http.AppHttpClient

internal class FirtInitDataRequest(private val map: HashMap<String, Any>) {
    suspend fun invoke(): HttpResult<List<SearchList>> {
        return AppHttpClient.api.get_search(map)
    }
}
