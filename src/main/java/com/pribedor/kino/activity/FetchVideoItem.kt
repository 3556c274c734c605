package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.http.AppHttpClient

/**
 * Returns the response's data field; a response without one throws, which the caller's error
 * handler reports.
 */
suspend fun fetchPlayInfo(map: HashMap<String, Any>): ItemVideoBean =
    AppHttpClient.api.get_video_item(map).data
