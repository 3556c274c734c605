/*
 * Builds the home feed list as a multi-type adapter: each MainPageMultiEntity is drawn by the
 * delegate registered under the ordinal of its show_type. Every delegate except the one for none
 * gets the hosting FragmentActivity so it can open screens from its own views. Registration all
 * happens in init, before the list can ask for a view type, and the lookup installed at the end of
 * init returns the same ordinals that the registrations use.
 */
package com.pribedor.kino.adapters

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageActors
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageCircularVideos
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageContinuePlay
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageFashionVideoList
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageHorizontalVideoList
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageLoadMore
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageMiddleAds
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageMoreTitle
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageNone
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageRecommendVideoList
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageSortedVideos
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageTheMonthVideos
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageTopBanner
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageTopMenu
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageUniAD
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageVideoCategory
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageVideoCountry
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageVideoList
import com.pribedor.kino.adapters.mainpage.MultiItemMainPageVideoType
import com.pribedor.kino.adapters.short_videos.MultiItemShortPageTopMenu
import com.pribedor.kino.beans.EnumMainPageViewType
import com.pribedor.kino.beans.MainPageMultiEntity

/**
 * topActivity is shared by reference with every delegate built in init, so reassigning this
 * property later does not reach the delegates that were already created.
 */
class MainPageMultiAdapter(var topActivity: FragmentActivity) : BaseMultiItemAdapter<MainPageMultiEntity>() {
    init {
        // The none type is the only delegate built without the activity.
        addItemType(EnumMainPageViewType.none.ordinal, MultiItemMainPageNone())
        addItemType(EnumMainPageViewType.top_banner.ordinal, MultiItemMainPageTopBanner(topActivity))
        addItemType(EnumMainPageViewType.top_menu.ordinal, MultiItemMainPageTopMenu(topActivity))
        addItemType(EnumMainPageViewType.uni_ad.ordinal, MultiItemMainPageUniAD(topActivity))
        addItemType(EnumMainPageViewType.the_month_videos.ordinal, MultiItemMainPageTheMonthVideos(topActivity))
        addItemType(EnumMainPageViewType.circular_movies.ordinal, MultiItemMainPageCircularVideos(topActivity))
        addItemType(EnumMainPageViewType.middle_ads.ordinal, MultiItemMainPageMiddleAds(topActivity))
        addItemType(EnumMainPageViewType.movie_list.ordinal, MultiItemMainPageVideoList(topActivity))
        addItemType(EnumMainPageViewType.movie_list_horizontal.ordinal, MultiItemMainPageHorizontalVideoList(topActivity))

        // Delegates below reuse the same topActivity instance passed to the ones above; grouping
        // by blank lines has no effect on behavior.
        addItemType(EnumMainPageViewType.fashion_movies.ordinal, MultiItemMainPageFashionVideoList(topActivity))
        addItemType(EnumMainPageViewType.recommend_collection.ordinal, MultiItemMainPageRecommendVideoList(topActivity))
        addItemType(EnumMainPageViewType.actor_list.ordinal, MultiItemMainPageActors(topActivity))
        addItemType(EnumMainPageViewType.movie_country.ordinal, MultiItemMainPageVideoCountry(topActivity))
        addItemType(EnumMainPageViewType.movie_type.ordinal, MultiItemMainPageVideoType(topActivity))
        addItemType(EnumMainPageViewType.movie_category.ordinal, MultiItemMainPageVideoCategory(topActivity))
        // The top menu from the short-video package is registered here too, so home entities
        // tagged short_top_menu render the same way as on the short page.
        addItemType(EnumMainPageViewType.short_top_menu.ordinal, MultiItemShortPageTopMenu(topActivity))

        addItemType(EnumMainPageViewType.sorted_videos.ordinal, MultiItemMainPageSortedVideos(topActivity))

        addItemType(EnumMainPageViewType.more_title.ordinal, MultiItemMainPageMoreTitle(topActivity))
        addItemType(EnumMainPageViewType.load_more.ordinal, MultiItemMainPageLoadMore(topActivity))

        // The short_page_view_continue key is served by the home continue-play delegate.
        addItemType(EnumMainPageViewType.short_page_view_continue.ordinal, MultiItemMainPageContinuePlay(topActivity))

        // Both this lookup and the registrations use ordinal at runtime, so reordering
        // EnumMainPageViewType keeps them matched. For example, if movie_list is the seventh
        // constant, an entity with that show_type reports type 6 and is bound by the video list
        // delegate.
        onItemViewType { position, list ->
            list[position].show_type.ordinal
        }

    }
}
