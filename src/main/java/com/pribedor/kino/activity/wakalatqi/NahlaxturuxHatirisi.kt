/*
 * Screen that fetches a list of records from AppHttpClient on the IO dispatcher and shows each
 * one's creation time, yuan amount and state text in a RecyclerView. onCreate builds the adapter
 * around an empty list and attaches it before calling loadData, so results are added to an adapter
 * already on screen. emptyLayout switches between loading, empty, content and error states.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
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
import com.pribedor.kino.beans.WithdrawalHiistory
import com.pribedor.kino.databinding.NahlaxturuxHatirisiBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 提现记录
class NahlaxturuxHatirisi : BaseViewBindingActivity<NahlaxturuxHatirisiBinding>() {

    var adapter: AppBaseAdapter<WithdrawalHiistory>? = null

    override fun initBinding(): NahlaxturuxHatirisiBinding {
        return NahlaxturuxHatirisiBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        // The list starts empty, and rows arrive only through addAll in loadData.
        adapter = createRecyclerAdapter(R.layout.item_nahlaxturux_list, arrayListOf()) {
            onBindViewHolder { holder, _, item ->
                holder.setText(R.id.created_at, item?.created_at.toString())
                holder.setText(R.id.price_tv, "¥" + item?.amount.toString())
                holder.setText(R.id.state_text, item?.state_text.toString())
            }
        }

        binding.recyclerView.adapter = adapter
        loadData()
    }

    fun loadData() {
        binding.emptyLayout.showLoading()
        launch({
            val res = withContext(Dispatchers.IO) {
                AppHttpClient.api.WithdrawalHiistory()
            }
            res.success {
                if (it.data.isNullOrEmpty()) {
                    binding.emptyLayout.showEmpty()
                } else {
                    adapter?.addAll(it.data)
                    binding.emptyLayout.showContent()
                }
            }.err {
                // A failed result and a thrown exception both go to handleException with loadData
                // as the retry action, so a retry repeats the whole request from the loading
                // state.
                it.handleException(binding.emptyLayout) { loadData() }
            }
        }, {
            it.handleException(binding.emptyLayout) { loadData() }
        }, {

        })
    }
}
