package com.pribedor.kino.activity

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

/**
 * 本地播放后补拉远端详情。
 */
internal suspend fun fetchVideoDetailAfterLocalPlay(hashMap: HashMap<String, Int>): HttpResult<VideoDetailBean> =
    AppHttpClient.api.get_video_detail(hashMap)
