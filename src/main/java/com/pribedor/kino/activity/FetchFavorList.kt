/*
 * Suspending pass-through that sends the query map to get_favor_list and returns that result
 * unchanged.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

suspend fun fetchFavorList(map: HashMap<String, Any>): HttpResult<Any> {
  return AppHttpClient.api.get_favor_list(map)
}
