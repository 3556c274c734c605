/*
 * Boolean callback that ignores its checked argument and does nothing.
 */
package com.pribedor.kino.popup

internal object EntrustVipNoOp2 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
