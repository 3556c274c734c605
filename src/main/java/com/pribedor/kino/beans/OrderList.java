package com.pribedor.kino.beans;

import com.pribedor.common.beans.CommonBean;

/**
 * Flat order entry with item names, images and double-typed prices, fees and amount, plus a
 * CommonBean tv_box and a status_str label.
 */
public class OrderList {

    public int id;
    public String app_id;
    public String name;
    public String cn_name;
    public String image;
    public String description;
    public String cn_description;
    public boolean is_remove;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String refund_warning;
    public double price;
    public double old_price;
    public double freight_fee;
    public double amount;
    public CommonBean tv_box;
    public String status_str;
}
