/*
 * Fetches the ad action value configuration list through the shared HTTP client and returns the
 * whole result wrapper, not just its data.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

/**
 * 功能：加载广告相关的后台数值配置。
 * 方法说明：直接调用统一 HTTP 客户端获取广告动作价值配置列表。
 */
suspend fun loadAdsActionValues(): HttpResult<List<AdsActionValueBean>> {
    return AppHttpClient.api.get_action_value_list()
}
