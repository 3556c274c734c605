/*
 * General-purpose list item shared by several kinds of JSON payloads, so most fields stay null or
 * zero in any one use. It nests itself through sub_comments to form a reply tree and can carry an
 * attached movie and an action value.
 */
package com.pribedor.common.beans;

import java.util.List;

public class CommonBean {
    public int id;
    public String key;
    public String content;
    public String url;
    public String cn_title;
    public String name;
    public String date_prefix;
    public String title;
    public String name_cn;
    public String video_url;
    public String title_cn;
    public String cn_name;
    public String ads_open_type;
    public String ads_open_value;
    public String poster_url;
    public String image;
    public String key_id;
    public String preview_image;
    public AdsActionValueBean.ValueBean value;

    public boolean selected;
    public boolean subscribe;

    public int like_count;
    public boolean is_liked;
    public String action;
    public ItemVideoBean movie;
    public String username;
    public String user_avatar;
    /**
     * Replies reuse this same type, and each can hold its own sub_comments, so traversal must
     * allow any depth and a null list.
     */
    public List<CommonBean> sub_comments;
    public int movie_id;
}
