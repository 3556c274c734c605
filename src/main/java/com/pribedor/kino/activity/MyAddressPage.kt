/*
 * Shows the user's saved addresses in a list and lets them pick, edit, delete, add or set a
 * default address. Each time the activity resumes, the adapter is emptied and initList fetches the
 * list again, so returning from the add/edit screen shows fresh data. The row callbacks built in
 * onCreate either call updateState or send the remove request, and both reload through initList on
 * success. Picking a row stores an AddressInfo copy in AppContext.selectedAdress and closes the
 * page.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AddressInfo
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AddresList
import com.pribedor.kino.databinding.MyAddressListActivityBinding
import com.pribedor.kino.extensions.CommonDelete
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAddressPage : BaseViewBindingActivity<MyAddressListActivityBinding>() {


    /**
     * Built in onCreate and null until then, so calls made through adapter? before setup do
     * nothing.
     */
    var adapter: AppBaseAdapter<AddresList>? = null
    /**
     * Sent as the index field of every list request, with 15 items asked for per request.
     */
    var page: Int = 1
    override fun initBinding(): MyAddressListActivityBinding {
        return MyAddressListActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Clears old rows before reloading so deleted or edited addresses don't linger; onResume
        // also runs right after onCreate, so this is where the first load happens.
        adapter?.submitList(arrayListOf())
        initList()
    }

    var open = false

    /**
     * Fetches the address list on the IO dispatcher and fills the adapter. When loading is true
     * the empty layout's spinner is shown first; for the initial load onCreate shows it instead.
     * Both failure paths pass handleException a retry that calls initList again without the
     * spinner.
     */
    fun initList(
        loading: Boolean = false
    ) {

        val map = hashMapOf<String, Any>()
        map["index"] = page
        map["count"] = 15
        launch({
            if (loading) binding.emptyLayout.showLoading()
            val res = withContext(Dispatchers.IO) {
                AppHttpClient.api.AddressList(map)
            }
            err(res.success {
                // Round-trips res.data through JSON so it becomes a typed List<AddresList>; the
                // anonymous TypeToken subclass keeps the generic type that erasure would otherwise
                // lose.
                val js = Gson().toJson(res.data)
                val list = Gson().fromJson<List<AddresList>>(js,
                    object : TypeToken<List<AddresList?>?>() {}.type
                )
                adapter?.submitList(list)
                // Checks the adapter's items after submitting, so an empty reply shows the empty
                // message and any rows show the content.
                if (adapter?.items.isNullOrEmpty()) {
                    binding.emptyLayout.showEmpty(getString(R.string.is_empty))
                } else {
                    binding.emptyLayout.showContent()
                }
            }, {
                it.handleException(binding.emptyLayout) {
                    lifecycleScope.launch {
                        initList(false)
                    }
                }

            })

        }, {
            it.handleException(binding.emptyLayout) {
                lifecycleScope.launch {
                    initList(false)
                }
            }
        }, {
            loaded()
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.emptyLayout.showLoading()

        this.adapter = createRecyclerAdapter(
            R.layout.address_list,
            arrayListOf<AddresList>()
        ) {
            onBindViewHolder { holder, _, item ->
                holder.setText(R.id.address_area, item?.full_city.toString())
                holder.setText(R.id.address_detail, item?.detail_address.toString())
                holder.setText(R.id.user_name, item?.name.toString())
                holder.setSelected(R.id.moren, item?.is_default!!)
                holder.setText(R.id.phone, item?.tel.toString())


                // The box is checked only when the item is non-null and its is_default is exactly
                // true.
                holder.getView<CheckBox>(R.id.moren).isChecked = item != null && item.is_default == true

                // Tapping the default box marks this address as default locally, then sends the
                // whole record through updateState, which reloads the list on success.
                holder.getView<View>(R.id.moren).click {
                    item!!.is_default = true
                    updateState(item)
                }
                // A long press asks for confirmation, then removes the address by id; on success
                // the list is cleared and reloaded. Returning true consumes the long press so the
                // row's normal click does not also fire.
                holder.itemView.setOnLongClickListener {
                    this@MyAddressPage.CommonDelete(
                        title = getString(R.string.confirm_delete),
                        message = getString(R.string.delete_remark)
                    ) {
                        launch({
                            loading()
                            val map = hashMapOf<String, Any>()
                            map["id"] = item?.id.toString()
                            val res = withContext(Dispatchers.IO) {
                                AppHttpClient.api.RemoveAddress(map)
                            }
                            err(res.success {
                                showToast(it.message.toString())
                                adapter?.submitList(arrayListOf())
                                initList()
                            }, {
                                showToast(it.message.toString())
                            })

                        }, {
                            showToast(it.message.toString())
                        }, {
                            loaded()
                        })
                    }
                    true
                }
                holder.itemView.click {
                    // Copies the row's fields into an AddressInfo, stores it in
                    // AppContext.selectedAdress and finishes, so the chosen address is passed on
                    // through shared state rather than a result intent.
                    val selectedAddress = AddressInfo()
                    selectedAddress.id = item.id
                    selectedAddress.detail_address = item?.detail_address
                    selectedAddress.city_id = item?.city_id!!
                    selectedAddress.name = item?.name
                    selectedAddress.full_city = item?.full_city
                    selectedAddress.tel = item?.tel
                    AppContext.selectedAdress = selectedAddress
                    finish()
                }
                holder.getView<View>(R.id.edit).click {
                    val intent = Intent(this@MyAddressPage, AddEditAddressActivity::class.java)
                    val bundle = Bundle()
                    // Sets edit on the adapter's own item before serializing it under the key
                    // "addres" for AddEditAddressActivity.
                    item?.edit = true
                    bundle.putSerializable("addres", item)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }
        binding.recyclerView.adapter = adapter
        binding.addAddress.click {
            startActivity(Intent(this, AddEditAddressActivity::class.java))
        }
    }


    /**
     * Sends every field of item to EditAddress, with is_default as already set by the caller. On
     * success the list is reloaded without first clearing the adapter; on failure only a toast is
     * shown.
     */
    fun updateState(item: AddresList) {
        loading()
        val map = hashMapOf<String, Any>()
        map["name"] = item.name.toString()
        map["tel"] = item.tel.toString()
        map["city_id"] = item.city_id.toString()
        map["is_default"] = item.is_default
        map["detail_address"] = item.detail_address.toString()
        map["id"] = item.id
        launch({
            val res = withContext(Dispatchers.IO) {
                AppHttpClient.api.EditAddress(map)
            }
            err(res.success {
                initList()
            }, {
                showToast(it.message.toString())
            })

        }, {
            showToast(it.message.toString())
        }, {
            loaded()
        })
    }


}
