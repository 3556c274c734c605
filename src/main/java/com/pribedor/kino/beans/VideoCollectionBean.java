/*
 * Holds a named collection with plain and cn_ text, a sort number, a background image URL and its
 * list of ItemVideoBean movies.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class VideoCollectionBean {


    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("bg_image_url")
    public String bgImageUrl;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

    //预览 backgroundImage
    public String preview_bg_image_url;
    /**
     * preview_bg_image_url and this field have no SerializedName, so they bind only to JSON keys
     * spelled exactly as the field names. Otherwise they stay null.
     */
    public String preview_detail_image_url;
}
