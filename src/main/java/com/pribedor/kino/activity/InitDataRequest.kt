/*
 * Wraps the video search call: invoke suspends on AppHttpClient.api.search_videos with the query
 * map given at construction and returns its result.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.SearchMovieResultBean
import com.pribedor.kino.http.AppHttpClient

internal class InitDataRequest(private val map: HashMap<String, Any>) {
    suspend fun invoke(): HttpResult<SearchMovieResultBean> {
        return AppHttpClient.api.search_videos(map)
    }
}
