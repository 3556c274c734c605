/*
 * Holds one actor with name and description in plain and cn_ variants, an image URL and a sort
 * number. Keys are bound by SerializedName.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

public class VideoActorBean {
    @SerializedName("id")
    public int id;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Has no SerializedName, so under Gson's default naming it binds to the key movie_count. If
     * that key is absent it stays 0.
     */
    public int movie_count;
}
