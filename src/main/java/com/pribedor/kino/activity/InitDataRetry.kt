package com.pribedor.kino.activity

/**
 * 重试加载详情
 */
internal class InitDataRetry(
    private val playPage: PlayPage
) : () -> Unit {
    /**
     * Each call reruns initData, the same as InitDataRetryOnFailure.
     */
    override fun invoke() {
        playPage.initData()
    }
}
