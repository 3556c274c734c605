/*
 * Shows a list of agent members with running totals. onCreate builds a recycler adapter over an
 * initially empty list, attaches it, then calls loadData. loadData fetches on a background thread,
 * writes the member and income totals, and appends members to the adapter. It also moves the empty
 * layout between loading, content and empty states. Any failure hands the empty layout a retry
 * that simply runs loadData again.
 */
package com.pribedor.kino.activity.wakalatqi

import android.os.Bundle
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AgenMember
import com.pribedor.kino.databinding.PageWakalatqiMembersBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WakalatqiMembers:BaseViewBindingActivity<PageWakalatqiMembersBinding>() {

    var adapter: AppBaseAdapter<AgenMember.MembersBean>? = null

    override fun initBinding(): PageWakalatqiMembersBinding {
        return PageWakalatqiMembersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        adapter = createRecyclerAdapter(
            this,
            R.layout.item_wakaltqi_member_list,
            arrayListOf<AgenMember.MembersBean>()
        ) {
            onBindViewHolder { holder, i, bean ->
                loadImage(holder,bean?.avatar?:"",holder.getView<ImageView>(R.id.image))
                holder.setText(R.id.user_name,bean?.name.toString())
                holder.setText(R.id.date_tv,bean?.created_at.toString())
                // The plus sign and yuan prefix are added here, so an income of 12.5 shows as
                // "+¥12.5".
                holder.setText(R.id.price_tv,"+¥${bean?.income}")
            }
        }

        binding.recyclerView.adapter = adapter

        loadData()
    }

    fun loadData() {
        // Loading is shown first, so the empty layout covers the list until the success or error
        // branch replaces it.
        binding.emptyLayout.showLoading()
        launch({
            // Only the request runs on Dispatchers.IO; the result returns to the launching
            // context, where the views below are touched.
            val list = withContext(Dispatchers.IO){ AppHttpClient.api.AgenMember() }
            list.success {
                binding.totalMembers.setText(it.data.total_members.toString())
                binding.totalIncome.setText(it.data.total_income.toString())
                // Totals are written even when members is null or empty, so the empty state still
                // shows the counts above it.
                if(!it.data.members.isNullOrEmpty()) {
                    // addAll appends rather than replaces, so rows from any earlier successful
                    // call stay in the adapter.
                    adapter?.addAll(it.data.members)
                    binding.emptyLayout.showContent()
                }else binding.emptyLayout.showEmpty()
            }.err {
                // An error response here and a thrown exception at the second lambda get the same
                // retry, which starts again from the loading state.
                it.handleException(binding.emptyLayout){
                    loadData()
                }
            }
        }, {
            it.handleException(binding.emptyLayout){
                loadData()
            }
        }, {})
    }

}
