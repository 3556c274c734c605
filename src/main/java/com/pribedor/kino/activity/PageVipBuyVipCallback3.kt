/*
 * Purchase callback taking a Boolean; its invoke body is empty.
 */
package com.pribedor.kino.activity

/**
 * 购买 - 回调（空操作）
 */
object PageVipBuyVipCallback3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
