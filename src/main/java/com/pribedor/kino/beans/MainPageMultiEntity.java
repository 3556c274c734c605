/*
 * Represents one row of a multi-type main page list. The view_type string picks the row kind
 * through getShow_type, and the other fields hold payloads for the various kinds, several of them
 * named after view_type values. dcFeedAd holds a bytedance SDK express ad object rather than
 * parsed data.
 */
package com.pribedor.kino.beans;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pribedor.common.beans.CommonBean;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.SortedVideos;
import com.pribedor.common.beans.VideoCategory;

import java.util.List;

public class MainPageMultiEntity {
    /**
     * Must be non-null before getShow_type is called; matching against it is exact and
     * case-sensitive.
     */
    public String view_type;
    public String title;
    public String cn_title;
    public ItemVideoBean video;
    public int flag_id;

    /**
     * These payload fields are separate references and getShow_type reads none of them, so whoever
     * builds a row must keep its view_type and its filled field in step.
     */
    public TheMonthHotVideosBean the_month_videos;
    public MainPageVideoListBean movie_list;
    public List<AdsBean> middle_ads;
    public MainPageVideoListBean fashion_movies;
    public MainPageVideoListBean movie_list_horizontal;
    public List<VideoCategory> movie_country;
    public List<VideoCategory> movie_type;
    public List<CommonBean> top_banner;
    public List<VideoCategory> movie_category;
    public List<VideoActorBean> actor_list;
    public MainPageVideoCollection recommend_collection;
    public SortedVideos sorted_videos;

    public List<ItemVideoBean> circular_movies;

    // 用于上拉加载更多的视频
    public List<ItemVideoBean> load_more_videos;
    public int today_updated_movie_count;

    /**
     * Holds a live SDK ad object, not text or numbers from a response.
     */
    public TTNativeExpressAd dcFeedAd;


    /**
     * Maps view_type to the enum with a string switch. A null view_type throws
     * NullPointerException, and any unlisted or differently cased string, such as Top_Banner,
     * falls through to none.
     */
    public EnumMainPageViewType getShow_type() {
        // view_type 对应 EnumMainPageViewType 类型内容
        switch (view_type) {
            case "top_banner":
                return EnumMainPageViewType.top_banner;
            case "the_month_videos":
                return EnumMainPageViewType.the_month_videos;
            case "top_menu":
                return EnumMainPageViewType.top_menu;
            case "uni_ad":
                return EnumMainPageViewType.uni_ad;
            case "movie_list":
                return EnumMainPageViewType.movie_list;
            case "middle_ads":
                return EnumMainPageViewType.middle_ads;
            case "movie_list_horizontal":
                return EnumMainPageViewType.movie_list_horizontal;
            case "movie_country":
                return EnumMainPageViewType.movie_country;
            case "movie_type":
                return EnumMainPageViewType.movie_type;
            case "movie_category":
                return EnumMainPageViewType.movie_category;
            case "actor_list":
                return EnumMainPageViewType.actor_list;
            case "recommend_collection":
                return EnumMainPageViewType.recommend_collection;
            case "short_top_menu":
                return EnumMainPageViewType.short_top_menu;
            case "short_page_view_continue":
                return EnumMainPageViewType.short_page_view_continue;
            case "load_more":
                return EnumMainPageViewType.load_more;
            case "circular_movies":
                return EnumMainPageViewType.circular_movies;
            case "sorted_videos":
                return EnumMainPageViewType.sorted_videos;
            case "more_title":
                return EnumMainPageViewType.more_title;
            case "fashion_movies":
                return EnumMainPageViewType.fashion_movies;
            default:
                // Unrecognised values map to none instead of failing, so the caller decides how to
                // show such rows.
                return EnumMainPageViewType.none;
        }
    }
}
