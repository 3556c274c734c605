/*
 * Shows the user's order history as a paged list, fetching 12 orders at a time from the order-list
 * API. onCreate shows a loading state and requests the first page. onLoadMore bumps the shared
 * page counter and requests the next page, and initList turns that counter into an offset. The
 * first page replaces the adapter's items while later pages are appended, and a short page tells
 * the load-more helper that nothing further remains. Tapping a row opens the order's detail screen
 * with its id.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.loadState.LoadState
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.OrderList
import com.pribedor.kino.databinding.BuyHistoryPageBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyHistoryPage : BaseListActivity<BuyHistoryPageBinding, OrderList>() {
    /**
     * Zero-based page counter shared by onLoadMore and initList; it is incremented before initList
     * runs so that the offset points at the next batch.
     */
    var page = 0

    override fun initBinding(): BuyHistoryPageBinding = BuyHistoryPageBinding.inflate(layoutInflater)

    override fun createAdapter(): AppBaseAdapter<OrderList> = createRecyclerAdapter<OrderList>(R.layout.item_history_list) {
        onBindViewHolder { holder, _, item ->
            item?.run {
                // Picks the box name according to the isUg() check, and uses cn_name otherwise.
                holder.setText(
                    R.id.goods_name,
                    if (isUg()) tv_box.name else tv_box.cn_name
                )
                holder.setText(R.id.price_tv, "¥$amount")
                holder.setText(R.id.state, status_str.toString())
                holder.setText(R.id.created_at, created_at.toString())
                holder.getView<ImageView>(R.id.goods_image).load(tv_box?.preview_image.toString())
                holder.itemView.click {
                    startActivity(Intent(this@BuyHistoryPage, OrderDetailActivity::class.java).apply { putExtra("id", item?.id) })
                }
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        page++
        lifecycleScope.launch {
            initList(false)
        }
    }

    suspend fun initList(loading: Boolean = false) {
        // 12 orders per page
        val map = HashMap<String, Any>()
        // The offset is page times page size, so page 2 requests index 24 with count 12.
        map["index"] = page * 12
        map["count"] = 12
        launch({
            if (loading) binding.emptyLayout.showLoading()
            val result = withContext(Dispatchers.IO) { AppHttpClient.api.get_order_list(map) }
            result.success {
                binding.emptyLayout.showContent()
                // Page 0 replaces the whole list, while any later page is appended to it.
                if (page <= 0) adapter.submitList(result.data)
                else adapter.addAll(result.data)
                if (adapter?.items.isNullOrEmpty()) binding.emptyLayout.showEmpty(getString(R.string.is_empty))
                // A page with fewer than 12 items, such as 7, marks the end of the list so that no
                // further load-more is triggered.
                adapterHelper.trailingLoadState = LoadState.NotLoading(result.data.size < 12)
            }.err {
                // The retry action reloads the current page without showing the loading view.
                handleException(it, binding.emptyLayout) {
                    lifecycleScope.launch { initList() }
                }
            }
        }, { error ->
            handleException(error, binding.emptyLayout) {
                lifecycleScope.launch { initList() }
            }
        }, {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The loading view is shown here because initList defaults to loading = false.
        binding.emptyLayout.showLoading()

        lifecycleScope.launch {
            initList()
        }
    }
}
