/*
 * Suspends on the app HTTP client's short-video detail request with the given parameters and
 * returns its wrapped result.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

import java.util.HashMap

internal suspend fun fetchShortVideoDetail(params: HashMap<String, Int>): HttpResult<VideoDetailBean> {
    return AppHttpClient.api.get_short_video_detail(params)
}
