package com.pribedor.kino.activity

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

/**
 * 向服务端请求应用配置信息
 *
 * 该方法为挂起函数，需要在协程中调用。
 *
 * @return [HttpResult] 包含服务端返回的 [AppConfigBean] 数据
 */
internal suspend fun requestAppConfig(): HttpResult<AppConfigBean> = AppHttpClient.api.get_app_config()
