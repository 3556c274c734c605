/*
 * Fetches the favor list from the API using the query map supplied at construction.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

internal class FavorListSource(private val map: HashMap<String, Any>) {

    suspend fun load(): HttpResult<Any> = AppHttpClient.api.get_favor_list(map)
}
