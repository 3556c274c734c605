/*
 * Wraps the page's initData call as a function value that takes no arguments.
 */
package com.pribedor.kino.activity

class PageVipInitDataAction(private val vip: PageVip) : () -> Unit {
    override fun invoke() {
        vip.initData()
    }
}
