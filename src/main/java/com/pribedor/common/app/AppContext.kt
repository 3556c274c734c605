/*
 * Process-wide mutable session state held in a companion object, covering the login token and user
 * data, mode switches and device identifiers, read and written directly by other code.
 */
package com.pribedor.common.app

import com.pribedor.common.beans.AddressInfo
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.beans.ShortPlaySetting

class AppContext {
    companion object {
        //当前登录的用户信息
        var userInfo: LoginResultBean.UserInfo? = null

        /**
         * Login status depends only on token: an empty token means logged out even when userInfo
         * is set.
         */
        fun isLogin(): Boolean = token.isNotEmpty()

        var token = ""
        var jpush_id = ""
        //用户的地址信息
        var selectedAdress: AddressInfo? = null

        //渠道来源
        var brand_channel: String = ""

        //厂商
        var brand_rom = ""

        // 是否是儿童模式
        var is_children_mode = false

        var is_flow_switch = false

        var user_is_paying = false
        var user_is_paying_vip = false

        //授权
        var privacy_policy = false
        var loginData: LoginResultBean? = null
        /**
         * Defaults to true, so App's resume filter finishes unlisted activities until this is
         * cleared.
         */
        var is_simple_mode = true
        //用户扫描的二维码
        var scanned_qrcode = ""

        //输入的推荐码
        var invite_code = ""
        // 设备的唯一标识
        var device_unique_id = ""
        //短剧配置
        var short_play_settings: ShortPlaySetting? = null
        //是否是第一次打开app
        var is_first_open_app = false
        var manufactor = ""
        var current_selected_home_tab_key = ""
        var current_selected_home_tab_key_id = 0
        /**
         * False when userInfo is null or vipIsValid is not true.
         */
        fun isVipUser() = userInfo?.vipIsValid == true
    }
}
