/*
 * One VIP purchase record, with validity given both as text and as a nullable Boolean.
 */
package com.pribedor.kino.beans;

public class BuyVipHistory {
    public String valid;
    public String cn_vip_name;
    public String vip_name;
    public String duration;
    public String amount;
    public String buy_time;
    public Boolean is_valid;
}
