/*
 * Shows a list of items fetched through AppHttpClient.api in a RecyclerView, with a warning text
 * above it. onCreate builds the adapter over olqem_list and then calls loadData. loadData runs the
 * request on the IO dispatcher, refills that same list in place and switches emptyLayout between
 * loading, content, empty and error states. Both failure paths pass handleException a retry that
 * calls loadData again.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.PaydaOlqimiList
import com.pribedor.kino.databinding.PagePulAyrixOlqimiBinding
import com.pribedor.kino.http.AppHttpClient
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PulAyrixOlqimiPage : BaseViewBindingActivity<PagePulAyrixOlqimiBinding>() {

    /**
     * The adapter is built over this list, and loadData clears and refills it in place instead of
     * replacing it.
     */
    var olqem_list: ArrayList<PaydaOlqimiList.ListBean> = ArrayList()
    var olqemAdapter: AppBaseAdapter<PaydaOlqimiList.ListBean>? = null

    override fun initBinding() = PagePulAyrixOlqimiBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        olqemAdapter = createRecyclerAdapter(
            this,
            R.layout.item_pul_ayrix_olqimi,
            olqem_list
        ) {
            onBindViewHolder { holder, position, bean ->
                holder.getView<TextView>(R.id.title).text = (if (isUg()) bean?.title else bean?.cn_title).toString()
                holder.getView<TextView>(R.id.sub_title).text = (if (isUg()) bean?.desc else bean?.cn_desc).toString()
                holder.getView<TextView>(R.id.price).text = bean?.amount.toString()
            }
        }.also {
            binding.recyclerView.adapter = it
        }

        loadData()
    }

    fun loadData() {
        launch({
            binding.emptyLayout.showLoading()
            // Only the network call runs on Dispatchers.IO; the block then continues in the
            // launching context, where the views are updated.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.PaydaOlqimi()
            }
            result.success {
                binding.withdrawWarning.text = result.data.withdraw_warning.toString()
                olqem_list.clear()
                olqem_list.addAll(result.data.list)

                // The adapter is notified only when items arrived; an empty result shows the empty
                // view instead.
                if (olqem_list.isNotEmpty()) {
                    olqemAdapter?.notifyDataSetChanged()
                    binding.emptyLayout.showContent()
                } else {
                    binding.emptyLayout.showEmpty()
                }
            }.err {
                // A failed result goes to handleException with emptyLayout and a retry that
                // reloads.
                it.handleException(binding.emptyLayout) { loadData() }
            }
        }, { error ->
            // Retry loading from the error view
            error.handleException(binding.emptyLayout) {
                // This retry starts loadData from a new coroutine in lifecycleScope.
                lifecycleScope.launch { loadData() }
            }
        })
    }
}
