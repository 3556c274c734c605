/*
 * Holds a movie-like record with price, VIP and purchase flags, a list of MoreUrlBean url and size
 * pairs, and one nested MovieAdsBean. All fields are matched by field name.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class ceshi {


    public int id;
    public String app_id;
    public boolean for_vip_free;
    public int free_play_time;
    public String name;
    public String cn_name;
    public String url;
    public List<MoreUrlBean> more_url;
    public double price;
    public boolean is_remove;
    public String data_status;
    public String created_at;
    public String updated_at;
    public int sort_number;
    public boolean has_vip;
    public boolean is_buy;
    public String play_state;
    public MovieAdsBean movie_ads;

    public static class MovieAdsBean {
        public int id;
        public String app_id;
        public int movie_id;
        public String ad_type;
        public String ads_open_type;
        /**
         * open_value and image_url are typed Object, so Gson stores whatever the JSON holds: a
         * String, a Double, a Boolean, a map for an object, a list for an array, or null. Callers
         * must check the type before using it.
         */
        public Object open_value;
        public boolean is_remove;
        public String data_status;
        public String created_at;
        public String updated_at;
        public Object image_url;
        public String video_url;
        public String platforms;
        public int play_time;
        public boolean is_show_vip;
    }

    /**
     * Unlike MovieDTO.moreUrl, which is a single String, more_url here is parsed as a list of url
     * and size objects.
     */
    public static class MoreUrlBean {
        public String url;
        public int size;
    }
}
