/*
 * Holds a short-video page: category entries, banner movies and a month number, with keys bound by
 * SerializedName. The categories list is typed as BannerMoviesDTO, and each entry pairs a
 * VideoCategory with plain and cn_ image URLs.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategory;

import java.util.List;

public class ShortVideoPageBean {

    @SerializedName("categories")
    public List<BannerMoviesDTO> categories;

    @SerializedName("banner_movies")
    public List<ItemVideoBean> bannerMovies;

    @SerializedName("month")
    public int month;

    public static class BannerMoviesDTO {
        @SerializedName("active_image")
        public String activeImage;
        @SerializedName("default_image")
        public String defaultImage;

        @SerializedName("cn_active_image")
        public String activeCnImage;
        @SerializedName("cn_default_image")
        public String defaultCnImage;
        @SerializedName("category")
        public VideoCategory category;
        /**
         * Has no SerializedName, so under Gson's default naming it binds only to a JSON key
         * spelled selected. Otherwise it starts false after parsing and is left for callers to
         * set.
         */
        public boolean selected;
    }

}
