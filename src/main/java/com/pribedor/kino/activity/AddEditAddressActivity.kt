/*
 * Shows a form for one address and creates or updates that address on the server. onCreate reads
 * an AddresList from the intent extra "addres" and uses its city_id and edit flag to pick add,
 * edit or read-only mode, filling or enabling the fields to match. SelectArea writes the four
 * CityList levels into the city text. On submit, empty fields stop the request; otherwise a map is
 * built and sent to AddAddress or EditAddress on the IO dispatcher, with a loading state around
 * the call.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.address.init_add_address_dialog
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AddresList
import com.pribedor.kino.beans.CityList
import com.pribedor.kino.databinding.AddEditAddressActivityBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditAddressActivity : BaseViewBindingActivity<AddEditAddressActivityBinding>() {
    val INDEX_TAB_PROVINCE = 0
    val INDEX_TAB_CITY = 1
    val INDEX_TAB_COUNTY = 2
    val INDEX_TAB_STREET = 3
    var address_info: AddresList? = null
    /**
     * Set in onCreate; picks AddAddress over EditAddress and leaves "id" out of the request.
     */
    var isAdd = false


    override fun initBinding() = AddEditAddressActivityBinding.inflate(layoutInflater)

    var cityDialog: AppBottomPopupDialog? = null
    var city_adapter: AppBaseAdapter<CityList>? = null

    /**
     * Only street.id reaches the server, as city_id; the other three levels are used only for the
     * text built in SelectArea.
     */
    var province = CityList()
    var city = CityList()
    var county = CityList()
    var street = CityList()


    /**
     * The isUg branch joins name values with spaces, while the other joins cn_name values with no
     * separator, so levels "A", "B", "C", "D" show as "A B C D" or "ABCD".
     */
    fun SelectArea() {
        if (isUg()) {
            binding.cityTv.setText(
                "${province.name} ${city.name} ${county.name} ${street.name}"
            )
        }
        else {
            binding.cityTv.setText(
                "${province.cn_name}${city.cn_name}${county.cn_name}${street.cn_name}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        address_info =
            (intent.getSerializableExtra("addres") as? AddresList) ?: AddresList()
        // A city id of 0 means a new address is being added
        if (address_info?.city_id == 0) {
            isAdd = true
            binding.cityTv.isEnabled = true
            binding.nameEdit.isEnabled = true
            binding.phoneEdit.isEnabled = true
            binding.addressDetail.isEnabled = true
        } else {
            // Edit mode fills every field from the saved address and leaves their enabled state
            // unchanged.
            if (address_info?.edit == true) {
                // Seeding street.id keeps the saved city id in the request when the user submits
                // without choosing a new region.
                street.id = address_info?.city_id!!
                binding.cityTv.text = address_info?.full_city.toString()
                binding.nameEdit.setText(address_info?.name.toString())
                binding.phoneEdit.setText(address_info?.tel.toString())
                binding.addressDetail.setText(address_info?.detail_address.toString())
                binding.switchDefalult.isChecked = (address_info != null && address_info!!.is_default)
                isAdd = false
            } else {
                binding.cityTv.isEnabled = false
                binding.nameEdit.isEnabled = false
                binding.phoneEdit.isEnabled = false
                binding.cityTv.text = address_info?.full_city.toString()
                binding.nameEdit.setText(address_info?.name.toString())
                binding.phoneEdit.setText(address_info?.tel.toString())
                binding.addressDetail.setText(address_info?.detail_address.toString())
                binding.switchDefalult.isChecked = (address_info != null && address_info!!.is_default)
            }

        }
        init_add_address_dialog()
        binding.submit.click {
            // Checks name, phone, city text and detail in that order and returns at the first
            // empty one, so nothing is sent.
            if (binding.nameEdit.text.isNullOrEmpty()) {
                showToast(this@AddEditAddressActivity, getString(R.string.select_city))
                return@click
            } else if (binding.phoneEdit.text.isNullOrEmpty()) {
                showToast(this@AddEditAddressActivity, getString(R.string.select_city))
                return@click
            } else if (binding.cityTv.text.isNullOrEmpty()) {
                showToast(this@AddEditAddressActivity, getString(R.string.select_city))
                return@click
            } else if (binding.addressDetail.text.isNullOrEmpty()) {
                showToast(this@AddEditAddressActivity, getString(R.string.select_city))
                return@click
            }
            loading(this)
            // is_default goes as a Boolean; every other value, city_id included, goes as a String.
            var map = hashMapOf<String, Any>(
                "name" to binding.nameEdit.text.toString(),
                "tel" to binding.phoneEdit.text.toString(),
                "city_id" to street.id.toString(),
                "is_default" to binding.switchDefalult.isChecked,
                "detail_address" to binding.addressDetail.text.toString()
            )
            if (!isAdd) {
                // Only updates carry the record id, and the !! throws if the passed address has
                // none.
                map["id"] = address_info?.id!!
            }

            // The first lambda runs the request, the second shows the message of any thrown
            // exception, and the third calls loaded to end the loading begun above.
            launch({
                var result = withContext(Dispatchers.IO) {
                    if (isAdd) {
                        AppHttpClient.api.AddAddress(map)
                    } else {
                        AppHttpClient.api.EditAddress(map)
                    }
                }
                // A success shows the server message and closes the screen; an err shows the
                // message and keeps the form open for another try.
                result.success {
                    showToast(this@AddEditAddressActivity, it.message.toString())
                    finish()
                }.err {
                    showToast(this@AddEditAddressActivity, it.message.toString())
                }
            }, {
                showToast(this@AddEditAddressActivity, it.message.toString())
            }, {
                loaded(this)
            })
        }
    }
}
