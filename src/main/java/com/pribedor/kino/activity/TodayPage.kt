/*
 * Shows a paged list of videos updated on one of three days (today, one day back or two days
 * back), filtered by a category picked from a menu list. On create, the shared category list is
 * copied so that the selection flags set here stay local. An optional "short" extra preselects id
 * 5, and then the first page is fetched. A category tap resets page to 0 and refetches with a
 * loading indicator, while load-more raises page and appends. initData builds each request from
 * page, selectedCategoryId and whichever day button is selected.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.loadState.LoadState
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.todaypage.init_top_menu
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.databinding.ItemCollectionPageMenuTypesGridBinding
import com.pribedor.kino.databinding.PageTodayBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class TodayPage : BaseListActivity<PageTodayBinding, ItemVideoBean>() {


    /**
     * Sent as category_id; stays 0 until a category is tapped or preselected.
     */
    var selectedCategoryId = 0
    /**
     * Zero-based page number; the request index is page * 15, so page 2 asks from index 30.
     */
    var page = 0

    val dateTimeFormat = "yyyy-MM-dd HH-mm-ss"
    val dateFormat = "yyyy-MM-dd"


    override fun initBinding(): PageTodayBinding {
        return PageTodayBinding.inflate(layoutInflater)
    }

    override fun createAdapter(): AppBaseAdapter<ItemVideoBean> {
        return createRecyclerAdapter(R.layout.item_video) {
            onBindViewHolder { holder, _, item ->
                holder.initVideo(item)
            }
        }
    }

    /**
     * page is raised before the fetch, so initData takes its append branch (page > 0) and the next
     * 15 items are requested.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        lifecycleScope.launch {
            page += 1
            initData()
        }
    }

    /**
     * Each day is formatted as yyyy-MM-dd from the device clock at the moment of the call.
     */
    fun bugun(): String = DateTime.now().toString(dateFormat)
    fun tonugun(): String = DateTime.now().minusDays(1).toString(dateFormat)
    fun oluxkun(): String = DateTime.now().minusDays(2).toString(dateFormat)

    /**
     * Read on every request, so it follows the day button that is selected at that moment; when
     * neither of the first two buttons is selected it falls back to two days back.
     */
    val date: String
        get() = when {
            binding.bugun.isSelected -> bugun()
            binding.tonugun.isSelected -> tonugun()
            else -> oluxkun()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init_top_menu()
        binding.emptyLayout.showLoading()
        lifecycleScope.launch {


        }


        lifecycleScope.launch {

            // deep copy of the shared category list
            val list_ =
                Gson().run {
                    val beans = this.toJson(appViewModel.app_menu_category)
                    // The anonymous subclass keeps the generic ArrayList<CommonBean> type so Gson
                    // can rebuild typed elements.
                    val type = object : TypeToken<ArrayList<CommonBean>>() {}.type
                    return@run this.fromJson<ArrayList<CommonBean>>(beans, type)
                }

            // "short" preselects category 5
            if (intent.getIntExtra("short", 0) == 1) {
                // Clears every other flag and selects only id 5; if no category has id 5,
                // selectedCategoryId stays 0.
                list_.forEach {
                    it.selected = it.id == 5
                    if (it.selected) {
                        selectedCategoryId = it.id

                    }
                }

            }


            binding.typeList.initAppDirection()
            binding.typeList.adapter =
                createViewBindingRecyclerAdapter(list_) {
                    onCreate { inflater, parent ->
                        ItemCollectionPageMenuTypesGridBinding.inflate(inflater, parent, false)
                    }

                    onBindViewHolder { holder, _, item ->
                        holder.binding.title.text =
                            if (isUg()) item?.name ?: "" else item?.cn_name ?: ""
                        holder.binding.title.isSelected = item?.selected ?: false
                        holder.itemView.click {
                            // Clearing all flags first leaves exactly one row highlighted, and
                            // notifyDataSetChanged rebinds every row so the old highlight
                            // disappears.
                            list_.forEach { it.selected = false }
                            item?.selected = true
                            selectedCategoryId = item?.id ?: 0
                            this@createViewBindingRecyclerAdapter.notifyDataSetChanged()
                            lifecycleScope.launch {
                                // Resetting page makes initData replace the list through
                                // submitList instead of appending to it.
                                page = 0
                                initData(true)
                            }
                        }
                    }
                }

            // No loading flag here, because emptyLayout already shows its loading state.
            initData(false)
        }
    }


    /**
     * When loading is true the loading indicator is shown first, and every retry passes the same
     * flag again.
     */
    suspend fun initData(loading: Boolean = false) {
        if (loading) this@TodayPage.loading()

        launch({
            hashMapOf<String, Any>(
                "index" to page * 15,
                "count" to 15,
                "update_time_start" to "$date 00:00:00",
                "update_time_end" to "$date 23:59:59",
                "category_id" to selectedCategoryId,
            ).let { params ->
                val d = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_today_videos(params)
                }
                // A first page replaces the adapter items and later pages are appended.
                val result = d.success {
                    loaded()
                    page.apply {
                        if (page > 0) {
                            adapter.addAll(d.data)
                        } else {
                            adapter.submitList(d.data)
                        }
                        // The check runs after the update, so an empty first page shows the empty
                        // layout, while an empty later page leaves the earlier items in view.
                        if (adapter.items.isEmpty()) {
                            binding.emptyLayout.showEmpty()
                        } else {
                            // A short page marks the end of the list: for example 9 items gives
                            // NotLoading(true), which stops further load-more calls.
                            adapterHelper.trailingLoadState =
                                LoadState.NotLoading(d.data.size < 15)
                            binding.emptyLayout.showContent()
                        }
                    }


                }.err {
                    loaded()
                    // The retry callback reruns initData with the current page and category.
                    handleException(it, binding.emptyLayout) {
                        lifecycleScope.launch {
                            initData(loading)
                        }
                    }
                }
                handleException(result, binding.emptyLayout) {
                    lifecycleScope.launch {
                        initData(loading)
                    }
                }
            }
        })


    }


}
