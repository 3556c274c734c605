/*
 * Boolean callback that ignores its argument and has no effect.
 */
package com.pribedor.kino.activity

val PageVipOnWechatPayCallbackOne = { _: Boolean -> }
