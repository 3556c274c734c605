/*
 * Holds VIP plans and permission entries, like VipList but without warnings or user data. Its
 * VipListBean adds app_id, sort_number, is_remove and data_status to the fields of
 * VipList.VipListBean.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class VipTagsList {


    public List<VipListBean> vip_list;

    public List<PermissionsBean> permissions;


    public static class VipListBean {
        public int id;
        public String app_id;
        public String name;
        public String cn_name;
        public int duration;
        public double price;
        public double old_price;
        public int sort_number;
        public boolean entrust_mode;//是否是连续包月, true 表示连续包月(自动续费)
        public String entrust_path;//微信连续包月参数
        public boolean is_remove;
        public String created_at;
        public String updated_at;
        public String data_status;
        public String old_price_str;//价格标签
        public boolean selected;
        /**
         * Both flags start true through their initializers, so a missing key or a JSON null leaves
         * the getter true. Only an explicit false turns a flag off.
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

}
