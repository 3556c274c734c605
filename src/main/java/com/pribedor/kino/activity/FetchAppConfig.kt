package com.pribedor.kino.activity

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.kino.http.AppHttpClient

/**
 * Returns only the response's data field, which may be null. Errors from the call are not caught
 * here.
 */
suspend fun fetchAppConfig(): AppConfigBean? {
    return AppHttpClient.api.get_app_config().data
}
