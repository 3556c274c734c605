/*
 * Holds one page of the video listing: top banner entries, category and country filters, a list of
 * ItemVideoBean movies and four heading strings. The nested DTOs mirror the JSON shape, with keys
 * bound through SerializedName. TopBannerDTO.MovieDTO.CategoriesDTO is reused by the page's
 * categories list, by CountriesDTO and by MoviesDTO, so changing it changes how all of these
 * parse.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class VideoAndTiyatirBean {

    @SerializedName("top_banner")
    public List<TopBannerDTO> topBanner;
    /**
     * Reuses the nested CategoriesDTO type, so this filter list and a banner movie's categories
     * share one shape.
     */
    @SerializedName("categories")
    public List<TopBannerDTO.MovieDTO.CategoriesDTO> categories;
    /**
     * Each country entry wraps a CategoriesDTO plus its own image URL.
     */
    @SerializedName("countries")
    public List<CountriesDTO> countries;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;
    /**
     * The empty-string defaults hold only when the key is missing, because Gson builds the object
     * through the implicit no-arg constructor. An explicit JSON null replaces them with null.
     */
    @SerializedName("kinolar_baslik")
    public String kinolar_baslik = "";
    @SerializedName("kinolar_alt_baslik")
    public String kinolar_alt_baslik = "";
    @SerializedName("search_baslik")
    public String search_baslik = "";
    @SerializedName("search_alt_baslik")
    public String search_alt_baslik = "";



    //轮播
    public static class TopBannerDTO {
        /**
         * Stays null when a banner entry has no movie key, leaving only imageUrl.
         */
        @SerializedName("movie")
        public MovieDTO movie;
        @SerializedName("image_url")
        public String imageUrl;
        public static class MovieDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("name")
            public String name;
            @SerializedName("url")
            public String url;
            @SerializedName("more_url")
            public String moreUrl;
            @SerializedName("poster_url")
            public String posterUrl;
            /**
             * price is a float, so JSON decimals parse but keep only float precision; for example,
             * 9.9 is stored as the nearest float value.
             */
            @SerializedName("price")
            public float price;
            @SerializedName("actors")
            public List<ActorsDTO> actors;
            @SerializedName("categories")
            public List<CategoriesDTO> categories;
            @SerializedName("platforms")
            public String platforms;
            @SerializedName("douban")
            public String douban;
            @SerializedName("description")
            public String description;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("data_status")
            public String dataStatus;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("for_vip_free")
            public boolean forVipFree;
            @SerializedName("cn_description")
            public String cnDescription;
            @SerializedName("sort_number")
            public int sortNumber;
            /**
             * Declared as List<?>, so Gson fills it with generic values: objects become maps,
             * arrays lists, numbers Double and strings String. Callers must cast each element.
             */
            @SerializedName("movie_items")
            public List<?> movieItems;
            @SerializedName("is_multiple_movie")
            public boolean isMultipleMovie;


            /**
             * Actor shape embedded in a movie, with the same keys as VideoActorBean except
             * movie_count.
             */
            public static class ActorsDTO {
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
            }

            /**
             * Category shape shared across this file. Unlike VideoCategoryTypes.CategoriesDTO, it
             * has no selected flag.
             */
            public static class CategoriesDTO {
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
                /**
                 * Refers to its own type, so a category can nest another category as deep as the
                 * JSON goes. Parsing stops where the key is absent or null.
                 */
                @SerializedName("category")
                public CategoriesDTO category;
                @SerializedName("sort_number")
                public int sortNumber;
                /**
                 * defaultImage and defaultCnImage come from default_image and cn_default_image,
                 * the same key pair that ShortVideoPageBean.BannerMoviesDTO reads.
                 */
                @SerializedName("default_image")
                public String defaultImage;

                @SerializedName("cn_default_image")
                public String defaultCnImage;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
            }
        }
    }

    //国家列表
    public static class CountriesDTO {
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("category")
        public TopBannerDTO.MovieDTO.CategoriesDTO category;
    }

    /**
     * Same keys and field types as TopBannerDTO.MovieDTO, reusing its ActorsDTO and CategoriesDTO,
     * so the same JSON binds to either type in the same way.
     */
    public static class MoviesDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("more_url")
        public String moreUrl;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("price")
        public float price;
        @SerializedName("actors")
        public List<TopBannerDTO.MovieDTO.ActorsDTO> actors;
        @SerializedName("categories")
        public List<TopBannerDTO.MovieDTO.CategoriesDTO> categories;
        @SerializedName("platforms")
        public String platforms;
        @SerializedName("douban")
        public String douban;
        @SerializedName("description")
        public String description;
        @SerializedName("is_remove")
        public boolean isRemove;
        @SerializedName("data_status")
        public String dataStatus;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("sort_number")
        public int sortNumber;
        /**
         * Same List<?> handling as MovieDTO.movieItems: elements arrive as maps, lists, Double or
         * String.
         */
        @SerializedName("movie_items")
        public List<?> movieItems;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
    }
}
