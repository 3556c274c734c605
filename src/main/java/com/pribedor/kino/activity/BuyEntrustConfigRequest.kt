package com.pribedor.kino.activity

import com.pribedor.kino.http.AppHttpClient

/**
 * 委托 - 接口调用 - 委托配置
 */
suspend fun buyEntrustConfigRequest(map: HashMap<String, Any>) =
    AppHttpClient.api.buy_entrust_config(map)
