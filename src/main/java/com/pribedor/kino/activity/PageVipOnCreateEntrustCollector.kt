/*
 * Resets each non-empty entrust pay result to an empty string through setEntrustPayEesult. Empty
 * values pass through without any call.
 */
package com.pribedor.kino.activity

import kotlinx.coroutines.flow.FlowCollector

class PageVipOnCreateEntrustCollector(private val vip: PageVip) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            vip.appViewModel.setEntrustPayEesult("")
        }
    }
}
