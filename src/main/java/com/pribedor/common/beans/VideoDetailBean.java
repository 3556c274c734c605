/*
 * Full detail of a video as parsed from JSON: metadata, pricing and VIP flags, episodes,
 * categories, actors and other movies, plus share and action settings. Episodes reuse
 * ItemVideoBean, while parts nests VideoDetailBean itself. PlayState and BuyState are defined here
 * and shared with ItemVideoBean. mustBuySingle combines three price fields into a single test.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoDetailBean {
    /**
     * Client-side selection flag; it has no annotation, so Gson still fills it from a checked key
     * if one arrives.
     */
    public boolean checked;

    @SerializedName("app_id")
    public String appId;
    @SerializedName("country")
    public String country;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("douban")
    public String douban;
    @SerializedName("year")
    public String year;
    @SerializedName("years")
    public String years;
    @SerializedName("type")
    public String type;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("url")
    public String url;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("is_buy")
    public boolean is_buy;
    @SerializedName("is_subscribe")
    public boolean is_subscribe;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("is_favor")
    public boolean is_favor;
    public int comment_count;
    @SerializedName("shares")
    public int shares;
    @SerializedName("stars")
    public int stars;
    @SerializedName("subscribers")
    public int subscribers;
    /**
     * Flag read from JSON, separate from mustBuySingle(), which computes its own answer from
     * hasVip, forVipFree and price; nothing keeps the two in step.
     */
    public boolean must_single_buy;
    /**
     * Float, so a fractional price is kept approximately; mustBuySingle only checks that it is
     * above zero.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("is_audio_book")
    public boolean is_audio_book;
    /**
     * Episodes use ItemVideoBean, so each one carries its own play state, buy state and ad
     * settings.
     */
    @SerializedName("movie_items")
    public List<ItemVideoBean> movieItems;
    /**
     * Uses VideoDetailBean.CategoriesDTO, which lacks the app id, remove flag and data status of
     * the variant nested in OtherMoviesDTO.
     */
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    /**
     * Nests this same type, so each part may carry its own parts and episodes to any depth.
     */
    public List<VideoDetailBean> parts;

    @SerializedName("views")
    public int views;

    @SerializedName("data_status")
    public String dataStatus;

    @SerializedName("actors")
    public List<ActorsDTO> actors;

    @SerializedName("platforms")
    public String platforms;

    @SerializedName("other_movies")
    public List<OtherMoviesDTO> otherMovies;
    /**
     * Play outcomes; Gson maps a JSON string to the constant of the same name and yields null for
     * unmatched text.
     */
    public enum PlayState {
        BUY, VIP, BUY_OR_VIP, VIEW_AD_OR_VIP, PLAY
    }
    /**
     * Purchase states; they differ from PlayState by VIEW_AD_OR_VIP_FREE and FREE in place of
     * PLAY.
     */
    public enum BuyState {
        BUY, VIP, BUY_OR_VIP, VIEW_AD_OR_VIP, VIEW_AD_OR_VIP_FREE, FREE
    }

    private class MoreUrl {


    }

    /**
     * Null when the key is absent or its text matches no PlayState constant.
     */
    public PlayState play_state;
    public String preview_poster_url;
    public long free_play_time;

    public int episode_count;
    public int flag_id;


    @SerializedName("wx_share")
    public WXShareBean wx_share;

    /**
     * Both action entries reuse AdsActionValueBean, so they carry the same action, value and
     * display settings as ad entries.
     */
    public AdsActionValueBean poster_avatar_action;
    public AdsActionValueBean share_income_money_action;
    public String poster_avatar_url;
    public boolean episode_completed;

    /**
     * Returns true only when hasVip is set, forVipFree is not, and price is above zero. For
     * example, hasVip true, forVipFree false and price 9.9 give true, while price 0 or forVipFree
     * true give false. Because price is a float, any tiny positive value also counts.
     */
    public boolean mustBuySingle() {
        return hasVip && !forVipFree && price > 0;
    }

    /**
     * Actor entry; preview_image_url has no annotation and maps by its own field name, unlike the
     * camelCase fields beside it.
     */
    public static class ActorsDTO {

        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("id")
        public int id;
        @SerializedName("image_url")
        public String imageUrl;
        public String preview_image_url;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("description")
        public String description;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("name")
        public String name;
        @SerializedName("sort_number")
        public int sortNumber;
    }

    /**
     * Entry of otherMovies with its own price, poster links and category list.
     */
    public static class OtherMoviesDTO {

        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int id;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("description")
        public String description;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("price")
        public float price;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("douban")
        public String douban;
        @SerializedName("poster_url")
        public String posterUrl;
        public String preview_poster_url;
        @SerializedName("url")
        public String url;
        /**
         * Parsed as a plain String here, whereas ItemVideoBean maps the same key to a list of
         * VideoMoreUrlBean; JSON that carries an array here makes Gson throw JsonSyntaxException.
         */
        @SerializedName("more_url")
        public String moreUrl;
        @SerializedName("sort_number")
        public int sortNumber;
        /**
         * Resolves to the CategoriesDTO nested just below, not to VideoDetailBean.CategoriesDTO,
         * because the inner member class shadows the outer one.
         */
        @SerializedName("categories")
        public List<CategoriesDTO> categories;

        public static class CategoriesDTO {

            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("id")
            public int id;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("name")
            public String name;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("data_status")
            public String dataStatus;
        }
    }

    /**
     * Episode shape with its own price, VIP and buy flags, plus a client-side selected flag.
     */
    public static class MovieItemsDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("url")
        public String url;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("price")
        public float price;
        @SerializedName("has_vip")
        public boolean hasVip;
        @SerializedName("is_buy")
        public boolean is_buy;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        public boolean selected;
    }

    /**
     * Category shape used by the top-level categories list, holding only timestamps, id, names and
     * sort order.
     */
    public static class CategoriesDTO {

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
        @SerializedName("sort_number")
        public int sortNumber;
    }
}
