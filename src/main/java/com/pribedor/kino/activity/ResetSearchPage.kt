/*
 * Restarts the search by setting page to 0, then calling initData with its defaults.
 */
package com.pribedor.kino.activity

internal class ResetSearchPage(private val activity: SearchActivity) {
    operator fun invoke() {
        activity.page = 0
        activity.initData()
    }
}
