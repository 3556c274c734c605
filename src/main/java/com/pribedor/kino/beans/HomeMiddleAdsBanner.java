/*
 * Describes one middle-of-page ad banner as Gson reads it: an image URL, a type string, an untyped
 * page value, an optional movie and a target URL. The movie part has names and descriptions in two
 * language variants, a float price, links, flags and timestamps. Missing keys leave null, 0 or
 * false.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMiddleAdsBanner {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("type")
    public String type;
    /**
     * An Object field, so after parsing it may be a map, list, number, string or boolean depending
     * on the JSON, and code reading it has to test which.
     */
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
         * Typed to HomeFreeBanner's nested category class rather than the CategoriesDTO declared
         * just below, so changes to that other class alter how these categories parse.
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
