/*
 * Suspends while AppHttpClient requests the VIP list, then returns its HttpResult unchanged.
 */
package com.pribedor.kino.popup

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.VipTagsList
import com.pribedor.kino.http.AppHttpClient

internal suspend fun fetchVipList(): HttpResult<VipTagsList> {
    return AppHttpClient.api.get_vip_list()
}
