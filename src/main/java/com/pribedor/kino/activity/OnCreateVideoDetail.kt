/*
 * Requests a video's detail with integer query parameters and returns the full result for the
 * caller to check.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

suspend fun fetchVideoDetail(map: HashMap<String, Int>): HttpResult<VideoDetailBean> {
    return AppHttpClient.api.get_video_detail(map)
}
