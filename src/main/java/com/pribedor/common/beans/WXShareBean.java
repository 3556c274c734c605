/*
 * Share settings as plain strings: title, description, thumbnail, path and user name, plus a
 * second set of texts for share_income_points.
 */
package com.pribedor.common.beans;

public class WXShareBean {
    public String wx_desc;
    public String wx_title;
    public String wx_thum;
    public String wx_path;
    public String wx_user_name;
    public String share_income_points_desc;
    public String share_income_points_thumb;
    public String share_income_points_title;
    public String share_income_points_url;
}
