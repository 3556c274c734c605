/*
 * Holds one order together with its buyer address and tv_box item. Money values mix types: amount
 * and freight_fee are strings while total_amount is a double, and the nested TvBoxBean keeps its
 * prices and freight fee as doubles.
 */
package com.pribedor.kino.beans;

public class OrderDetail {

    public int id;
    public int user_id;
    public int tv_box_id;
    public String app_id;
    public String pay_type;
    /**
     * Kept as text, so it must be parsed before any arithmetic or comparison with total_amount.
     */
    public String amount;
    public int count;
    public String freight_fee;
    public String order_no;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    /**
     * A primitive boolean, so an unset is_payed cannot be told apart from an explicit false.
     */
    public boolean is_payed;
    public String pay_type_str;
    public String status_str;
    public double total_amount;
    public int address_id;
    public AddressBean address;
    public TvBoxBean tv_box;
    public boolean is_remove;

    public static class AddressBean {
        public int id;
        public String app_id;
        public int user_id;
        public boolean is_default;
        public String city;
        public int city_id;
        public String full_city;
        public String detail_address;
        public String tel;
        public String name;
        public boolean is_remove;
        public String created_at;
        public String updated_at;
        public String deleted_at;
    }

    public static class TvBoxBean {
        public int id;
        public String app_id;
        public String name;
        public String cn_name;
        public String image;
        public double price;
        public double old_price;
        public String description;
        public String cn_description;
        public boolean is_remove;
        public String created_at;
        public String updated_at;
        public double freight_fee;
        public String deleted_at;
        public String refund_warning;
        public String preview_image;
    }
}
