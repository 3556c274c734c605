/*
 * Requests WeChat authorization with the user-info scope, marking the request state as a WeChat
 * binding.
 */
package com.pribedor.kino.activity

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

fun sendWeChatUserInfoAuth(wxApi: IWXAPI) {
    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = "bind_wechat"
    wxApi.sendReq(req)
}
