/*
 * Callback that reruns activity.initData with the loading flag captured at construction.
 */
package com.pribedor.kino.activity

internal class InitDataReload(
    private val activity: SearchActivity,
    private val loading: Boolean,
) : () -> Unit {
    override fun invoke() {
        activity.initData(loading)
    }
}
