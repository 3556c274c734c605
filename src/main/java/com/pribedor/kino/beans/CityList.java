/*
 * One city entry. parent_id points at the entry above it, and the Boolean select can be null when
 * not set.
 */
package com.pribedor.kino.beans;

public class CityList {

    public String name;
    public int parent_id;
    public int city_code;
    public String app_id;
    public boolean is_remove;
    public String updated_at;
    public String created_at;
    public int id;
    public String cn_name;
    public Boolean select;
}
