/*
 * Shows the signed-in user's VIP purchase history in a list. onCreate sets the status bar font,
 * binds an adapter over the datas list to the recycler view, then calls LoadData in the lifecycle
 * scope. LoadData shows a loading state and fetches the history on the IO dispatcher. It then
 * either ends the session when login is required, fills the list and switches to the empty or
 * content view, or shows the error with a retry that calls LoadData again. loaded is passed as the
 * completion callback.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.BuyVipHistory
import com.pribedor.kino.databinding.VipHistoryBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipHistory : BaseViewBindingActivity<VipHistoryBinding>() {

    var pointAdapter: AppBaseAdapter<BuyVipHistory>? = null
    var datas = ArrayList<BuyVipHistory>()

    /**
     * Page index: at 0 or below, results replace the list; above 0, they are appended.
     */
    var page = 0

    override fun initBinding() = VipHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        pointAdapter = createRecyclerAdapter<BuyVipHistory>(this, R.layout.vip_history_list, datas) {
            onBindViewHolder { helper, position, item ->
                helper.setText(R.id.price_tv, item?.amount.toString())
                // The name comes from vip_name when isUg() is true, otherwise from cn_vip_name.
                helper.setText(R.id.name_tv, if (isUg())item?.vip_name.toString()else item?.cn_vip_name.toString())
                helper.setText(R.id.date, item?.buy_time.toString())
                helper.setText(R.id.state, item?.valid.toString())
                // The state view is selected only when is_valid is exactly true, so null counts as
                // unselected.
                helper.setSelected(R.id.state,item?.is_valid == true)
            }
        }

        binding.recyclerView.adapter = pointAdapter

        lifecycleScope.launch {
            LoadData()
        }
    }

    fun LoadData() {

        binding.emptyLayout.showLoading()

        launch({
            val data = withContext(Dispatchers.IO) {
                return@withContext AppHttpClient.api.BuyVipHistory()
            }

            // Not logged in: clear the stored login and close the screen
            data.login {
                lifecycleScope.launch {
                    showToast("سېستىمىغا كىرىپ مەشغۇلات قىلىڭ")
                    // Both the stored login data and the in-memory token are cleared, so later
                    // requests start without the old session.
                    prefSet(AppPref.LOGIN_DATA, "")
                    AppContext.token = ""
                    // A short pause lets the toast show before the activity closes.
                    delay(500)
                    finish()
                }
            }

            data.success {
                // Round-trips data.data through JSON so Gson can rebuild it as a typed
                // ArrayList<BuyVipHistory> using the TypeToken below.
                val json = Gson().toJson(data.data)

                val itemType = object : TypeToken<ArrayList<BuyVipHistory>>() {}.type
                val item: ArrayList<BuyVipHistory>? = Gson().fromJson(json, itemType)

                if (page <= 0) {
                    pointAdapter?.submitList(item)
                } else {
                    pointAdapter?.addAll(item!!)
                }

                // Reads the adapter's items after the submit or append, so a null or empty result
                // shows the empty layout.
                if (pointAdapter?.items.isNullOrEmpty()) {
                    binding.emptyLayout.showEmpty()
                } else {
                    binding.emptyLayout.showContent()
                }
            }.err {
                // A server-reported error is shown in emptyLayout, and its retry callback reruns
                // LoadData.
                it.handleException(binding.emptyLayout) {
                    lifecycleScope.launch {
                        LoadData()
                    }
                }
            }

        }, {
            // Exceptions thrown by the request or by parsing get the same display and retry.
            it.handleException(binding.emptyLayout) {
                lifecycleScope.launch {
                    LoadData()
                }
            }
        }, onComplete = {
            loaded()
        })
    }

}
