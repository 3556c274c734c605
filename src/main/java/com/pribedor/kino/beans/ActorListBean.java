/*
 * Summarises an actor for list display: names, a full and a preview image, a video count and the
 * actor's videos.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class ActorListBean {

    public int id;
    public String name;
    public String cn_name;
    public String image_url;
    public String preview_image_url;
    public int movies_count;
    public List<ItemVideoBean> movies;

}
