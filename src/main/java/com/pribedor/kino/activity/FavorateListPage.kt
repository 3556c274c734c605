/*
 * Shows a paged list of the user's favourited, watched or bought videos, with category tabs above
 * it that filter the list. onCreate reads the page type, fetches categories and then loads page
 * zero. The categories LiveData drives the tab strip, and each tab click resets paging and
 * reloads. initList serves both the first load and load-more: page zero replaces the adapter
 * contents, later pages append, and an expired login clears the stored session and closes the
 * screen.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter4.loadState.LoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.FavorPageCategoryBean
import com.pribedor.kino.databinding.ItemMyfavorateTopTypeBinding
import com.pribedor.kino.databinding.PageMyfavorateListBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavorateListPage : BaseListActivity<PageMyfavorateListBinding, ItemVideoBean>() {
    /**
     * Read from the "page_type" intent extra. Only "watch" selects the watch-history endpoint; any
     * other value fetches the favourites list.
     */
    var page_type = "favor"

    override fun initBinding(): PageMyfavorateListBinding =
        PageMyfavorateListBinding.inflate(layoutInflater)

    override fun createAdapter(): AppBaseAdapter<ItemVideoBean> =
        createRecyclerAdapter(
            R.layout.item_video
        ) {
            onBindViewHolder { holder, position, item ->
                initVideo(holder, item)
            }
        }

    /**
     * Holds the server categories only. The leading "all" tab is added when the tab strip is
     * built, not stored here.
     */
    val categorys = MutableLiveData<List<FavorPageCategoryBean>>()
    /**
     * The value is set only when status equals "SUCCESS", so a failed reply leaves earlier
     * categories in place. Network exceptions reach the caller, which catches them.
     */
    suspend fun getCategorys() {
        withContext(Dispatchers.IO) {
            AppHttpClient.api.get_favor_categories()
        }.apply {
            if (status?.contentEquals("SUCCESS") == true) {
                categorys.value = data
            }
        }

    }

    /**
     * Zero-based page index. It is multiplied by the page size of 15 to get the request offset.
     */
    var page: Int = 0

    /**
     * 列表数据
     * */
    suspend fun initList(isShowLoading: Boolean = false) {
        val params = hashMapOf<String, Any>()

        // Uses the id of whichever category is marked selected. It falls back to 0 when none is
        // selected or categories have not loaded.
        val category_id = categorys.value?.firstOrNull { it.selected }?.id ?: 0
        params["category_id"] = category_id
        // The offset is derived from the page number, for example page 2 gives index 30.
        params["index"] = page * 15
        params["count"] = 15
        if (isShowLoading) {
            loading()
        }
        try {
            withContext(Dispatchers.IO) {
                when (page_type) {
                    "watch" -> {
                        AppHttpClient.api.get_watch_list(params)
                    }

                    else -> {
                        AppHttpClient.api.get_favor_list(params)
                    }
                }
            }.apply {
                success {
                    // The response data is round-tripped through JSON so Gson can rebuild it as a
                    // typed list of video beans.
                    val json = Gson().toJson(this.data)
                    val beans = Gson().fromJson<ArrayList<ItemVideoBean>>(
                        json,
                        object : TypeToken<ArrayList<ItemVideoBean>>() {}.type
                    )

                    // A reset to page zero replaces the whole list, so results from a previous
                    // category do not remain.
                    if (page <= 0) {
                        adapter.submitList(beans)
                    } else {
                        adapter.addAll(beans)
                    }
                    // A short page marks the end of the list. For example, 15 items leave
                    // load-more enabled, while 9 items stop further loading.
                    adapterHelper.trailingLoadState =
                        LoadState.NotLoading(beans.size < 15)
                }.login {
                    // An expired login clears the saved login data and token. The 500 ms delay
                    // leaves the toast visible before the screen finishes.
                    lifecycleScope.launch {
                        showToast(
                            this@FavorateListPage,
                            "\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0643\u0649\u0631\u0649\u067e \u0645\u06d5\u0634\u063a\u06c7\u0644\u0627\u062a \u0642\u0649\u0644\u0649\u06ad"
                        )
                        prefSet(AppPref.LOGIN_DATA, "")
                        AppContext.token = ""
                        delay(500)
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged. The code below still runs, so the empty layout and the
            // loading indicator are always cleared.
            AppLog.d(e.message ?: "")
        }
        binding.emptyLayout.showContent()
        if (isShowLoading) {
            loaded()
        }
    }

    override fun onLoadMore() {
        // The page number is advanced before the request, so initList fetches the next offset.
        super.onLoadMore()
        page++
        lifecycleScope.launch {
            initList()
        }
    }

    //更新标题
    fun setTitle() {
        // "favor" and unknown types keep the title from the layout.
        when (page_type) {
            "buy" -> {
                binding.title.text = getString(R.string.my_buys)
            }

            "watch" -> {
                binding.title.text = getString(R.string.my_views)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setTitle and before initList chooses its endpoint.
        page_type = intent.getStringExtra("page_type") ?: "favor"
        setTitle()
        binding.emptyLayout.showLoading("")
        lifecycleScope.launch {
            try {
                // Category failure is caught here, so the video list still loads without tabs.
                getCategorys()
            } catch (e: Exception) {
                AppLog.d(e.message ?: "")
            }
            initList()
        }

        lifecycleScope.launch {
            // Each new category list rebuilds the whole tab adapter. The synthetic "all" tab with
            // id 0 is inserted first and starts selected.
            categorys.asFlow().collect {
                val beans = it.toArrayList()
                val all = FavorPageCategoryBean()
                all.id = 0
                all.name = "بارلىق"
                all.cnName = "全部"
                all.selected = true
                beans.add(0, all)
                binding.typeList.initAppDirection()
                binding.typeList.adapter =
                    createViewBindingRecyclerAdapter(beans) {
                        onCreate { inflater, parent ->
                            ItemMyfavorateTopTypeBinding.inflate(inflater, parent, false)
                        }
                        onBindViewHolder { holder, position, item ->
                            holder.binding.title.text = if (isUg()) item?.name ?: "" else item?.cnName ?:""

                            if (item?.selected == true) {
                                holder.binding.title.setTextColor(getColor(com.pribedor.common.R.color.app_black))
                                holder.binding.line.show()
                            } else {
                                holder.binding.line.gone()
                                holder.binding.title.setTextColor(getColor(com.pribedor.common.R.color.sub_color1))
                            }
                            // A tap clears every tab's selection and marks this one. It then
                            // redraws the tabs and reloads from page zero with a loading
                            // indicator, so initList picks up the new category id.
                            holder.itemView.click {
                                beans.forEach {
                                    it.selected = false
                                }
                                item?.selected = true
                                notifyDataSetChanged()
                                lifecycleScope.launch {
                                    page = 0
                                    initList(true)
                                }
                            }
                        }
                    }
            }
        }
    }
}
