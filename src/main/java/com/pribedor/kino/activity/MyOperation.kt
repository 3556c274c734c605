/*
 * Shows a paged list of video items for one kind of personal list, chosen by the "page_type"
 * intent extra, with a row of categories above it and a delete mode for removing items. onCreate
 * builds the category row from a copy of the shared menu categories, starts the first load at page
 * 0, and wires the delete, confirm and select-all buttons around the deleting LiveData. The
 * observer on deleting swaps the icon and shows or hides the delete box. initList sends the
 * selected category and the current page to the source for page_type, and onLoadMore advances the
 * page before each further load.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.databinding.MyOperationActivityBinding
import com.pribedor.kino.extensions.CommonDelete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyOperation : BaseListActivity<MyOperationActivityBinding, ItemVideoBean>() {
    override fun initBinding(): MyOperationActivityBinding {
        return MyOperationActivityBinding.inflate(layoutInflater)
    }

    override fun createAdapter(): AppBaseAdapter<ItemVideoBean> {
        return createRecyclerAdapter<ItemVideoBean>(R.layout.item_video) {
            onBindViewHolder(ItemBinder(this@MyOperation))
        }
    }

    /**
     * Page index sent as "index". It is reset to 0 for the first load and raised by one in
     * onLoadMore before each further request.
     */
    var page = 0
    /**
     * Picks both the source initList queries and the title. It is "favor" unless the intent
     * supplies another value.
     */
    var page_type: String = "favor"
    /**
     * Categories shown in the top row. The entry flagged selected supplies category_id for every
     * request.
     */
    var menu_category = ArrayList<CommonBean>()

    /**
     * True while items can be checked for deletion. The observer in onCreate keeps the icon and
     * the delete box in step with it.
     */
    var deleting: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only "buy" and "watch" replace the title, so for "favor" or any other type the layout's own
     * title stays.
     */
    fun setTitle() {
        if (page_type == "buy")
            binding.title.text = getString(R.string.my_buys)
        else if (page_type == "watch")
            binding.title.text = getString(R.string.my_views)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        deleting.observe(this) {
            if (it) {
                binding.delIcon.setImageResource(com.pribedor.common.R.drawable.baseline_download_done_24)
                binding.deleteBox.show()
            } else {
                binding.delIcon.setImageResource(R.drawable.del)
                binding.deleteBox.gone()
            }
        }
        page_type = intent.getStringExtra("page_type") ?: "favor"
        if (page_type.contentEquals("buy")) {
            // The buy list gets no delete toggle, so there delete mode can only be reached through
            // selectAll.
            binding.del.gone()
        }
        setTitle()
        binding.recyclerView.initAppDirection()
        // lifecycleScope runs on the main immediate dispatcher and this block never suspends, so
        // the categories are filled before the next launch calls initList.
        lifecycleScope.launch {
            menu_category.clear()
            // Deep copy of the shared categories through a JSON round trip
            menu_category.addAll(
                Gson().fromJson(
                    Gson().toJson(appViewModel.app_menu_category),
                    object : TypeToken<ArrayList<CommonBean>>() {}.type
                )
            )
            val selected_id = intent.getIntExtra("selected_id", 0)
            // For example, selected_id 3 marks only the category with id 3 and clears the rest.
            // With 0 or no extra, the copied selection flags are kept.
            if (selected_id > 0) {
                for (bean in menu_category) {
                    if (bean.id == selected_id) {
                        bean.selected = true
                    } else bean.selected = false
                }
            }
            binding.typeList.initAppDirection()
            binding.typeList.adapter = createViewBindingRecyclerAdapter(
                menu_category, typeItemBlock(this@MyOperation)
            )
        }
        lifecycleScope.launch {
            page = 0
            initList(true)
        }
        binding.del.click {
            // With an empty list the toggle does nothing. Otherwise every checked flag is cleared,
            // so both entering and leaving delete mode start with nothing checked.
            if (this.adapter.items.isEmpty()) return@click
            for (item in this.adapter.items) {
                item.checked = false
            }
            if (deleting.value == true) {
                deleting.value = false
            } else {
                deleting.value = true
            }
            this.adapter.notifyDataSetChanged()
        }
        binding.deleteTv.click {
            val deletingList = this@MyOperation.adapter.items.filter { it.checked }
            // Without checked items, no confirmation dialog is shown.
            if (deletingList.isNotEmpty()) {
                CommonDelete(
                    title = getString(R.string.confirm_delete),
                    message = getString(R.string.delete_remark)
                ) {
                    // The confirmation sends the checked items to the server for deletion (read
                    // before they leave the adapter's list), removes them here and leaves delete mode.
                    DeleteCheckedItems(this@MyOperation)(it)
                    this@MyOperation.adapter.items = this@MyOperation.adapter.items.filterNot { item -> item.checked }
                    this@MyOperation.adapter.notifyDataSetChanged()
                    deleting.value = false
                }
            }
        }
        binding.selectAll.click {
            // Unlike the toggle, this forces delete mode on and checks every item without clearing
            // anything first.
            deleting.value = true
            for (item in this.adapter.items) {
                item.checked = true
            }
            this.adapter.notifyDataSetChanged()
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        lifecycleScope.launch {
            // Page 0 comes from onCreate, so the first call here asks for index 1. Because loading
            // is false, server errors on these pages are not passed to the error handler.
            ++page
            initList(false)
        }
    }

    /**
     * loading marks a first load. It shows the loading view, and only then are server errors
     * handled and a failed request retried with another first load.
     */
    suspend fun initList(loading: Boolean = false) {
        if (loading) binding.emptyLayout.showLoading()
        launch(
            block = {
                val hashMap = HashMap<String, Any>()
                val category_id = intent.getIntExtra("selected_id", 0)
                hashMap["category_id"] =
                    menu_category.find { it.selected }?.id ?: category_id
                hashMap["index"] = page
                val result = when (page_type) {
                    "buy" -> {
                        withContext(Dispatchers.IO) {
                            BuyListSource(hashMap).load()
                        }
                    }

                    "favor" -> {
                        withContext(Dispatchers.IO) {
                            FavorListSource(hashMap).load()
                        }
                    }

                    "watch" -> {
                        withContext(Dispatchers.IO) {
                            WatchListSource(hashMap).load()
                        }
                    }

                    else -> {
                        // Any page_type other than the three named ones falls back to
                        // fetchFavorList.
                        withContext(Dispatchers.IO) {
                            fetchFavorList(hashMap)
                        }
                    }
                }
                result.success {
                    refreshList(it)
                }.login {
                    // A login response shows the empty view instead of list content.
                    binding.emptyLayout.showEmpty()
                }.err {
                    if (loading) refreshListAfterError(it)
                }
            },
            onError = {
                it.handleException(binding.emptyLayout) {
                    if (loading) lifecycleScope.launch {
                        initList(true)
                    }
                }
            },
            onComplete = {
            }
        )
    }

    private fun typeItemBlock(operation: MyOperation) = TopAdapterBinder(operation)
    private fun refreshList(result: HttpResult<Any>) = InitListResult(result, this)(result)
    private fun refreshListAfterError(result: HttpResult<Any>) = ListErrorHandler(this, true)(result)

    override fun onBackPressed() {
        // A back press in delete mode only leaves that mode, and a further press closes the
        // screen.
        if (deleting.value == true) {
            deleting.value = false
        } else {
            super.onBackPressed()
        }
    }
}
