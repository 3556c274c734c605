/*
 * Titled movie list block with display flags, an int movie_view_type, optional ads and
 * ItemVideoBean movies, mapped from snake_case JSON keys.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class MainPageVideoListBean {

    @SerializedName("title_show")
    public boolean titleShow;
    @SerializedName("title")
    public String title;
    @SerializedName("title_cn")
    public String titleCn;
    @SerializedName("movie_view_type")
    public int movieViewType;
    @SerializedName("banner_show")
    public boolean bannerShow;
    @SerializedName("ads_list")
    public List<AdsBean> adsList;
    @SerializedName("movie_list")
    public List<ItemVideoBean> movieList;

    // 自定义显示ID区域
    public int flag_id;
}
