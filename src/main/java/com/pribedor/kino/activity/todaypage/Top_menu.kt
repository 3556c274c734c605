/*
 * Wires the three top-level menu buttons of TodayPage so that only one is selected at a time, with
 * bugun selected at the start. Each click clears all three, selects the clicked view, resets page
 * to 0 and reloads through initData(true) in lifecycleScope.
 */
package com.pribedor.kino.activity.todaypage

import com.pribedor.common.extensions.click
import com.pribedor.kino.activity.TodayPage
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 初始化 一级菜单
 */
fun TodayPage.init_top_menu() {
    binding.bugun.setSelected(true)
    binding.bugun.click {
        clearMenu1Selected()
        it.setSelected(true)
        // page is reset before initData so that the reload starts from the first page.
        lifecycleScope.launch {
            page = 0
            initData(true)
        }
    }

    binding.tonugun.click {
        clearMenu1Selected()
        it.setSelected(true)
        lifecycleScope.launch {
            page = 0
            initData(true)
        }
    }

    binding.oluxkun.click {
        clearMenu1Selected()
        it.setSelected(true)
        lifecycleScope.launch {
            page = 0
            initData(true)
        }
    }
}

/**
 * 清除 一级菜单的 选中状态
 */
fun TodayPage.clearMenu1Selected() {
    binding.bugun.setSelected(false)
    binding.tonugun.setSelected(false)
    binding.oluxkun.setSelected(false)
}
