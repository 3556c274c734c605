package com.pribedor.kino.activity

internal class NextItemAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        val current = page.binding.viewPager.currentItem
        // With no detail or no items, lastIndex is -1, so the pager never advances; 5 items give
        // 4.
        val lastIndex = (page.detail.value?.movieItems?.size ?: 0) - 1
        // Move to the next episode unless the last one is showing
        if (current < lastIndex) {
            page.binding.viewPager.let { it.currentItem = it.currentItem + 1 }
        }
    }
}
