/*
 * Holds a movie's promotion page for agents: id, titles, poster, country, year, rating text, type,
 * bilingual content, a list of titled images and a list of buttons.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class GetAgentMovieDetail {

    public int movie_id;
    public String movie_title;
    public String movie_poster_url;
    public String country;
    public String movie_cn_title;
    public String year;
    public String douban;
    public String type;
    public String content;
    public String cn_content;
    public List<PosterListBean> poster_list;
    public List<ButtonListBean> button_list;

    public static class PosterListBean {

        public String title;
        public String image;
    }

    /**
     * Each button has a link, a bilingual label and bilingual copy text.
     */
    public static class ButtonListBean {

        public String title;
        public String url;
        public String cn_title;
        public String copy_text;
        public String copy_cn_text;
    }
}
