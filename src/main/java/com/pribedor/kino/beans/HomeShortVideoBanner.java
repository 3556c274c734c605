/*
 * Pairs a banner image URL with a movie parsed as the shared ItemVideoBean type. The nested
 * MovieDTO is a separate movie shape with a double price, a has_vip flag and categories that also
 * carry app_id, is_remove and data_status; the movie field is typed to ItemVideoBean, not to
 * MovieDTO.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class HomeShortVideoBanner {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("movie")
    public ItemVideoBean movie;

    public static class MovieDTO {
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
        /**
         * A double, unlike the float price in most other movie beans here, so values keep about
         * fifteen significant digits.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("url")
        public String url;
        @SerializedName("has_vip")
        public boolean hasVip;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("douban")
        public String douban;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("categories")
        public List<CategoriesDTO> categories;

        public static class CategoriesDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("name")
            public String name;
            /**
             * A primitive boolean, so a missing is_remove key reads as false.
             */
            @SerializedName("is_remove")
            public boolean isRemove;
            /**
             * Kept as a raw string; no set of allowed data_status values is enforced here.
             */
            @SerializedName("data_status")
            public String dataStatus;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }
}
