/*
 * Holds one VIP plan with camel-case fields bound by SerializedName. The unannotated selected flag
 * stays false unless a key named selected is present.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

public class VipListBean {


    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("duration")
    public int duration;
    @SerializedName("price")
    public double price;
    @SerializedName("old_price")
    public double oldPrice;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    //是否选中
    public boolean selected;
}
