/*
 * Runs the short-video page with the same entity and enum scheme as the home adapter, but
 * registers only four types. It uses its own banner and menu delegates and reuses the home none
 * and video list delegates.
 */
package com.pribedor.kino.adapters

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageNone
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageVideoList
import com.pribedor.kino.adapters.short_videos.MultiItemShortPageTopBanner
import com.pribedor.kino.adapters.short_videos.MultiItemShortPageTopMenu
import com.pribedor.kino.beans.EnumMainPageViewType
import com.pribedor.kino.beans.MainPageMultiEntity

class ShortPageMultiAdapter(var topActivity: FragmentActivity) : BaseMultiItemAdapter<MainPageMultiEntity>() {
    init {
        addItemType(EnumMainPageViewType.none.ordinal, MultiItemMainPageNone())
        addItemType(EnumMainPageViewType.top_banner.ordinal, MultiItemShortPageTopBanner(topActivity))
        addItemType(EnumMainPageViewType.short_top_menu.ordinal, MultiItemShortPageTopMenu(topActivity))

        addItemType(EnumMainPageViewType.movie_list.ordinal, MultiItemMainPageVideoList(topActivity))


        // The view type is the show_type ordinal, matching the four registrations above.
        onItemViewType { position, list ->
            list[position].show_type.ordinal
        }

    }
}
