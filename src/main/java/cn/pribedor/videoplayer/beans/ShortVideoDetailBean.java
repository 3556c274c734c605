/*
 * Gson maps a video-detail response onto this holder. Top-level fields carry the video's metadata,
 * pricing and VIP flags, counters and related links. Nested lists carry actors, categories,
 * episode items and other videos. All fields are public and mutable, and Gson fills them by their
 * serialized names, so a key absent from the JSON leaves the Java default (0, false or null).
 * mustBuySingle() reads only hasVip, forVipFree and price, so callers must set or deserialize
 * those three before asking whether the video needs its own purchase.
 */
package cn.pribedor.videoplayer.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class ShortVideoDetailBean {

    @SerializedName("id")
    public int id;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Only a value above 0 can make mustBuySingle() return true, so a price of 0 or below always
     * means no separate purchase.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("is_buy")
    public boolean is_buy;
    @SerializedName("url")
    public String url;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("is_favor")
    public boolean is_favor;
    @SerializedName("shares")
    public int shares;
    @SerializedName("subscribers")
    public int subscribers;
    @SerializedName("douban")
    public String douban;
    @SerializedName("views")
    public int views;
    @SerializedName("stars")
    public int stars;
    @SerializedName("is_subscribe")
    public boolean is_subscribe;
    @SerializedName("platforms")
    public String platforms;
    @SerializedName("actors")
    public List<ActorsDTO> actors;
    @SerializedName("categories")
    public List<CategoriesDTO> categories;
    /**
     * Episode entries deserialize into ItemVideoBean from the common package, not into the nested
     * MovieItemsDTO declared further down.
     */
    @SerializedName("movie_items")
    public List<ItemVideoBean> movieItems;
    @SerializedName("other_movies")
    public List<OtherMoviesDTO> otherMovies;


    public boolean must_single_buy;

    /**
     * 是否必须 单独购买
     * @return true -必须单独购买
     */
    public boolean mustBuySingle(){
        // The result is true only when all three conditions hold. For example, hasVip=true,
        // forVipFree=false and price=9.9 gives true. Setting forVipFree=true, or price=0, gives
        // false.
        return hasVip && !forVipFree && price > 0;
    }

    /**
     * The class holds no members, and its private constructor keeps code outside
     * ShortVideoDetailBean from creating it. Because it is not static, any instance would also
     * need an enclosing ShortVideoDetailBean.
     */
    public class MoreUrl{
        private MoreUrl() {
        }
    }

    /**
     * One element of the actors list, mapped field by field from the JSON keys.
     */
    public static class ActorsDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("description")
        public String description;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }

    /**
     * One element of the top-level categories list. It has fewer fields than
     * OtherMoviesDTO.CategoriesDTO.
     */
    public static class CategoriesDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }

    /**
     * Per-episode shape with its own VIP and price flags. The top-level movieItems list uses
     * ItemVideoBean rather than this type.
     */
    public static class MovieItemsDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("has_vip")
        public boolean hasVip;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("price")
        public float price;
        @SerializedName("url")
        public String url;
        @SerializedName("is_buy")
        public boolean is_buy;
        /**
         * Like must_single_buy, this field is unannotated, so it stays false unless set by code or
         * matched by an identically named key.
         */
        public boolean selected;
    }

    /**
     * One element of otherMovies. It carries its own price and VIP-free flags but no hasVip, so
     * mustBuySingle()'s rule cannot be applied to it as written.
     */
    public static class OtherMoviesDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("description")
        public String description;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("more_url")
        public String moreUrl;
        @SerializedName("url")
        public String url;
        @SerializedName("price")
        public float price;
        /**
         * This list resolves to the nested OtherMoviesDTO.CategoriesDTO below, not the outer
         * CategoriesDTO, because the inner name shadows the outer one here.
         */
        @SerializedName("categories")
        public List<CategoriesDTO> categories;

        /**
         * This adds appId, isRemove and dataStatus to the outer CategoriesDTO's fields. Code
         * outside must write the qualified name to reach it.
         */
        public static class CategoriesDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("data_status")
            public String dataStatus;
        }
    }
}
