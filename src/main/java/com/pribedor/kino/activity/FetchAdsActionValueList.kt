/*
 * Asks the app API for the list of ad action values and returns the whole result, status included,
 * so the caller can check success.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

suspend fun PlayPage.fetchAdsActionValues(): HttpResult<List<AdsActionValueBean>> =
    AppHttpClient.api.get_action_value_list()
