package com.pribedor.kino.activity

import com.pribedor.kino.http.AppHttpClient

/**
 * 初始化 - 接口调用 - 会员列表数据
 */
suspend fun vipListRequest() = AppHttpClient.api.vip_list()
