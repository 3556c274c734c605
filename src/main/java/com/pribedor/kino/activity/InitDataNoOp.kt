/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.pribedor.kino.activity

internal object InitDataNoOp : () -> Unit {
    override fun invoke() {
    }
}
