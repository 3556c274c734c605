/*
 * Starts the purchase of the selected plan. It calls entrust_vip when the plan has entrust_mode
 * and payType is "weixin", and buy_vip otherwise. With no selected plan, buy_vip runs with id 0.
 */
package com.pribedor.kino.activity

class PageVipOnCreateOk(private val vip: PageVip, private val payType: String) {
    suspend fun run() {
        if (vip.selectedVip?.entrust_mode == true && payType == "weixin") {
            vip.entrust_vip(vip.selectedVip?.price ?: 0.0, vip.selectedVip?.id ?: 0, payType)
        } else {
            vip.buy_vip(vip.selectedVip?.id ?: 0, payType)
        }
    }
}
