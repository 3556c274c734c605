package com.pribedor.kino.activity

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.kino.http.AppHttpClient

/**
 * Returns only the response's data field; both callers read it as present, so a null field throws
 * here. Errors from the call are not caught here.
 */
suspend fun fetchAppConfig(): AppConfigBean {
    return AppHttpClient.api.get_app_config().data
}
