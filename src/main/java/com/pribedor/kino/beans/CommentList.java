/*
 * One user comment, together with a summary of the movie it was made on and the author's id, name
 * and avatar.
 */
package com.pribedor.kino.beans;

public class CommentList {

    public int id;
    public MovieBean movie;
    public String comment;
    public UserBean user;

    public static class MovieBean {

        public int id;
        public String name;
        public String cn_name;
        public String poster_url;
        public int free_play_time;
        /**
         * Held as an int here, while the collection movie classes use double and FavorListBean
         * uses float.
         */
        public int price;
        public boolean has_vip;
        public String douban;
        public String url;
        public String description;
        public String cn_description;
        public boolean for_vip_free;
        public boolean is_multiple_movie;
        public boolean is_short_flim;
        public int sort_number;
        public String created_at;
        public String updated_at;
    }

    public static class UserBean {

        public int id;
        public String name;
        public String avatar;
    }
}
