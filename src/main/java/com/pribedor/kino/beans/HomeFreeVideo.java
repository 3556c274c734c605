/*
 * Describes one free video for the home page, with bilingual name and description, poster, rating
 * text, float price, multi-part and VIP flags, a link and a more link, sort order, timestamps and
 * categories. Its fields match HomeFreeBanner.MovieDTO, and each one is mapped through
 * @SerializedName.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFreeVideo {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("douban")
    public String douban;
    @SerializedName("price")
    public float price;
    /**
     * Only a flag. No episode list is held in this class.
     */
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("url")
    public String url;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("more_url")
    public String moreUrl;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Stays null after parsing if the JSON lacks the key, because nothing initialises it.
     */
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    /**
     * A category tag with sort order, id, bilingual names and timestamps, separate from the
     * banner's identical nested class.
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
