/*
 * Makes a tap on the city field open a bottom popup for picking a region. On the first tap it asks
 * the server for the top-level regions (parent_id 0) and builds the dialog once a non-empty list
 * arrives. It then fills the dialog's adapter. The dialog is kept in cityDialog, so later taps
 * only show it again.
 */
package com.pribedor.kino.activity.address

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.beans.CityList
import com.pribedor.kino.databinding.AddEditAddressActivityBinding
import com.pribedor.kino.databinding.SelectCityDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun AddEditAddressActivity.init_add_address_dialog_old() {

    (binding as AddEditAddressActivityBinding).cityTv.click {

        // This is a new variable on every tap, so it only stops showDialog from running twice
        // within one tap's callbacks.
        var isFirst = true

        // On a server error or a thrown exception, action gets an empty list, so the caller still
        // hears back.
        fun getCity(parent_id: Int, action: (cities: List<CityList>) -> Unit) {

            // 请求服务端获取区域列表
            launch({

                // loading() here is paired with loaded() in the third block passed to launch.
                loading()
                val ref = HashMap<String, Any>()
                ref["parent_id"] = parent_id
                // The network request runs on Dispatchers.IO, off the main thread.
                val result =
                    withContext(Dispatchers.IO) { getRegionsRequest(ref) }
                result.success(GetRegionsResultHandler(action)).err { errMsg ->
                    this@init_add_address_dialog_old.showToast(errMsg.message.toString())
                    action(arrayListOf())
                }
            }, {
                showToast(it.message.toString())
                action(arrayListOf())
            }, {
                loaded()
            })

        }

        fun showDialog() {
            // Storing the dialog in cityDialog sends every later tap down the else branch below.
            cityDialog = createBottomPopup(
                R.layout.select_city_dialog
            ) {

                onCreate {
                    /**
                     * 设置关闭按钮
                     */
                    SelectCityDialogBinding.bind(findViewById(R.id.box_layout)).apply {
                        close.click(ShowDialogDismissListener(this@createBottomPopup))
                    }
                    // Tabs, region list and its adapter (city_adapter), which the fetched regions fill
                    AddressDialogSetup(this@createBottomPopup, this@init_add_address_dialog_old).invoke()
                }
            }
        }

        if (cityDialog == null) {
            getCity(0) {

                // An empty list, which includes every error case, means no dialog opens.
                if (it.isNotEmpty()) {

                    if (isFirst) {
                        // 展示区域选择框
                        showDialog()
                        isFirst = false
                    }

                    // The list is emptied first, and the fetched regions are submitted after a 500
                    // ms pause. notifyDataSetChanged then forces a full redraw.
                    lifecycleScope.launch {
                        city_adapter?.submitList(arrayListOf())
                        delay(500)
                        city_adapter?.submitList(it)
                        city_adapter?.notifyDataSetChanged()
                    }

                }
            }
        } else {
            // This reopens the existing dialog with its last contents and makes no new request.
            cityDialog?.show()
        }

    }
}
