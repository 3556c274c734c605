/*
 * Shares content to WeChat, either as a mini-program card or as a web page link. Each function
 * first turns the thumb string into a bitmap with toBitmap. Inside that callback it builds a media
 * message with the image bytes as thumbnail and wraps the message in a SendMessageToWX request. It
 * then picks the chat or moments scene and sends the request through the wxApi held by the top
 * activity's App. The two flags run opposite ways: moments true posts to moments, while friend
 * true posts to chat.
 */
package com.pribedor.kino.activity

import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.extensions.toBitmap

fun share_wx_mini_progream_card(thumb: String, path: String, ghid: String, title: String, moments: Boolean = false) {
    AppLog.d(ghid, path, thumb)
    thumb.toBitmap {
        // 小程序页面路径
        val miniProgramObj = WXMiniProgramObject();
        // Adds a leading slash when it is missing; for example, "pages/home" becomes
        // "/pages/home".
        miniProgramObj.webpageUrl = if (path.startsWith(("/"))) path else "/$path" // 兼容低版本的网页链接
        miniProgramObj.path = if (path.startsWith(("/"))) path else "/$path";            //小程序页面路径
        miniProgramObj.userName = ghid     // 小程序原始id

        // 小程序消息对象
        val msg = WXMediaMessage();
        msg.title = title;                    // 小程序消息title
        msg.description = "";               // 小程序消息desc
        msg.mediaObject = miniProgramObj;
        // The thumbnail is recompressed at quality 20 to keep the card's payload small.
        msg.thumbData = ImageUtils.compressByQuality(it, 20)


        val req = SendMessageToWX.Req()
        req.transaction = "miniprogram"
        req.message = msg


        // 1: moments, 0: chat
        req.scene = if (moments) 1 else 0

        (topActivity().application as App).wxApi.sendReq(req)

    }


}

fun share_wx_webpage(thumb: String, share_url: String, title: String, desc: String, friend: Boolean) {
    thumb.toBitmap {
        val webpage = WXWebpageObject();
        webpage.webpageUrl = share_url
        val msg = WXMediaMessage();
        msg.title = title;
        msg.description = desc;
        msg.mediaObject = webpage;
        // Unlike the mini-program card, this thumbnail is converted without the quality-20
        // compression.
        msg.thumbData = ImageUtils.bitmap2Bytes(it);
        val req = SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // 0: chat, 1: moments
        req.scene = if (friend) 0 else 1;
        (topActivity().application as App).wxApi.sendReq(req);

    }


}
