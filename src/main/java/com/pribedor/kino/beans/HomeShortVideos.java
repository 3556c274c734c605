/*
 * Describes one short video as parsed from JSON, with the same field shape as
 * HomeShortVideoBanner.MovieDTO: names and descriptions in two language variants, a double price,
 * poster and play URLs, VIP and multi-part flags, timestamps and categories that also carry
 * app_id, is_remove and data_status.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeShortVideos {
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
    public double price;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("url")
    public String url;
    /**
     * has_vip and for_vip_free come from separate keys, and both default to false when absent.
     */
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
    /**
     * A missing sort_number gives 0, which then sorts alongside any real zero value.
     */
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
        @SerializedName("is_remove")
        public boolean isRemove;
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
