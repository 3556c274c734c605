/*
 * Checks whether WeChat is installed through the SDK handle and shows a localized toast when it is
 * missing.
 */
package com.pribedor.kino.extensions

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R

/**
 * 检查微信是否已安装
 * @receiver IWXAPI
 * @param context Context
 * @return Boolean
 */
fun IWXAPI.checkWechatInstalled(context: Context): Boolean {
    return if (isWXAppInstalled) true else {
        context.showToast(context.getString(R.string.wechat_not_installed))
        false
    }
}

/**
 * Same check as a plain top-level function for callers without extension syntax.
 */
@JvmName("checkWechatInstalledOf") fun checkWechatInstalled(api: IWXAPI, context: Context) = api.checkWechatInstalled(context)
