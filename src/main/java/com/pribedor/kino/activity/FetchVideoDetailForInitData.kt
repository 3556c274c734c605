package com.pribedor.kino.activity

import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

/**
 * 在线拉取详情（供 initData 使用）。
 */
internal suspend fun fetchDetail(hashMap: HashMap<String, Int>): HttpResult<VideoDetailBean> =
    AppHttpClient.api.get_video_detail(hashMap)
