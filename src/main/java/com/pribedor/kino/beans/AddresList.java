/*
 * Describes one saved address of a user, with contact name and phone, city, detail text and a
 * default flag. Implementing Serializable lets instances pass through Java serialization.
 */
package com.pribedor.kino.beans;

import java.io.Serializable;

public class AddresList  implements Serializable {

    public String name;
    public String tel;
    public int city_id;
    public String detail_address;
    public String app_id;
    public int user_id;
    public String updated_at;
    public String created_at;
    public String full_city;
    public int id;
    public boolean is_default;//是否是默认地址
    public boolean edit;
    public boolean is_remove;//0 没被移除，1移除
    public boolean select;


}
