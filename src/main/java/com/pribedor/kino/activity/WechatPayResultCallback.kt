package com.pribedor.kino.activity

/**
 * 功能：微信支付结果回调，不做任何处理。
 */
internal val WechatPayResultCallback: (Boolean) -> Unit = { _ -> }
