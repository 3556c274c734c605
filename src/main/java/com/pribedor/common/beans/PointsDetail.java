/*
 * Points balance of the user with a history list; each entry holds a title, a time, an amount and
 * prefix text.
 */
package com.pribedor.common.beans;

import java.util.List;

public class PointsDetail {

    public int user_points;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public String created_at;
        public int points;
        public String points_prefix;
        public String cn_title;
    }
}
