/*
 * Fetches the check-in home data from the app's API client as an HttpResult wrapping a
 * CheckinHome.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CheckinHome
import com.pribedor.kino.http.AppHttpClient

@Suppress("ktlint:standard:filename")
internal suspend fun fetchCheckinHome(): HttpResult<CheckinHome> = AppHttpClient.api.get_checkin_home()
