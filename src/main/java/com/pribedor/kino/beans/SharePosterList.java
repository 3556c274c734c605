/*
 * Holds share posters and CommonBean warnings as two lists. Each PosterList entry is filled from
 * JSON through the SerializedName keys shown, with snake_case keys bound to camel-case fields.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.CommonBean;

import java.util.List;

//分享的海报列表
public class SharePosterList {

    public List<PosterList> poster_list;

    public List<CommonBean> warning_list;

    public static class PosterList {
        @SerializedName("app_id")
        public String appId;
        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("id")
        public int id;
        @SerializedName("is_remove")
        public boolean isRemove;

        @SerializedName("poster")
        public String poster;
        /**
         * qrcodeX and qrcodeY are ints. A missing qrcode_x or qrcode_y key leaves them at 0, and a
         * fractional JSON value fails to parse.
         */
        @SerializedName("qrcode_x")
        public int qrcodeX;
        @SerializedName("qrcode_y")
        public int qrcodeY;
        @SerializedName("save_btn_text")
        public String saveBtnText;

        @SerializedName("updated_at")
        public String updatedAt;

    }


}
