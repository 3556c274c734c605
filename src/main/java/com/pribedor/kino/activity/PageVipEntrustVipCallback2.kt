/*
 * Entrust callback taking a Boolean; invoking it does nothing.
 */
package com.pribedor.kino.activity

/**
 * 委托 - 回调（空操作）
 */
object PageVipEntrustVipCallback2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
