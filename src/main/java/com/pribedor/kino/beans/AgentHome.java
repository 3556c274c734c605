/*
 * Holds the agent home screen: total and today's income, balance, withdraw amount and limit,
 * download links and rule texts for the app and TV app, a share poster and a list of videos.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.ArrayList;

public class AgentHome {
    public double all_income;
    /**
     * balance is a String, while the income and withdraw amounts are doubles.
     */
    public String balance;
    public double today_income;
    public String avatar;
    public String tv_app_download_url;
    public String tv_app_profit_rule_text;
    public Poster poster;
    public String app_profit_rule_text;
    public String app_download_url;
    public double withdraw_amount;
    public int withdraw_limit;
    public String name;

    public ArrayList<ItemVideoBean> movies;

    /**
     * Pairs a preview image with its download link.
     */
    public static class Poster {
        public String preview_image;
        public String download_url;
    }
}
