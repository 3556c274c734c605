/*
 * Suspends while it requests the current user's info through the shared AppHttpClient API.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.UserInfo
import com.pribedor.kino.http.AppHttpClient

suspend fun fetchUserInfo(): HttpResult<UserInfo> =
    AppHttpClient.api.UserInfo()
