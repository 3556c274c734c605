/*
 * Holds one movie collection for its detail page: id, sort order, bilingual name and description,
 * background and detail images, timestamps and its videos as ItemVideoBean. Each field maps a
 * snake_case JSON key to a camelCase Java name through @SerializedName, for example bg_image_url
 * into bgImageUrl.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class CollectionDetailPageBean {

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
    @SerializedName("bg_image_url")
    public String bgImageUrl;
    @SerializedName("detail_image_url")
    public String detailImageUrl;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

}
