/*
 * Titled block of VideoCollectionBean entries; title_show is a primitive boolean, so a missing key
 * means false.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainPageVideoCollection {

    @SerializedName("title_show")
    public boolean titleShow;
    @SerializedName("title")
    public String title;
    @SerializedName("title_cn")
    public String titleCn;
    @SerializedName("collections")
    public List<VideoCollectionBean> collections;

}
