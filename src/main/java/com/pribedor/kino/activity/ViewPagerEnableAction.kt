/*
 * Action that lets the user swipe the page's viewPager again by setting isUserInputEnabled to
 * true.
 */
package com.pribedor.kino.activity

internal class ViewPagerEnableAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.binding.viewPager.isUserInputEnabled = true
    }
}
