/*
 * Suspends on the shared API client to post ad points from the given request map.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

internal suspend fun addAdPoints(map: HashMap<String, Any>): HttpResult<Any> =
    AppHttpClient.api.add_points_from_ad(map)
