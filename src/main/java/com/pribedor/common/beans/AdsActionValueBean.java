/*
 * Serializable holder for an ad or action entry, with a nested value and nested ad-display
 * settings. Both nested classes are also Serializable, so the whole object graph can be serialized
 * together.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsActionValueBean implements Serializable {
    public int id;

    public String action;
    public ValueBean value;
    public AdsValueBean ads_value;

    public String ads_type;
    /**
     * The default "always" holds when the JSON lacks the key, because Gson builds the object
     * through its no-arg constructor; an explicit JSON null still overwrites it.
     */
    public String frequency_type = "always";
    public boolean is_show_vip;
    public String preview_image_url;

    public static class AdsValueBean implements Serializable {
        public boolean show_ad;
        public long view_time;
        public long ad_view_time;
    }

    public static class ValueBean implements Serializable {
        public boolean is_short_flim;

        public String miniprogram_pages;
        public String ghid;
        public String download_type;
        /**
         * The JSON key "package" maps onto pkg here, because package is a reserved Java word.
         */
        @SerializedName("package")
        public String pkg;
        public String parse_uri;
        public String show_vip;

        public String open_type;
        public String value;
    }
}
