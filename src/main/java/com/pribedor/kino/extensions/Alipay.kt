/*
 * Starts an Alipay payment for the order string in a WechatPayResult and reports the outcome in
 * two ways: a WechatPayEvent posted on the default EventBus, and the Boolean passed to action. The
 * current top activity must be a LifecycleOwner, because the work runs in its lifecycleScope. The
 * blocking SDK call runs on the IO dispatcher, and the returned map is handled back on the scope's
 * own dispatcher. On success, a purchase conversion is also reported when the app config turns it
 * on.
 */
package com.pribedor.kino.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.pribedor.common.app.App
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.beans.WechatPayResult
import com.pribedor.kino.eventbus.WechatPayEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 拉起支付宝支付
 * @param action Boolean
 * @receiver [WechatPayResult]
 */
fun WechatPayResult.payAli(action: (Boolean) -> Unit) {
    // With no order string, nothing is launched and action is never called.
    if (alipay_order.isNullOrEmpty()) {
        topActivity().showToast("创建订单失败")

        return
    }
    (topActivity() as LifecycleOwner).lifecycleScope.launch {
        // payV2 blocks until the payment flow returns, so it is kept off the main thread.
        val map = withContext(Dispatchers.IO) {
            PayTask(topActivity()).payV2(alipay_order, true)
        }
        // A null result map ends quietly: no event, no toast and no callback.
        map?.apply {
            // Any status other than 9000 goes to the failure branches, including a missing one.
            if (map["resultStatus"]?.toInt() == 9000) {
                EventBus.getDefault().post(WechatPayEvent().apply {
                    isCancel = false
                    isSuccess = true
                })

                // The conversion report is skipped when the config LiveData holds no value yet or
                // its flag is false.
                val app_config_data =
                    (topActivity().application as App).appViewModel.app_config_data.value
                if (app_config_data != null) {
                    if (app_config_data.juliang_convert_payment) {
                        ConvertReportHelper.onEventPurchase(
                            "VIP",
                            "VIP",
                            "1",
                            1,
                            "alipay",
                            "¥",
                            true,
                            9
                        )
                    }
                }

                action(true)
            } else {
                // 6001: the user cancelled the payment
                if (map["resultStatus"]?.toInt() == 6001) {
                    EventBus.getDefault().post(WechatPayEvent().apply {
                        isCancel = false
                        isSuccess = false
                    })
                    topActivity().showToast("پۇل تۆلەش ئەمەلدىن قالدى!")
                    action(false)
                } else {
                    EventBus.getDefault().post(WechatPayEvent().apply {
                        isCancel = false
                        isSuccess = false
                    })
                    topActivity().showToast("پۇل تۆلەش مەغلۇپ بولدى!")
                    action(false)
                }
            }
        }
    }
}

@JvmName("payAliOf") fun payAli(result: WechatPayResult, action: (Boolean) -> Unit) = result.payAli(action)
