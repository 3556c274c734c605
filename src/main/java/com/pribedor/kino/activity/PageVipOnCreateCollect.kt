/*
 * Suspends while the view model's entrust_pay_result flow is collected by
 * PageVipOnCreateEntrustCollector.
 */
package com.pribedor.kino.activity

class PageVipOnCreateCollect(private val vip: PageVip) {
    suspend fun run() {
        vip.appViewModel.entrust_pay_result.collect(PageVipOnCreateEntrustCollector(vip))
    }
}
