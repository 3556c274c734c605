package com.pribedor.kino.activity

/**
 * 功能：微信支付流程中的另一个结果回调，不做任何处理。
 */
internal val WechatPayNestedResultCallback: (Boolean) -> Unit = { _ -> }
