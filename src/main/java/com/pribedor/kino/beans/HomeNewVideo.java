/*
 * Describes one newly listed video as Gson reads it: id, names and descriptions in two language
 * variants, a float price, poster, play and more links, flags, timestamps and its categories. Each
 * field is tied to a snake_case JSON key by @SerializedName.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeNewVideo {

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
    /**
     * A primitive boolean, so a missing is_multiple_movie key reads as false rather than unknown.
     */
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("douban")
    public String douban;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    /**
     * Timestamps are kept as raw strings; no date parsing or time zone handling happens here.
     */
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
