/*
 * Wires the main screen's bottom tab bar to its view pager. It also records which home content tab
 * is selected in shared AppContext fields. init_bottom_bar hides tabs according to simple mode and
 * attaches one click listener per tab. Each listener switches the pager page without animation,
 * resets every tab through clearTabbarSelected and then highlights its own tab. A wrapper with its
 * own JVM name exposes the setup as a plain function taking the activity.
 */
package com.pribedor.kino.activity.mainactivity

import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.MainActivity

//底部导航相关

fun MainActivity.init_bottom_bar(){
    binding.layoutTabbar.root.gone()

    AppContext.is_simple_mode

    // In simple mode these three tabs are gone, so pages 1 to 3 of the pager cannot be reached
    // from the tab bar.
    binding.layoutTabbar.tabShortVideo.setGone(AppContext.is_simple_mode)
    binding.layoutTabbar.tabKino.setGone(AppContext.is_simple_mode)
    binding.layoutTabbar.tabTiyatir.setGone(AppContext.is_simple_mode)

    binding.layoutTabbar.root.show()

    binding.layoutTabbar.tabHome.setOnClickListener {
        // Tabs map to pager pages in order: home 0, short video 1, kino 2, tiyatir 3, me 4; false
        // switches without a smooth scroll.
        binding.viewPager.setCurrentItem(0, false)
        clearTabbarSelected()
        binding.layoutTabbar.tabHomeIcon.setImageResource(R.drawable.tabbar_home_selected)
        binding.layoutTabbar.tabHomeTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
        // Home clears the key and sets its id to 0, while short video sets both fields.
        AppContext.current_selected_home_tab_key=""
        AppContext.current_selected_home_tab_key_id=0
    }

    binding.layoutTabbar.tabShortVideo.setOnClickListener {
        binding.viewPager.setCurrentItem(1, false)
        clearTabbarSelected()
        binding.layoutTabbar.tabShortVideoIcon.setImageResource(R.drawable.tabbar_duanju_selected)
        binding.layoutTabbar.tabShortVideoTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
        AppContext.current_selected_home_tab_key="flag_id"
        AppContext.current_selected_home_tab_key_id=5
    }

    binding.layoutTabbar.tabKino.setOnClickListener {
        binding.viewPager.setCurrentItem(2, false)
        clearTabbarSelected()
        binding.layoutTabbar.tabKinoIcon.setImageResource(R.drawable.tabbar_kino_selected)
        binding.layoutTabbar.tabKinoTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
        // Only the id is set here and on the tiyatir tab, so the key keeps its last value: after
        // short video then kino, the key is "flag_id" with id 1.
        AppContext.current_selected_home_tab_key_id=1
    }

    binding.layoutTabbar.tabTiyatir.setOnClickListener {
        binding.viewPager.setCurrentItem(3, false)
        clearTabbarSelected()
        binding.layoutTabbar.tabTiyatirIcon.setImageResource(R.drawable.tabbar_tiyatir_selected)
        binding.layoutTabbar.tabTiyatirTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
        AppContext.current_selected_home_tab_key_id=2

    }

    // The me tab leaves both AppContext fields unchanged.
    binding.layoutTabbar.tabMe.setOnClickListener {
        binding.viewPager.setCurrentItem(4, false)
        clearTabbarSelected()
        binding.layoutTabbar.tabMeIcon.setImageResource(R.drawable.tabbar_me_selected)
        binding.layoutTabbar.tabMeTitle.setTextColor(getColor(com.pribedor.common.R.color.app_color))
    }

}


/**
 * Puts all five tabs back to their unselected icon and hint_icon colour. Every tab listener calls
 * this before highlighting its own tab, so that just one tab shows as selected.
 */
fun MainActivity.clearTabbarSelected(){
    binding.layoutTabbar.tabHomeIcon.setImageResource(R.drawable.tabbar_home)
    binding.layoutTabbar.tabHomeTitle.setTextColor(getColor(com.pribedor.common.R.color.hint_icon))

    binding.layoutTabbar.tabShortVideoIcon.setImageResource(R.drawable.tabbar_duanju)
    binding.layoutTabbar.tabShortVideoTitle.setTextColor(getColor(com.pribedor.common.R.color.hint_icon))


    binding.layoutTabbar.tabKinoIcon.setImageResource(R.drawable.tabbar_kino)
    binding.layoutTabbar.tabKinoTitle.setTextColor(getColor(com.pribedor.common.R.color.hint_icon))



    binding.layoutTabbar.tabTiyatirIcon.setImageResource(R.drawable.tabbar_tiyatir)
    binding.layoutTabbar.tabTiyatirTitle.setTextColor(getColor(com.pribedor.common.R.color.hint_icon))


    binding.layoutTabbar.tabMeIcon.setImageResource(R.drawable.tabbar_me)
    binding.layoutTabbar.tabMeTitle.setTextColor(getColor(com.pribedor.common.R.color.hint_icon))

}

/**
 * The extension already compiles to a static init_bottom_bar(MainActivity). A different JVM name
 * lets this top-level function with the same parameter exist without a signature clash.
 */
@JvmName("init_bottom_barOf") fun init_bottom_bar(activity: MainActivity) = activity.init_bottom_bar()
