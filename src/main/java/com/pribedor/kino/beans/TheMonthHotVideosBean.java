/*
 * Holds a titled month entry with a list of Items. Each Items is its own titled list of
 * ItemVideoBean movies plus a selected flag.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class TheMonthHotVideosBean {
    public String title;
    public String title_cn;
    /**
     * month is a String here, unlike the int month in ShortVideoPageBean.
     */
    public String month;


    public List<Items> items;

    public static class Items {
        public String title;
        public String title_cn;
        public List<ItemVideoBean> movies;
        public boolean selected;
    }

}
