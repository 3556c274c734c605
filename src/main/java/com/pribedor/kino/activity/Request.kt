package com.pribedor.kino.activity

/**
 * PageVip's requests: the VIP plan list, buying a plan and the entrust (auto-renew) config.
 */
object Request {
    suspend fun getVipList() = pageVipInitDataD1()

    suspend fun buyVip(map: HashMap<String, Any>) = pageVipBuyVipD1(map)

    suspend fun entrustVip(map: HashMap<String, Any>) = pageVipEntrustVipD1(map)
}
