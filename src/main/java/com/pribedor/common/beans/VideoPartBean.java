/*
 * Item shape close to CommonBean, adding a state string, with a reply tree built through
 * sub_comments of the same type and an attached movie.
 */
package com.pribedor.common.beans;

import java.util.List;

public class VideoPartBean {
    public int id;
    public String key;
    public String content;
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

    public boolean selected;
    public boolean subscribe;

    public String state;
    public int like_count;

    public boolean is_liked;

    public String username;

    /**
     * Self-nesting list that may be null or nested to any depth.
     */
    public List<VideoPartBean> sub_comments;
    public int movie_id;
    public ItemVideoBean movie;
}
