package com.pribedor.kino.activity

import com.pribedor.kino.http.AppHttpClient

/**
 * 购买 - 接口调用
 */
suspend fun buyVipRequest(map: HashMap<String, Any>) = AppHttpClient.api.buy_vip(map)
