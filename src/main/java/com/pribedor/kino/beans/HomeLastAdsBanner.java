/*
 * Holds one ad banner entry parsed by Gson: an image URL, a type string, a loosely typed page
 * value, an optional movie and a link URL. The nested MovieDTO carries the movie's names,
 * descriptions, price, poster, flags and timestamps. Keys absent from the JSON leave fields at
 * null, 0 or false.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeLastAdsBanner {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("type")
    public String type;
    @SerializedName("page")
    public Object page;
    @SerializedName("movie")
    public MovieDTO movie;
    @SerializedName("url")
    public String url;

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
        /**
         * The elements are built as HomeFreeBanner.MovieDTO.CategoriesDTO, not as the
         * CategoriesDTO nested below, so that other class's annotated keys decide what category
         * data is read.
         */
        @SerializedName("categories")
        public List<HomeFreeBanner.MovieDTO.CategoriesDTO> categories;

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
