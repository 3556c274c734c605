package com.pribedor.kino.activity

internal class InitDataRetry(private val activity: SearchActivity) : () -> Unit {
    /**
     * Reruns initData with its default arguments, leaving page and keyword unchanged.
     */
    override fun invoke() {
        activity.initData()
    }
}
