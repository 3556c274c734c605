/*
 * Collects every section of the home screen response: banner lists, ad lists, a monthly hot block,
 * lists of new, short and free films, actors and recommended collections.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class HomeBean {

    public List<HomeTopBannerBean> top_banner;
    public List<HomePribedorRecommend> recommended_categories;//官方推荐
    public List<HomeShortVideoBanner> short_film_banner;
    public List<HomeFreeBanner> free_film_banner;
    public List<HomeMiddleBanner> middle_banner;
    public List<HomeMiddleAdsBanner> middle_ads;
    public List<HomeLastAdsBanner> last_ads;
    /**
     * A single object, unlike the list-valued sections around it.
     */
    public HomeMonthHot month_hot;
    public List<ItemVideoBean> new_films;//新片或者热片
    public List<ItemVideoBean> short_films;
    public List<ItemVideoBean> free_films;
    public List<HomeActors> actors;
    public List<HomeRecommendCollections> movie_collections;
}
