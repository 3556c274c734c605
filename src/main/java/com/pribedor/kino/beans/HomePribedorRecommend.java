/*
 * Groups a two-language name with a list of ItemVideoBean movies; selected carries no annotation
 * and starts as false.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class HomePribedorRecommend {

    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;
    public boolean selected;

}
