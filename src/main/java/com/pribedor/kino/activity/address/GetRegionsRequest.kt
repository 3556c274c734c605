/*
 * Suspends on the get_regions endpoint of AppHttpClient.api, passing the query map unchanged.
 */
package com.pribedor.kino.activity.address

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

suspend fun getRegionsRequest(map: java.util.HashMap<String, Any>): HttpResult<Any> = AppHttpClient.api.get_regions(map)
