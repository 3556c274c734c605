/*
 * One favorited video, with bilingual name and description, poster, rating text, link, price, VIP
 * and multi-part flags, timestamps and the categories it belongs to. Every field maps a snake_case
 * JSON key to a camelCase name through @SerializedName.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavorListBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("douban")
    public String douban;
    @SerializedName("url")
    public String url;
    /**
     * A float here, while other movie shapes in this package use int or double for price.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * No initializer sets this list, so it stays null when the key is missing and must be checked
     * before iterating.
     */
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    /**
     * A category tag with its own sort order and timestamps. It has the same fields as the
     * CategoriesDTO classes in FilterPageVideosBean, HomeActors and HomeFreeBanner, but is a
     * distinct type.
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
