/*
 * Holds app-wide state as LiveData fields and a replaying SharedFlow, kept in an AndroidViewModel
 * so several screens can observe the same values. The menu category list always starts with one
 * selected entry with id 0, and reset_app_menu_category puts it back to exactly that state.
 * Payment results go through a private flow that only setEntrustPayEesult writes to, while
 * observers read the read-only view.
 */
package com.pribedor.common.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.liulishuo.filedownloader.DownloadTask
import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.beans.WXShareBean

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppViewModel(application: Application): AndroidViewModel(application) {
    val app_config_data = MutableLiveData<AppConfigBean>()
    /**
     * This is a plain list rather than LiveData, so observers are not notified when it is cleared
     * or filled.
     */
    val app_menu_category: ArrayList<CommonBean> = ArrayList()
    val arguments = MutableLiveData<AppConfigBean.AgreementBean>()
    val companyName = MutableLiveData<String>()
    val wx_share = MutableLiveData<WXShareBean>()
    var show_vip_image = MutableLiveData<String>()
    var is_simple_mode = MutableLiveData<Boolean>()

    /**
     * A replay of 1 keeps the latest value, so a collector that subscribes after the emit still
     * receives the most recent result.
     */
    private val _entrust_pay_result = MutableSharedFlow<String>(1)
    var entrust_pay_result: SharedFlow<String> = _entrust_pay_result.asSharedFlow()

    var scan_qrcode_result = ""
    /**
     * emit is a suspending call, so it runs inside viewModelScope, and a pending emit is cancelled
     * if the view model is cleared.
     */
    fun setEntrustPayEesult(value: String) {
        viewModelScope.launch {
            _entrust_pay_result.emit(value)
        }
    }

    val user_info = MutableLiveData<LoginResultBean.UserInfo>()

    var downloadListener: MutableLiveData<DownloadTask> = MutableLiveData()

    init {
        app_menu_category.add(CommonBean().also {
            it.id = 0
            it.name = "بارلىق"
            it.cn_name = "全部"
            it.selected = true
        })
    }

    /**
     * Clears the list and adds a new CommonBean equal to the one from init, so any selection state
     * on the old default entry is dropped.
     */
    fun reset_app_menu_category(){
        app_menu_category.clear()
        app_menu_category.add(CommonBean().also {
            it.id = 0
            it.name = "بارلىق"
            it.cn_name = "全部"
            it.selected = true
        })
    }
}
