/*
 * Shows a paged list of HeziList items fetched through AppHttpClient, fifteen per page, inside a
 * pull-to-refresh layout. onCreate wires the refresh and load-more gestures, which set the shared
 * page counter and then call initList. initList builds the offset from page, fetches on the IO
 * dispatcher, and either replaces or appends the adapter items. Each row opens HeziWebView by id,
 * or OrderActivity with the item passed as a Serializable extra. Failures go to handleException
 * with a retry that reruns initList.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.common.extensions.launch
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.HeziList
import com.pribedor.kino.databinding.HeziSelectPageBinding
import com.pribedor.kino.http.AppHttpClient
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pribedor.common.extensions.isUg
import android.view.View
import android.widget.ImageView
import java.io.Serializable

class HeziSelectPage : BaseListActivity<HeziSelectPageBinding, HeziList>() {

    override fun initBinding() = HeziSelectPageBinding.inflate(layoutInflater)

    /**
     * Binds one row per item; the title uses name when isUg() is true and cn_name otherwise.
     */
    override fun createAdapter(): AppBaseAdapter<HeziList> = createRecyclerAdapter<HeziList>(R.layout.item_hezi_list) {
        onBindViewHolder { holder, position, item ->
            holder.setText(R.id.title, if (isUg()) item?.name.toString() else item?.cn_name.toString())
            holder.setText(R.id.price_tv, "¥${item?.price}")
            holder.getView<View>(R.id.buy).click {
                // Resets the shared selectedAdress in AppContext so each order screen opens with
                // no address already chosen.
                AppContext.selectedAdress = null
                val intent = Intent(this@HeziSelectPage, OrderActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("goods", item as Serializable?)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            holder.itemView.click {
                val intent = Intent(this@HeziSelectPage, HeziWebView::class.java)
                // Falls back to id 0 when the item is null.
                intent.putExtra("id", item?.id ?: 0)
                startActivity(intent)
            }
            holder.getView<ImageView>(R.id.poster).load(item?.preview_image.toString())
        }
    }

    /**
     * Zero-based page number shared by the refresh and load-more handlers; initList reads it both
     * for the offset and to choose between replacing and appending.
     */
    var page = 0

    /**
     * loading only controls whether the empty layout shows its spinner; the retry paths call it
     * with the default false.
     */
    suspend fun initList(
        loading: Boolean = false,
    ) {
        val map = HashMap<String, Any>()
        page.let {
            // Offset in items: page 2 gives index 30 with count 15, requesting items from offset
            // 30.
            map["index"] = it * 15
        }
        map["count"] = 15
        launch({
            if (loading) binding.emptyLayout.showLoading()
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_tv_box_list(map)
            }
            result.success {
                binding.emptyLayout.showContent()

                // result.data is serialized back to JSON and parsed with a TypeToken so that it
                // becomes a typed List<HeziList>.
                val gson = Gson()
                val list = gson.toJson(result.data)
                val videoResult: List<HeziList>? = gson.fromJson(
                    list,
                    object : TypeToken<List<HeziList>>() {}.type
                )
                // Later pages append, while page 0 replaces the whole list, as a refresh requires.
                if (page > 0) {
                    adapter.addAll(videoResult!!)
                } else {
                    adapter.submitList(videoResult)
                }
                // Checked after the update, so the empty state appears only when the adapter holds
                // no items at all, not when a later page comes back empty.
                if (adapter.items.isNullOrEmpty()) {
                    binding.emptyLayout.showEmpty(getString(R.string.is_empty))
                }
            }.err {
                it.handleException(binding.emptyLayout) {
                    // The retry keeps the current page value, so a failed load-more retries that
                    // same page.
                    lifecycleScope.launch { initList() }
                }
            }
        }, {
            it.handleException(binding.emptyLayout) {
                lifecycleScope.launch { initList() }
            }
        }, {
            // Both indicators are stopped because this one method serves refresh and load-more
            // alike.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        // The first load calls initList without loading, so the spinner is shown here instead.
        binding.emptyLayout.showLoading()

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // Reset before loading so that the result replaces the list rather than being
                // appended.
                page = 0
                initList()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            lifecycleScope.launch {
                page += 1
                initList()
            }
        }

        lifecycleScope.launch {
            initList()
        }

        binding.buyHistory.click {
            startActivity(Intent(this@HeziSelectPage, BuyHistoryPage::class.java))
        }
    }

}
