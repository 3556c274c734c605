/*
 * One actor card for the home page, with bilingual name and description, image, sort order,
 * timestamps and the categories linked to the actor. Every field maps a snake_case JSON key to a
 * camelCase name through @SerializedName, for example image_url into imageUrl.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeActors {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Gson leaves this null when the key is missing, because no initializer sets it, so check for
     * null before iterating.
     */
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    /**
     * A category tag with sort order, id, bilingual names and timestamps. It is field-for-field
     * like the other CategoriesDTO classes here, but a distinct type.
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
