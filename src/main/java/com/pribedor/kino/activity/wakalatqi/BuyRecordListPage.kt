/*
 * Lists income records from the server in a recycler view whose empty-state layout switches
 * between loading, content and empty views. onCreate sets the status bar, builds an adapter with
 * an initially empty list and a row binder, attaches it, then calls loadData. loadData runs the
 * request on the IO dispatcher and adds the returned records to the adapter. Both an error
 * response and the failure lambda passed to launch go to handleException, whose callback reruns
 * loadData.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.IncomeRecords
import com.pribedor.kino.databinding.KirimHatirisiActivityBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuyRecordListPage : BaseViewBindingActivity<KirimHatirisiActivityBinding>() {
    var adapter: AppBaseAdapter<IncomeRecords>? = null

    override fun initBinding(): KirimHatirisiActivityBinding {
        return KirimHatirisiActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont)
            .init()
        adapter = createRecyclerAdapter<IncomeRecords>(
            context = this,
            layout = R.layout.item_kirim_list,
            data = arrayListOf()
        ) {
            onBindViewHolder { holder: QuickViewHolder, _: Int, data: IncomeRecords? ->
                holder.setText(R.id.title_tv, data?.description.toString())
                holder.setText(R.id.created_at, data?.created_at.toString())
                holder.setText(R.id.price_tv, "¥" + data?.amount)
            }
        }
        binding.recyclerView.adapter = adapter
        loadData()

    }

    fun loadData() {
        binding.emptyLayout.showLoading()
        launch({
            val res = withContext(Dispatchers.IO) {
                AppHttpClient.api.IncomeRecords()
            }
            res.success {

                // Null and empty lists both show the empty view; only a non-empty list reaches
                // addAll.
                if (it.data.isNullOrEmpty().not()) {
                    adapter?.addAll(it.data!!)
                    binding.emptyLayout.showContent()
                } else {
                    binding.emptyLayout.showEmpty()
                }
            }.err {
                // The retry callback starts again from showLoading.
                handleException(it, binding.emptyLayout) { loadData() }
            }
        }, {
            handleException(it, binding.emptyLayout) { loadData() }
        }, {})
    }
}
