/*
 * Retry callback that reruns the play page's initData on each call.
 */
package com.pribedor.kino.activity

/**
 * 重新加载详情
 */
internal class InitDataRetryOnFailure(
    private val playPage: PlayPage
) : () -> Unit {
    override fun invoke() {
        playPage.initData()
    }
}
