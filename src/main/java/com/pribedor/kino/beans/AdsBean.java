/*
 * Describes one advertisement slot: the images to show, where a tap leads (open type and value,
 * url, movie id or an embedded movie), display frequency and play time. Fields with
 * @SerializedName read the JSON key named there, for example movie_id into movieId. The other
 * fields read keys equal to their own names.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.AdsActionValueBean;
import com.pribedor.common.beans.ItemVideoBean;

public class AdsBean {

    public int id;
    public String ads_open_type;
    public String ads_open_value;
    public String preview_image;
    public String image_url;

    @SerializedName(value = "type")
    public String type;

    public ItemVideoBean movie;

    @SerializedName(value = "image")
    public String image;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "movie_id")
    public int movieId;

    @SerializedName(value = "movie_name")
    public String movieName;

    @SerializedName(value = "poster_url")
    public String posterUrl;

    @SerializedName(value = "page")
    public String page;

    /**
     * Starts as "always". A deserializer that builds the object through the no-arg constructor
     * keeps this value when the key is absent.
     */
    public String frequency_type = "always";

    public int play_time;

    /**
     * 是否显示VIP
     */
    public boolean is_show_vip;

    public AdsActionValueBean.ValueBean value;

    /**
     * 是否是短剧
     */
    public boolean is_short_flim;
    public String action;
    
    
}
