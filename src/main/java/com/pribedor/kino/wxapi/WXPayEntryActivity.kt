/*
 * Receives WeChat callbacks by handing its launching intent to the app's wxApi, which calls
 * onResp. Pay responses become a posted event, and the activity closes after each response.
 */
package com.pribedor.kino.wxapi

import android.app.Activity
import android.os.Bundle
import com.pribedor.common.app.App
import com.pribedor.kino.eventbus.WechatPayEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/** WeChat hands its pay result here; it goes on to the paying screen as a WechatPayEvent. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) EventBus.getDefault().post(WechatPayEvent().apply {
            // Only the exact extData string buy_vip marks the purchase as VIP. Any other value,
            // including null, gives false.
            buy_vip = resp.extData == "buy_vip"
            isSuccess = resp.errCode == BaseResp.ErrCode.ERR_OK
            // Any other error code leaves both isSuccess and isCancel false.
            isCancel = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL
        })
        finish()
    }
}
