/*
 * Boolean callback that ignores its argument and does nothing when called.
 */
package com.pribedor.kino.activity

val PageVipOnWechatPayCallbackThree = { _: Boolean -> }
