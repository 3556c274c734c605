/*
 * Holds public fields with no logic or checks; any field not filled stays null, and app_order_id
 * stays 0.
 */
package com.pribedor.kino.beans;

/**
 * An order created for payment: the WeChat pay request's fields, or the Alipay order string, and
 * the app's own order id.
 */
public class WechatPayResult {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public int app_order_id;
    public String alipay_order;
}
