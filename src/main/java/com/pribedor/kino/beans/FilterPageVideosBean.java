/*
 * Holds a filter-page result: a count and a list of videos parsed as ItemVideoBean. The nested
 * MoviesDTO and its CategoriesDTO describe a fuller movie shape with categories. Its fields are
 * mapped through @SerializedName in the same snake_case to camelCase way.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class FilterPageVideosBean {

    /**
     * Read separately from movies, so it can be larger than movies.size() when results come in
     * pages.
     */
    @SerializedName("all_count")
    public int allCount;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

    /**
     * A movie with bilingual name and description, poster, rating text, link, multi-part flag,
     * sort order, a double price, VIP flags, timestamps and its categories.
     */
    public static class MoviesDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("douban")
        public String douban;
        @SerializedName("url")
        public String url;
        @SerializedName("description")
        public String description;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("price")
        public double price;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("has_vip")
        public boolean hasVip;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * Stays null if the key is absent, since nothing initialises it.
         */
        @SerializedName("categories")
        public List<CategoriesDTO> categories;

        /**
         * A category tag nested inside this movie shape, with sort order, id, bilingual names and
         * timestamps.
         */
        public static class CategoriesDTO {

            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }
}
