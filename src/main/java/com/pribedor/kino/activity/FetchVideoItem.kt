package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.http.AppHttpClient

/**
 * Returns the response's data field, or null when it carries none.
 */
suspend fun fetchVideoItem(map: HashMap<String, Any>): ItemVideoBean? =
    AppHttpClient.api.get_video_item(map).data
