/*
 * Describes one movie as read from JSON through @SerializedName keys, covering names,
 * descriptions, price, links, flags and timestamps.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Movie {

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
    /**
     * for_vip_free is primitive, so an absent key means false.
     */
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("sort_number")
    public int sortNumber;
    /**
     * Reuses HomeTopBannerBean's nested category type, so edits to that class change which
     * category keys are read here too.
     */
    @SerializedName("categories")
    public List<HomeTopBannerBean.MovieDTO.CategoriesDTO> categories;

}
