/*
 * Holds the app-wide configuration parsed from JSON: ad switches and ad slot ids, agreement texts,
 * menu categories, ad action entries, download limits and share settings. Nested static classes
 * group the ad ids, the customer-service link and the agreement strings. The three download limits
 * start at 5, 15 and 30 and keep those values whenever the JSON omits their keys, since Gson runs
 * the field initializers through the no-arg constructor.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfigBean {
    public String company_name;
    public boolean is_show_chaping_ad_first_open_app;
    public boolean is_show_chaping_ad;
    public boolean is_show_chaping_ad_vip_user;
    public UniAdConfig uni_ad_config;
    public AgreementBean agreement;
    public List<CommonBean> app_menu_category;
    /**
     * Each entry reuses AdsActionValueBean, so it carries the same action, value and ad display
     * settings.
     */
    public List<AdsActionValueBean> ads_action_value_list;
    public String show_vip_image;
    // 下载电影限制的数量
    @SerializedName("movie_download_limit_count")
    public int movie_download_limit_count = 5;
    // 多剧集电影限制的集数
    @SerializedName("multiple_movie_episode_download_limit_count")
    public int multiple_movie_episode_download_limit_count = 15;
    // 短剧集数限制
    @SerializedName("short_video_episode_download_limit_count")
    public int short_video_episode_download_limit_count = 30;

    public String qiandao_layout_webview_url;
    /**
     * Null when the JSON has no such object, so callers must check it before reading url or
     * corpId.
     */
    public WechatCustomerServiceConfig wechat_customer_service_config;

    public boolean juliang_convert_active;
    public boolean juliang_convert_register;
    public boolean juliang_convert_payment;

    public WXShareBean wx_share;
    /**
     * Ad slot identifiers, all kept as strings; the two reward count fields are strings too, so
     * callers must parse them before doing arithmetic.
     */
    public static class UniAdConfig {
        public String home_page_chaping_ad_id;
        public String play_page_before_play_ad_id;
        public String short_play_page_video_ad_id;
        public String app_statartup_interstitial_ad_id;
        public String points_page_reward_ad_count;
        public String points_page_reward_integral_count;
        public String points_page_video_ad_id;

        public String home_page_banner_ad_id;                 // 首页底部banner
        public String play_page_video_ad_id;                  // 视频试看广告视频
        public String short_play_page_bottom_banner_ad_id;              // 短剧页面底部banner
        public String play_page_banner_ad_id;                              // 播放页面底部banner
    }

    public static class WechatCustomerServiceConfig {
        public String url;
        public String corpId;
    }

    /**
     * Agreement texts or links keyed by purpose; nothing here sets defaults, so every field is
     * null when its key is absent.
     */
    public static class AgreementBean {
        public String app_use; // 使用协议
        public String login; // 注册，登录协议

        public String buy;
        public String buy_vip; // 购买会员协议
        public String buy_vip_entrust; // 电影VIP自动续费免密支付委托扣款协议1
        public String sdk; // 三方sdk
        public String user_private_info; // 个人信息授权协议
        public String secrecy; // 隐私政策协议
        public String bilim_muluk; // 内容审核
        /**
         * Boxed Boolean: it stays null when the JSON omits the key, so unboxing it without a null
         * check throws NullPointerException.
         */
        public Boolean auto_select_buy_entrust_agreement_check;
        public Boolean auto_select_buy_vip_agreement_check;
        // 扣款方免密支付协议文案
        public String buy_vip_entrust_warning;
        // 免密支付协议分界线
        public String entrust_sep_title;
        public String agreement_content;
    }
}
