/*
 * Holds one actor's profile with bilingual name and description fields, birth and profession
 * details, and that actor's videos. The class has no logic; callers read and write its public
 * fields directly.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class ActorDetail {

    public int id;
    public String name;
    public String cn_name;
    public String image_url;
    public String description;
    public String cn_description;
    public String profession;
    public String birth_date;
    public String birth_place;
    public String nationality;
    public String zodiac_sign;
    public int sort_number;
    public String data_status;
    public String created_at;
    public String updated_at;
    /**
     * Stored apart from movies, and nothing here keeps it equal to movies.size(), so the two can
     * differ if the list is partial.
     */
    public int movies_count;//数量

    public List<ItemVideoBean> movies;

}
