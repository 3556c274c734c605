/*
 * Callback for any place that needs a () -> Unit; invoking it does nothing.
 */
package com.pribedor.kino.popup

internal object BuyVipDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
