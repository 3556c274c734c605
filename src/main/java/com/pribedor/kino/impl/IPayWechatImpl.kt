/*
 * Callback contract that receives a WechatPayResult to carry out a WeChat payment.
 */
package com.pribedor.kino.impl

import com.pribedor.kino.beans.WechatPayResult

interface IPayWechatImpl {

    fun payWechat(result : WechatPayResult)

}
