/*
 * Holds an update_available flag and a nested Update object. update stays null when its key is
 * absent, so check it before reading its fields.
 */
package com.pribedor.kino.beans;

public class UpdateApp {
    public boolean update_available;
    public Update update;

    public static class Update {
        public String version_name;
        public String desc;
        public String cn_desc;
        public String url;

        public String jump_market_package;
        public boolean jump_market_update;
        public boolean force_update;
    }

}
