/*
 * Gathers PageVip's three suspend requests in one object; each forwards its arguments and returns
 * the API's response unchanged.
 */
package com.pribedor.kino.activity

/**
 * PageVip's requests: the VIP plan list, buying a plan and the entrust (auto-renew) config.
 */
object Request {
    suspend fun getVipList() = vipListRequest()

    suspend fun buyVip(map: HashMap<String, Any>) = buyVipRequest(map)

    suspend fun entrustVip(map: HashMap<String, Any>) = buyEntrustConfigRequest(map)
}
