/*
 * Holds order pricing with a delivery address and a tvbox item. Here the TvboxBean prices and
 * freight_fee are strings and AddressBean.deleted_at is an Object, so these nested types differ
 * from OrderDetail's and are not interchangeable.
 */
package com.pribedor.kino.beans;

public class OrderInfo {

    /**
     * amount is a double while total_amount and freight_fee are strings.
     */
    public double amount;
    public AddressBean address;
    public String freight_fee;
    public String total_amount;
    public TvboxBean tvbox;

    public static class TvboxBean {
        public int id;
        public String app_id;
        public String name;
        public String cn_name;
        public String image;
        public String price;
        public String old_price;
        public String description;
        public String cn_description;
        public boolean is_remove;
        public String created_at;
        public String updated_at;
        public String freight_fee;
        public String deleted_at;
        public String refund_warning;
    }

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
        public Object deleted_at;
    }
}
