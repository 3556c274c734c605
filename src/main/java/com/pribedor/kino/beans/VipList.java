/*
 * Holds VIP plans in vip_list, permission entries, warning titles and a user summary, all matched
 * by field name. Each VipListBean exposes its two pay-method flags through getters that return the
 * fields unchanged.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class VipList {


    public List<VipListBean> vip_list;

    public List<PermissionsBean> permissions;

    public List<WarningsBean> warnings;

    public UserBean user;


    public static class VipListBean {
        public int id;
        public String name;
        public String cn_name;
        public int duration;
        public double price;
        public double old_price;
        public String created_at;
        public String updated_at;
        /**
         * selected starts false after parsing unless the JSON carries a key with that name.
         */
        public boolean selected;
        public boolean entrust_mode;//是否是连续包月, true 表示连续包月(自动续费)
        public String old_price_str;//价格标签
        public String entrust_path;//微信连续包月参数
        /**
         * The initializers run in the implicit no-arg constructor Gson uses, so a missing
         * show_wechat_pay or show_alipay_pay key leaves the flag true. A JSON null is skipped for
         * primitives, so only an explicit false makes the getter return false.
         */
        public boolean show_wechat_pay = true;
        public boolean show_alipay_pay = true;

        public boolean isWechatPayVisible() {
            return show_wechat_pay;
        }

        public boolean isAlipayPayVisible() {
            return show_alipay_pay;
        }
    }

    public static class PermissionsBean {
        public String title;
        public String cn_title;
        public String image;
        public String preview_image;
    }

    public static class WarningsBean {
        public String title;
        public String cn_title;
    }

    public static class UserBean {
        public int id;
        public String name;
        public String avatar;
        public String vip_expiration_date;
        public String open_vip_date;
        public int vip_day;
        public boolean vip_is_valid;
        public int inviter_id;
        /**
         * balance and the income totals are ints here, so a fractional JSON value such as 12.5
         * fails to parse, whereas UserInfo holds them as doubles.
         */
        public int balance;

        public int remaining_vip_days;
        public int today_income;
        public int all_income;
        public int all_withdraw;
        public String last_client_info;
        public String created_at;
        public String updated_at;
    }

}
