/*
 * Lists the kinds of section a main page can show, from banners and menus to movie lists, ads and
 * a load-more footer.
 */
package com.pribedor.kino.beans;

public enum EnumMainPageViewType {
    /**
     * none：空类型；
     * top_banner：顶部banner；
     * top_menu：顶部导航；
     * the_month_videos：本月热播；
     * circular_movies：循环电影；
     * middle_ads：中部广告；
     * movie_list：电影列表；
     * movie_list_horizontal：电影列表（横向滚动）；
     * fashion_movies：时尚电影；
     * recommend_collection：推荐合集；
     * actor_list：明星列表；
     * movie_country：国家列表（码）；
     * movie_type：类型列表；
     * movie_category：栏目列表；
     * more_title：更多标题栏；
     * load_more：上拉加载更多；
     */
    none,
    top_banner,
    top_menu,
    short_top_menu,
    the_month_videos,
    circular_movies,
    middle_ads,
    movie_list,
    movie_list_horizontal,
    fashion_movies,
    recommend_collection,
    actor_list,
    movie_country,
    movie_type,
    movie_category,
    more_title,
    load_more,
    /**
     * short_top_menu, sorted_videos, short_page_view_continue and uni_ad are not described in the
     * comment above. Reordering constants changes ordinal(), which matters wherever ordinals are
     * used as view-type numbers.
     */
    sorted_videos,
    short_page_view_continue,
    uni_ad
}
