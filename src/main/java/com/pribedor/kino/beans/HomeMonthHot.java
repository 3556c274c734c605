/*
 * Holds one month's hot-movie block: the month number, titles in two language variants and a list
 * of MoviesDTO movies, each with its own category list. MoviesDTO also carries three unannotated
 * references to other MoviesDTO objects, so one instance can serve as a holder for up to three
 * movies.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMonthHot {
    /**
     * An int, so a fractional or non-numeric month value in the JSON makes Gson fail the whole
     * parse.
     */
    @SerializedName("month")
    public int month;
    @SerializedName("title")
    public String title;
    @SerializedName("mini_title")
    public String miniTitle;
    @SerializedName("cn_title")
    public String cnTitle;
    @SerializedName("cn_mini_title")
    public String cnMiniTitle;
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
        @SerializedName("categories")
        public List<CategoriesDTO> categories;

        // 自定义属性，将一行绑定的三个数据放到一起处理
        public  MoviesDTO item1, item2, item3;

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
    }
}
