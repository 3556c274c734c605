/*
 * Hands a failed member-list result to handleException with the empty layout, whose retry calls
 * initData to reload.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import com.pribedor.kino.beans.VipList

/**
 * 初始化 - 接口调用 - 会员列表数据 - 错误处理（重试时重新加载）
 */
class PageVipLoadError(
    private val vip: PageVip,
) : (HttpResult<VipList>) -> Unit {
    override fun invoke(result: HttpResult<VipList>) {
        handleException(result, vip.binding.emptyLayout) { vip.initData() }
    }
}
