/*
 * Enum mapping each constant to a mutable string type code, such as "share_app".
 */
package com.pribedor.kino

enum class RenwuEnum(var type: String) {
    朋友圈("share_friend"),
    点赞视频("favorate_movie"),
    电影评论("send_comment"),
    推送("open_notification"),
    新电影通知("subscribe_movie"),
    分享App("share_app"),
    开通会员("open_vip"),
    绑定手机号("bind_phone_number"),
}
