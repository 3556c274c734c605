/*
 * Requests the app config and returns only its data, dropping the status, so null may come back.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.kino.http.AppHttpClient

suspend fun PlayPage.loadCommonDataAppConfig(): AppConfigBean? =
    AppHttpClient.api.get_app_config().data
