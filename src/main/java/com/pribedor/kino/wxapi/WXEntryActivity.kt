/*
 * Receives the WeChat SDK's result intent: onCreate hands it to the application's shared IWXAPI,
 * which calls back onResp or onReq on this activity. onResp dispatches on the response class:
 * share and business-view outcomes go out as EventBus events, and a mini program response of type
 * 19 passes its extMsg to the app view model. An auth response either binds WeChat to the account
 * or logs in through the HTTP API, storing the token, login data and user in AppContext and
 * preferences. Every handled response ends by finishing the activity.
 */
package com.pribedor.kino.wxapi

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.ToastHelper
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.success
import com.pribedor.kino.eventbus.LoginEvent
import com.pribedor.kino.eventbus.WXShareMessageEvent
import com.pribedor.kino.eventbus.WithdrawMessageEvent
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {


    /**
     * Assigned in onCreate before handleIntent runs, so it is set before any callback arrives.
     */
    lateinit var api: IWXAPI

    override fun onResp(baseResp: BaseResp) {

        if (baseResp is SendMessageToWX.Resp) {
            val eventBus = EventBus.getDefault()
            eventBus.post(
                WXShareMessageEvent().apply {
                    // Only ERR_OK counts as success; a cancel or any other error code posts false.
                    success = baseResp.errCode == BaseResp.ErrCode.ERR_OK
                }
            )
            finish()
        } else if (baseResp is WXLaunchMiniProgram.Resp) {
            //拉起小程序
            if (baseResp.type == 19) {
                // extMsg is passed to the view model unchanged; the activity finishes whether or
                // not the type matched.
                val extraData = baseResp.extMsg
                (application as App).appViewModel.setEntrustPayEesult(extraData)
            }
            finish()
        } else if (baseResp is WXOpenBusinessView.Resp) {
            EventBus.getDefault().post(WithdrawMessageEvent().apply {
                success = baseResp.errCode == BaseResp.ErrCode.ERR_OK
            })
            finish()
        }


        //微信登陆授权
        if (baseResp is SendAuth.Resp) {
            // Checked after the chain above rather than as part of it, and the work runs in
            // lifecycleScope, tied to this activity's lifecycle.
            lifecycleScope.launch {
                val data: HashMap<String, Any> = HashMap()
                data["code"] = baseResp.code

                // The request state separates binding from login; a bind response without a code
                // just closes the activity without any request.
                if (baseResp.state.contentEquals("bind_wechat")) {
                    if (baseResp.code == null) finish() else BindWechat(baseResp.code)
                    return@launch
                }

                try {
                    // The login call runs on the IO dispatcher; any exception it throws lands in
                    // the catch below and is shown as a toast.
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.login_to_wechat(data)
                    }
                    when {
                        // Success needs both the type flag and status "SUCCESS"; any other
                        // combination shows the server's message instead.
                        result.type && result.status == "SUCCESS" -> {

                            lifecycleScope.launch {
                                // The in-memory session is filled first, then the same login data
                                // is written to preferences as JSON under LOGIN_DATA.
                                AppContext.token = result.data.token
                                AppContext.loginData = result.data
                                AppContext.userInfo = result.data.user
                                val json = Gson().toJson(result.data)
                                prefSet(this@WXEntryActivity, AppPref.LOGIN_DATA, json)
                                // finish() does not cancel this Handler post, so listeners receive
                                // the LoginEvent about 1000 ms after the activity closes.
                                Handler().postDelayed({
                                    val eventBus1 = EventBus.getDefault()
                                    eventBus1.post(
                                        LoginEvent().apply {
                                            isSuccess = true
                                            login_type = "wechat"

                                        }
                                    )
                                }, 1000)
                                finish()
                            }
                        }

                        else -> {
                            ToastHelper.show(topActivity(), result.message.toString())
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    ToastHelper.show(topActivity(), e.message.toString())
                    finish()
                }

            }
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    override fun onReq(baseReq: BaseReq) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = (application as App).wxApi
        api.handleIntent(intent, this)
    }


    /**
     * Sends the code to the bind endpoint on IO and toasts the message of the value returned by
     * success, then finishes; an exception toasts its own message instead.
     */
    fun BindWechat(code: String) {
        lifecycleScope.launch {
            try {

            val result = withContext(Dispatchers.IO) {

                val data: HashMap<String, Any> = HashMap()
                data["code"] = code
                AppHttpClient.api.BindWechat(data).success {  }
            }
            ToastHelper.show(this@WXEntryActivity, result.message.toString())
            finish()
            } catch (e: Exception) {
                ToastHelper.show(this@WXEntryActivity, e.message.toString())
                finish()
            }

        }
    }

}
