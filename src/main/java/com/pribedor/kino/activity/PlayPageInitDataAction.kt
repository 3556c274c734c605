/*
 * Wraps PlayPage.initData as a no-argument function that can be passed as a callback.
 */
package com.pribedor.kino.activity

/**
 * Deferred callback; each call runs initData on the page it holds.
 */
internal class PlayPageInitDataAction(
    private val page: PlayPage,
) : () -> Unit {

    override fun invoke() {
        page.initData()
    }
}
