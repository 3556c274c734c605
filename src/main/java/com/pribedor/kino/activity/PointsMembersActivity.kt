/*
 * Loads and shows the points member list along with total member and income figures. onCreate sets
 * the status bar, wires the back button, builds a recycler adapter that maps each member to a row,
 * then calls loadData. loadData puts the empty layout into loading and fetches on the IO
 * dispatcher. The response fills the totals and the list, and any failure goes to handleException
 * with loadData as the retry.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.AgenPointsMember
import com.pribedor.kino.databinding.PagePointsMembersBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsMembersActivity : BaseViewBindingActivity<PagePointsMembersBinding>() {

    /**
     * Null until onCreate assigns it; loadData only reaches it through a safe call.
     */
    var adapter: AppBaseAdapter<AgenPointsMember.MembersBean>? = null

    override fun initBinding() = PagePointsMembersBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        binding.back.click { finish() }

        adapter = createRecyclerAdapter<AgenPointsMember.MembersBean>(
            R.layout.item_points_member_list
        ) {
            onBindViewHolder { holder, _, item ->
                loadImage(holder, item?.avatar ?: "", holder.getView(R.id.image))
                // When the item is null, these templates show the literal text "null" rather than
                // a blank.
                holder.setText(R.id.user_name, "${item?.name}")
                holder.setText(R.id.user_id, "ID:${item?.user_id}")
                holder.setText(R.id.date_tv, "${item?.created_at}")
                holder.setText(R.id.price_tv, "+${item?.income}")
            }
        }
        binding.recyclerView.adapter = adapter
        loadData()
    }

    fun loadData() {
        binding.emptyLayout.showLoading()
        launch(this, {
            val resp = withContext(Dispatchers.IO) {
                AppHttpClient.api.AgenPointsMember()
            }
            resp.success {
                binding.totalMembers.text = "${it.data.total_members}"
                binding.totalIncome.text = "${it.data.total_income}"

                val members = it.data.members
                // A null list and an empty list both end in the empty state, so submitList only
                // runs with at least one member.
                if (!members.isNullOrEmpty()) {
                    adapter?.submitList(it.data.members)
                    binding.emptyLayout.showContent()
                } else {
                    binding.emptyLayout.showEmpty()
                }

            }.err {
                it.handleException(binding.emptyLayout) {
                    loadData()
                }
            }
        }, {
            // Uses the same handling and retry as the err branch, for failures that launch passes
            // to this block.
            it.handleException(binding.emptyLayout) {
                loadData()
            }
        }, {})
    }
}
