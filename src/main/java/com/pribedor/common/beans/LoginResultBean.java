/*
 * Login response parsed from JSON: the user profile and the session token, with snake_case keys
 * mapped onto camelCase names through @SerializedName.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class LoginResultBean {

    @SerializedName("user")
    public UserInfo user;
    @SerializedName("token")
    public String token;

    /**
     * Profile and VIP status of the logged-in user; the dates stay as raw strings and are not
     * parsed here.
     */
    public static class UserInfo {

        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("vip_expiration_date")
        public String vipExpirationDate;
        @SerializedName("open_vip_date")
        public String openVipDate;
        @SerializedName("vip_is_valid")
        public boolean vipIsValid;
        @SerializedName("vip_day")
        public int vipDay;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String for text, a
         * Map for an object, or null when absent.
         */
        @SerializedName("avatar")
        public Object avatar;
        @SerializedName("inviter_id")
        public int inviterId;
        @SerializedName("last_client_info")
        public String lastClientInfo;
        @SerializedName("vip_day_title")
        public String vip_day_title;
        /**
         * These plain-named fields have no annotation, so Gson uses the field name itself as the
         * JSON key.
         */
        public String phone_number;
        public boolean bind_phone_state;
    }
}
