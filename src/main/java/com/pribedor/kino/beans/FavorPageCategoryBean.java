/*
 * One category tab on the favorites page, with id, bilingual names, sort order and timestamps read
 * from JSON.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

public class FavorPageCategoryBean {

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
    public boolean selected;
}
