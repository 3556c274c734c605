/*
 * Starts a WeChat payment for a VIP plan: buy_vip returns the order's payment fields, which are
 * copied into a PayReq and sent through the App's wxApi. Nothing is sent unless the response
 * succeeds.
 */
package com.pribedor.kino.activity

import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.pribedor.common.app.App
import com.pribedor.common.http.success
import com.pribedor.kino.beans.WechatPayResult
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 购买 - 接口调用 - 微信支付
 */
suspend fun buyVipWithWechatPay(map: HashMap<String, Any>, vip: PageVip) {
    // The request runs on the IO dispatcher so the calling coroutine's thread is not blocked.
    val response = withContext(Dispatchers.IO) {
        AppHttpClient.api.buy_vip(map)
    }

    success(response) {
        // Serializes it.data back to JSON and parses that as WechatPayResult to get typed payment
        // fields.
        val d = Gson().fromJson(Gson().toJson(it.data), WechatPayResult::class.java)
        (vip.application as App).wxApi.sendReq(PayReq().apply {
            appId = d.appId
            partnerId = d.partnerId
            prepayId = d.prepayId
            packageValue = d.packageValue
            nonceStr = d.nonceStr
            timeStamp = d.timeStamp
            sign = d.sign
        })
    }
}
