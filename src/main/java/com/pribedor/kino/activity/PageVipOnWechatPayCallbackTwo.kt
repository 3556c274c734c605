/*
 * Callback taking a Boolean that it ignores; calling it has no effect.
 */
package com.pribedor.kino.activity

val PageVipOnWechatPayCallbackTwo = { _: Boolean -> }
