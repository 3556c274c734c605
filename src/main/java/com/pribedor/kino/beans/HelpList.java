/*
 * Help page data: a contact phone number and contact time, plus the list of help entries.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class HelpList {

    public String contact_tel;
    public String contact_time;
    public List<DataBean> data;

    /**
     * One help entry with bilingual name, title and content, an app id, a removal flag and
     * timestamps.
     */
    public static class DataBean {

        public String app_id;
        public String cn_content;
        public String cn_name;
        public String cn_title;
        public String content;
        public String created_at;
        public int id;
        public boolean is_remove;
        public String name;
        public String title;
        public String updated_at;
    }
}
