package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

/**
 * Returns the response's data field; a response without one throws, which the caller's error
 * handler reports.
 */
suspend fun fetchPlayInfo(map: HashMap<String, Any>): ItemVideoBean =
    AppHttpClient.api.get_video_item(map).data

class FetchVideoItem(private val map: HashMap<String, Any>) {

    suspend fun fetch(): HttpResult<ItemVideoBean> {
        // The map is passed as-is to get_video_item. Call this from a coroutine.
        return AppHttpClient.api.get_video_item(map)
    }
}
