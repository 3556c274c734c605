/*
 * Share-result callback whose invoke ignores the Boolean and does nothing.
 */
package com.pribedor.kino.activity

object PlayPageWxShareMessageEvent1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
