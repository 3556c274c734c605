/*
 * Load-more handler: advances the page by one, then calls initData(false).
 */
package com.pribedor.kino.activity

internal class OnLoadMore(private val activity: SearchActivity) {
    operator fun invoke() {
        activity.page += 1
        activity.initData(false)
    }
}
