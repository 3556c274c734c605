/*
 * Wraps the page's showBuyVip call as a no-argument callback.
 */
package com.pribedor.kino.activity

class ShowBuyVipClick(private val page: PlayPage) : () -> Unit {
    override fun invoke() {
        page.showBuyVip()
    }
}
