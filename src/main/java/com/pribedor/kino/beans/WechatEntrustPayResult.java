/*
 * Holds the result of a pre-entrust request: two status codes and a message, app and merchant ids,
 * a nonce and a signature. It also has two unannotated mini_app fields that are matched by field
 * name.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

public class WechatEntrustPayResult {

    @SerializedName("pre_entrustweb_id")
    public String preEntrustwebId;
    @SerializedName("return_code")
    public String returnCode;
    @SerializedName("return_msg")
    public String returnMsg;
    @SerializedName("result_code")
    public String resultCode;
    @SerializedName("appid")
    public String appid;
    @SerializedName("mch_id")
    public String mchId;
    @SerializedName("nonce_str")
    public String nonceStr;
    @SerializedName("sign")
    public String sign;
    public String mini_app_ghid;
    public String mini_app_path;
}
