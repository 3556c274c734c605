/*
 * Describes one recommended collection as read from JSON: its id, names, sort order, timestamps,
 * background image URL and a list of member movies. Unlike most movie beans here, its MoviesDTO
 * has no categories field, so category data sent for these movies is skipped by Gson.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeRecommendCollections {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    /**
     * sort_number is copied as it arrives; nothing here orders the collections, so callers sort if
     * they need it.
     */
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("bg_image_url")
    public String bgImageUrl;
    @SerializedName("movies")
    public List<MoviesDTO> movies;

    public static class MoviesDTO {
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
         * A float price keeps fractional values but only about seven significant digits.
         */
        @SerializedName("price")
        public float price;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("url")
        public String url;
        @SerializedName("more_url")
        public String moreUrl;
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
    }
}
