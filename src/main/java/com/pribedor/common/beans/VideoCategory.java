/*
 * One category as parsed from JSON, with its sort order, images and a start and end color kept as
 * raw strings. The field selected is client-side state, which Gson leaves false when the key is
 * absent.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class VideoCategory {
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("id")
    public int id;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("name")
    public String name;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("image")
    public String image;
    /**
     * These plain-named fields have no annotation, so Gson maps them by their own names.
     */
    public String preview_image;
    public String key_id;
    public String key;
    public String start_color;
    public String end_color;
    public boolean selected;
}
