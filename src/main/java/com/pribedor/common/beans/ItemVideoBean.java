/*
 * Describes one playable video or episode as parsed from JSON, plus client-side state that Gson
 * leaves at its default when the JSON lacks the key. The first fields carry @SerializedName to map
 * snake_case keys onto camelCase names, while the later plain fields use their own names as keys.
 * Play and buy states reuse the enums of VideoDetailBean. The nested MovieAdsBean holds an ad
 * attached to the movie and can point back to a full ItemVideoBean.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemVideoBean {
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("id")
    public int id;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("douban")
    public String douban;
    @SerializedName("poster_url")
    public String posterUrl;
    /**
     * A JSON array of stream variants, each parsed into a VideoMoreUrlBean.
     */
    @SerializedName("more_url")
    public List<VideoMoreUrlBean> moreUrl;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("categories")
    public List<VideoCategory> categories;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("sort_number")
    public int sortNumber;
    /**
     * Float, so a fractional price such as 9.9 is stored only approximately.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("buy_vip_tip_text")
    public String buyVipTipText;
    @SerializedName("buy_single_tip_text")
    public String buySingleTipText;
    @SerializedName("remark_tip_text")
    public String remarkTipText;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("view_ad_tip_text")
    public String viewAdTipText;

    @SerializedName("is_buy")
    public boolean is_buy;
    public boolean checked = false;
    public boolean selected;

    /**
     * Null until set, since Gson leaves an enum field null when its key is absent or its text
     * matches no constant.
     */
    public VideoDetailBean.PlayState play_state;
    public VideoDetailBean.BuyState buy_state;

    public boolean must_single_buy;

    /**
     * Three separate download flags; nothing in this class keeps them mutually exclusive, so code
     * that sets one must clear the others itself.
     */
    public boolean is_download_queued;
    public boolean is_downloaded;
    public boolean is_downloading;
    public int download_progress; // 下载进度
    public boolean is_show_ad;
    public boolean is_show_ad_vip_user;
    public boolean is_short_flim;
    public boolean onPageSelected;
    public MovieAdsBean movie_ads;
    public long free_play_time;
    public String preview_poster_url;
    public long share_play_time;

    public boolean is_episode;

    /**
     * Episode number as an int, kept beside the text label episode_label; nothing here ties the
     * two together.
     */
    public int episode_label_int;
    public String episode_label;
    public int movie_id;
    public boolean episode_completed;
    /**
     * Marks a list entry that stands for an ad rather than an episode; the fields through
     * short_video_ads_action describe that ad.
     */
    public boolean ads_item;
    public String short_video_ads_url;
    public boolean short_video_ads_play_completed;
    public boolean is_short_video_ads;
    public int episode_index;
    public int episode_count;
    /**
     * Reuses AdsActionValueBean, so the ad action carries the same value and display settings as
     * other ad entries.
     */
    public AdsActionValueBean short_video_ads_action;
    public boolean is_free; // 是否处于试看

    public boolean uni_ad_is_view_completed;

    /**
     * Ad attached to a movie, holding media links, display and close timing, button texts,
     * close-button rules for VIP and normal users, and the action to open.
     */
    public static class MovieAdsBean {
        public int id;
        public String platforms;
        public String data_status;
        public String ad_type;
        public String image_url;
        public String video_url;
        public int movie_id;
        public boolean click_screen_jump_to_ads;
        public boolean vip_user_close_button;
        public int play_time;
        public boolean is_show_vip;
        public AdsActionValueBean.ValueBean value;

        public String view_detail_button_title;
        public String close_button_title;
        public String close_button_title1;

        public String action;


        public String ads_open_type;
        public String ads_open_value;


        public boolean is_remove;
        public boolean is_short_flim;
        public int close_time;
        /**
         * Defaults to "always" when the JSON omits the key, the same way as in AdsActionValueBean.
         */
        public String frequency_type = "always";
        public boolean normal_user_close_button;

        /**
         * The movie the ad points to, which is itself an ItemVideoBean, so one can nest inside the
         * other.
         */
        public ItemVideoBean movie;
    }

}
