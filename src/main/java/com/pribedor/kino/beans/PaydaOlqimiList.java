package com.pribedor.kino.beans;

import java.util.List;

/**
 * Holds a withdraw_warning string and a list of ListBean entries, each with amount, title and
 * description strings.
 */
public class PaydaOlqimiList {

    public String withdraw_warning;
    public List<ListBean> list;

    public static class ListBean {
        public String amount;
        public String title;
        public String desc;
        public String cn_desc;
        public String cn_title;
    }
}
