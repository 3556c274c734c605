/*
 * Marks the page's checkbox as checked, then calls invokeOk on onCreate7.
 */
package com.pribedor.kino.activity

class PageVipOnCreateCheckedAction(private val vip: PageVip) : () -> Unit {
    override fun invoke() {
        vip.binding.checkbox.isChecked = true
        vip.onCreate7.invokeOk()
    }
}
