/*
 * Purchase callback taking a Boolean; invoking it does nothing.
 */
package com.pribedor.kino.activity

/**
 * 购买 - 回调（空操作）
 */
object PageVipBuyVipCallback2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
