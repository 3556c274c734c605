package com.pribedor.kino.activity

/**
 * 重试加载详情
 */
internal class InitDataRetry(
    private val playPage: PlayPage?,
    private val activity: SearchActivity? = null
) : () -> Unit {
    constructor(activity: SearchActivity) : this(null, activity)

    /**
     * Each call reruns initData, the same as InitDataRetryOnFailure. The search page's retry reruns
     * initData with its default arguments, leaving page and keyword unchanged.
     */
    override fun invoke() {
        playPage?.initData()
        activity?.initData()
    }
}
