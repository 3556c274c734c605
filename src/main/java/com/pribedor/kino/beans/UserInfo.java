/*
 * Holds a user's profile, VIP state and money totals, each field matched to a JSON key of the same
 * name. The money fields are doubles, so fractional amounts parse, unlike the int totals in
 * VipList.UserBean. Dates stay as unparsed Strings.
 */
package com.pribedor.kino.beans;

public class UserInfo {

    public int id;
    public String name;
    public String phone_number;
    public String avatar;
    public int sex;
    public String birthday;
    public String last_client_info;
    public String vip_expiration_date;
    public String open_vip_date;
    public int vip_day;
    public boolean bind_wechat_state; //是否已经绑定微信
    public boolean bind_phone_state; //是否绑定手机
    public boolean vip_is_valid;
    public double balance;
    public double today_income; //收入
    public double all_income; //累计总收入
    public double all_withdraw; //已提现
    public int inviter_id;
    public String created_at;
    public String updated_at;
    public String android_app_open_id;


}
