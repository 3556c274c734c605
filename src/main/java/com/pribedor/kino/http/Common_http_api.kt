/*
 * Fetches the logged-in user's profile on the IO dispatcher and caches it in AppContext and the
 * VIP expiry preference. It then publishes the profile to the app view model's user_info. That
 * value is cleared when logged out or when the status isn't SUCCESS.
 */
package com.pribedor.kino.http

import com.google.gson.Gson
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.topActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取用户信息
suspend fun api_get_user_info() {
    if (!AppContext.isLogin() || AppContext.token.length <= 0) {
        (topActivity()!!.application as App).appViewModel.user_info.value = null
        return
    }

    var user_info: LoginResultBean.UserInfo?=null

    try {
        //切换线程
        var httpResponseBean = withContext(Dispatchers.IO) {
            AppHttpClient.api.get_user_info()
        }
        if(httpResponseBean.status != "SUCCESS") {
            AppContext.userInfo = null
            (lastActivity().application as App).appViewModel.user_info.value = null
            return
        }

        // The data field arrives untyped, so it is serialized back to JSON and parsed as UserInfo.
        user_info = Gson().fromJson(Gson().toJson(httpResponseBean.data),LoginResultBean.UserInfo::class.java)
        AppContext.userInfo = user_info
        AppPref.saveDownloadedVideoVipExpirationTime(user_info.vipExpirationDate)

    }catch (e : Exception) {
        // Any failure returns early, leaving the view model's previous user_info unchanged.
        return
    }

    // Guarded because topActivity() returns a nullable value that the !! rejects.
    try {
        (topActivity()!!.application as App).appViewModel.user_info.value = user_info
    }catch (e : Exception){

    }

}
