/*
 * Models the collections overview page: banner entries, each wrapping a whole collection with its
 * movies, and a plain list of collections. Each branch declares its own nested movie class, so
 * changing one movie shape leaves the other branch's parsing unchanged. Most keys are mapped
 * through @SerializedName from snake_case to camelCase. preview_image, region_title,
 * category_title, their cn_ variants and preview_poster_url have no annotation and read keys equal
 * to their field names.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionPageBean {

    @SerializedName("banner_collections")
    public List<BannerCollectionsDTO> bannerCollections;
    @SerializedName("collection_list")
    public List<CollectionListDTO> collectionList;

    /**
     * One banner: imageUrl or preview_image is what gets shown, and collection is the full
     * collection it refers to, movies included.
     */
    public static class BannerCollectionsDTO {

        @SerializedName("collection")
        public CollectionDTO collection;
        @SerializedName("image_url")
        public String imageUrl;
        public String preview_image;

        /**
         * Has the same fields as CollectionListDTO except the region and category titles, so a
         * banner collection carries no such labels.
         */
        public static class CollectionDTO {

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
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("movies")
            public List<MoviesDTO> movies;

            /**
             * Per-movie summary inside a banner collection. freePlayTime is an int whose unit is
             * not stated here.
             */
            public static class MoviesDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("name")
                public String name;
                @SerializedName("cn_name")
                public String cnName;
                @SerializedName("poster_url")
                public String posterUrl;
                @SerializedName("free_play_time")
                public int freePlayTime;
                /**
                 * A double here, while CommentList uses int and FavorListBean uses float for the
                 * same key.
                 */
                @SerializedName("price")
                public double price;
                @SerializedName("has_vip")
                public boolean hasVip;
                @SerializedName("for_vip_free")
                public boolean forVipFree;
                @SerializedName("douban")
                public String douban;
                @SerializedName("is_multiple_movie")
                public boolean isMultipleMovie;
                @SerializedName("sort_number")
                public int sortNumber;
                @SerializedName("description")
                public String description;
                @SerializedName("cn_description")
                public String cnDescription;
                @SerializedName("updated_at")
                public String updatedAt;
                @SerializedName("created_at")
                public String createdAt;
            }
        }
    }

    /**
     * One row of the collection list. Beyond its own name, it carries region and category titles
     * in two languages.
     */
    public static class CollectionListDTO {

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
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        public String region_title;
        public String category_title;
        public String region_cn_title;
        public String category_cn_title;
        @SerializedName("movies")
        public List<MoviesDTO> movies;

        /**
         * Same fields as the banner movie class plus preview_poster_url. Because the types are
         * separate, a key added to one is not parsed for the other list.
         */
        public static class MoviesDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("poster_url")
            public String posterUrl;
            @SerializedName("free_play_time")
            public int freePlayTime;
            @SerializedName("price")
            public double price;
            @SerializedName("has_vip")
            public boolean hasVip;
            @SerializedName("for_vip_free")
            public boolean forVipFree;
            @SerializedName("douban")
            public String douban;
            @SerializedName("is_multiple_movie")
            public boolean isMultipleMovie;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("description")
            public String description;
            @SerializedName("cn_description")
            public String cnDescription;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("created_at")
            public String createdAt;
            public String preview_poster_url;
        }
    }
}
