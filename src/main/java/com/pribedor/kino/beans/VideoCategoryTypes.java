/*
 * Holds one filter group with its own id, names and sort number, plus a list of CategoriesDTO
 * options. key, key_id and scroll_to_position have no SerializedName, so under default naming they
 * bind only to keys spelled the same way. Otherwise they stay null and 0.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCategoryTypes {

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

    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    //分类filter参数
    public String key;
    public String key_id;

    public int scroll_to_position;

    /**
     * Option entry whose selected flag starts false after parsing unless a selected key is
     * present.
     */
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

        //是否选中
        public boolean selected;


    }
}
