/*
 * One purchasable item with price and old price as strings, bilingual name and description,
 * images, a refund warning and a default flag. Serializable lets it pass through Java
 * serialization.
 */
package com.pribedor.kino.beans;

import java.io.Serializable;

public class HeziList implements Serializable {

    public String name;
    public String price;
    public String old_price;
    public String description;
    public String cn_description;
    public String updated_at;
    public String created_at;
    public boolean is_default;
    public int id;
    public String cn_name;
    public boolean is_remove;
    public String app_id;

    public String refund_warning;
    public String preview_image;
    public String image;


}
