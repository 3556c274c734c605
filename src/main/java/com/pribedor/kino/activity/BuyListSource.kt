/*
 * Fetches the buy list by passing the stored query map to the API.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

internal class BuyListSource(private val map: HashMap<String, Any>) {

    suspend fun load(): HttpResult<Any> = AppHttpClient.api.get_buy_list(map)
}
