/*
 * Shows a paged list of courses fetched from the course-list API, 12 at a time, and opens
 * WakalatqiCoursePlayPage with the course id when an item is tapped. The page field is the shared
 * state. onCreate loads page 0 with a loading view. Each load-more raises page by one and appends
 * the results. Failures go to the empty layout, which can retry the same request.
 */
package com.pribedor.kino.activity.wakalatqi

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.loadState.LoadState
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.databinding.PageWakalatqiCourseListBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.launch

class WakalatqiCourseListPage : BaseListActivity<PageWakalatqiCourseListBinding, CommonBean>() {

    override fun initBinding() = PageWakalatqiCourseListBinding.inflate(layoutInflater)

    /**
     * Sent as "index". A value of 0 means replace the list, and anything higher means append.
     */
    var page = 0

    override fun createAdapter(): AppBaseAdapter<CommonBean> = createRecyclerAdapter<CommonBean>(R.layout.item_wakalatqi_course_list) {
        // Rows with a null bean are left unbound. Otherwise the title field is picked by isUg(),
        // and the item's id is passed to the play page.
        onBindViewHolder { holder, i, bean ->
            bean ?: return@onBindViewHolder
            holder.getView<ImageView>(R.id.poster_iv).load(bean.preview_image)
            holder.setText(R.id.title, if (isUg()) bean.title else bean.title_cn)
            holder.itemView.click {
                val i = Intent(this@WakalatqiCourseListPage, WakalatqiCoursePlayPage::class.java)
                i.putExtra("id", bean.id)
                this@WakalatqiCourseListPage.startActivity(i)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The first load passes true so the loading view shows while page is still 0.
        loadData(true)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Incremented before the request, so after the first page the next call asks for index 1.
        page += 1
        lifecycleScope.launch { loadData(false) }
    }

    fun loadData(loading: Boolean) {
        launch({
            if (loading) binding.emptyLayout.showLoading()
            AppHttpClient.api.getCourseList(
                hashMapOf("index" to page, "count" to 12)
            ).success {
                binding.emptyLayout.showContent()
                // Page 0 replaces any earlier list, for example on a first load or a retry, while
                // later pages extend it.
                if (page <= 0) adapter.submitList(it.data) else adapter.addAll(it.data)
                // a page shorter than the requested count means there is nothing more to load
                adapterHelper.trailingLoadState = if (it.data.size < 12)
                    LoadState.NotLoading(true) else LoadState.NotLoading(false)
            }.err {
                // A retry keeps the current page value, so a failed page is requested again rather
                // than skipped.
                it.handleException(binding.emptyLayout) { loadData(loading) }
            }
        }, { exception ->
            exception.handleException(binding.emptyLayout) { loadData(loading) }
        })
    }
}
