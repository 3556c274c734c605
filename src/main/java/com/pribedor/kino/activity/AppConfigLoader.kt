/*
 * Fetches the app configuration and returns only its data, which may be null.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.kino.http.AppHttpClient

/**
 * 功能：加载应用配置。
 * 方法说明：直接调用统一 HTTP 客户端获取应用配置并返回其中的数据。
 */
suspend fun loadAppConfig(): AppConfigBean? {
    return AppHttpClient.api.get_app_config().data
}
