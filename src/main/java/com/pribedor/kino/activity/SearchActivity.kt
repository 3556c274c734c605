/*
 * A search screen: before a query it shows saved search history and a suggestion list, and after
 * one it shows a paged result list filtered by a row of categories. onCreate wires the input
 * field, buttons and adapters, loads history in a coroutine, and fetches the suggestions unless
 * children mode is on. The fields keyword, selected_category_id, page and searching_actor are read
 * by initData to build each search request, and the helper objects below receive this activity so
 * they can reach that state. Paging comes from the trailing load-state adapter that wraps
 * videoAdapter.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.http.err
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.searchpage.getHistorys
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.ActorListBean
import com.pribedor.kino.beans.SearchHistory
import com.pribedor.kino.beans.SearchList
import com.pribedor.kino.beans.SearchMovieResultBean
import com.pribedor.kino.databinding.ActivitySearchBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseViewBindingActivity<ActivitySearchBinding>() {
    override fun initBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating, so 220 at density
     * 2.75 gives 605.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * When expanded, the history list gets a fixed 220dp height and nested scrolling, so it
     * scrolls inside that box. When collapsed it wraps its content and does not scroll on its own.
     */
    fun setHistoryListExpanded(expanded: Boolean) {
        binding.historyList.layoutParams = binding.historyList.layoutParams.apply {
            height = if (expanded) dp(220) else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.historyList.isNestedScrollingEnabled = expanded
        binding.historyList.requestLayout()

        // The suggestion list is shown again only while the results layout is not visible.
        if (binding.listLayout.visibility != View.VISIBLE) {
            binding.awatRecyclerView.show()
        }
    }

    /**
     * Reads historyAdapter, which is assigned inside a coroutine in onCreate, so this must not run
     * before that assignment.
     */
    fun showHideArrow() {
        if (historyAdapter.items.size > 6) {
            binding.showAll.show()
        } else {
            binding.showAll.gone()
        }
    }


    var keyword =  ""
    var menu_category: ArrayList<CommonBean> = arrayListOf()
    var selected_category_id = 0
    var selected_category_key = ""
    /**
     * Zero-based page index, which initData turns into an item offset of page * 15.
     */
    var page = 0
    var searching_actor = false

    /**
     * Wraps videoAdapter with a trailing load state, and its adapter, not videoAdapter itself, is
     * set on videoList.
     */
    lateinit var helper: QuickAdapterHelper
    lateinit var videoAdapter : AppBaseAdapter<ItemVideoBean>
    lateinit var actorAdapter : AppBaseAdapter<ActorListBean>
    lateinit var historyAdapter :  AppBaseAdapter<SearchHistory>
    lateinit var awatAdapter  : AppBaseAdapter<SearchList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.historyList.initAppDirection()
        binding.videoList.initAppDirection()

        showView()


         // Returns true for the search action even when the text is empty, so the key is consumed
         // but no search starts.
         binding.editText.setOnEditorActionListener { v, actionId, event ->
             if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                 binding.editText.text?.let {
                    if (it.isNotEmpty()) {
                        lifecycleScope.launch {  searchFromEditor(it) }
                    }
                 }
                 true
             }else{
                 false
             }
         }

        binding.search.click {
            binding.editText.text?.let {
                if (it.isNotEmpty()) {
                    lifecycleScope.launch {  searchFromButton(it) }
                }
             }
        }
        binding.clearInput.click { binding.editText.setText("") }
        // The clear button is visible only while the field holds text.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                 if ((s?.toString() ?: "").isEmpty()) {
                     binding.clearInput.gone()
                 }else{
                     binding.clearInput.show()
                 }
            }
        })

        binding.clearHistory.click {
            lifecycleScope.launch {
                clearHistoryRecords()
            }
        }
        // historys is the list the adapter shows and backup_historys is the full stored list. Both
        // go to the show-all listener so it can switch between them.
        lifecycleScope.launch {
            val historys : ArrayList<SearchHistory> = arrayListOf()
            val backup_historys  : ArrayList<SearchHistory>   = getHistorys()

            binding.showAll.click {
                onShowAllClick(historys, backup_historys)
            }
            // Only the first six entries are listed until the user expands the history
            if (backup_historys.size > 6) {
                binding.showAll.show()
                setHistoryListExpanded(false)
                // Copies only indices 0 to 5, so nine stored entries show six rows.
                backup_historys.forEachIndexed { index, item ->
                    if(index<6){
                        historys.add(item)
                    }
                }
            }else{
                historys.addAll(backup_historys)
                binding.showAll.gone()
                setHistoryListExpanded(false)
            }

            // historyAdapter is first assigned here, after getHistorys returns.
            historyAdapter = createRecyclerAdapter<SearchHistory>(R.layout.item_search_history, historys){
                SearchHistoryAdapterSetup(historys, this@SearchActivity)(this)
            }
            binding.historyList.adapter = historyAdapter
        }
        awatAdapter = createRecyclerAdapter<SearchList>(R.layout.awat_izdanganler, arrayListOf()){
            onBindViewHolder(awatItemBinder())
        }
        binding.awatRecyclerView.adapter = awatAdapter
        binding.awatRecyclerView.show()
        binding.awatRecyclerView.initAppDirection()

        videoAdapter = createRecyclerAdapter<ItemVideoBean>(
            R.layout.item_video, arrayListOf()
        ){
            onBindViewHolder(videoItemBinder())
            // Releases the poster of a row that scrolls off screen before the view is reused.
            onViewRecycled(SearchImageReleaser)
        }

        actorAdapter = createRecyclerAdapter<ActorListBean>(
            R.layout.item_artis_search_page, arrayListOf()
        ) {
            onBindViewHolder(actorItemBinder())
            // Releases the actor image through the same releaser as video rows, here called from a
            // lambda.
            onViewRecycled { holder ->
                SearchImageReleaser(holder)
            }
        }
        binding.actorList.adapter = actorAdapter

        helper = QuickAdapterHelper.Builder(videoAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() { lifecycleScope.launch { loadMoreVideos() } }
                // Always allows loading, so reaching the end of the list requests the next page
                // every time. A failed load's retry does nothing.
                override fun isAllowLoading(): Boolean  = true
                override fun onFailRetry() {}
            })
            .build()

        lifecycleScope.launch {

            // Deep copy of the app's menu categories
            menu_category.addAll(
               Gson().fromJson(
                    Gson().toJson(appViewModel.app_menu_category),
                    object : TypeToken<ArrayList<CommonBean>>() {}.type
                )
            )

            // The actor category is added only outside simple mode. It goes into the copied list,
            // so appViewModel's category list stays unchanged.
            if (!AppContext.is_simple_mode) {
                menu_category.add( CommonBean().apply {
                    name  = "چولپان"
                    cn_name = "演员"
                    key = "actor"
                } )
            }

            binding.categorys.initAppDirection()
            binding.categorys.adapter = createRecyclerAdapter<CommonBean>(R.layout.item_searchpage_top_category, menu_category){
                CategoryAdapterBinder(this@SearchActivity)(this)
            }
            // Returns the result list to its first row.
            binding.videoList.scrollToPosition(0)
        }
        // Set after the helper is built, so the trailing load-state footer is part of the list.
        binding.videoList.adapter = helper.adapter
        if(!AppContext.is_children_mode){
            firtInitData()
        }
    }


    /**
     * With the default false, history is shown and results are hidden. With true, the results are
     * shown instead.
     */
    fun showView(is_video_list:Boolean = false){
        if(is_video_list){
            binding.historyLayout.gone()
            binding.listLayout.show()
        }else{
            binding.historyLayout.show()
            binding.listLayout.gone()
        }
    }


    /**
     * Builds the request from the shared fields. flag_id is sent only when a category id above
     * zero is selected. With page 3, index is 45 and count is 15, which asks for items 45 to 59.
     * The request runs on the IO dispatcher, and its result is sent to the success or error
     * handler.
     */
    fun initData(loading:Boolean = true){
        binding.awatRecyclerView.gone()
        if(loading){
            binding.emptyLayout.showLoading()
        }
        launch(
            block = {
                val body = hashMapOf<String,Any>()
                if(selected_category_id>0) body["flag_id"] = selected_category_id
                body["key_word"] =  keyword
                body["index"] =  page * 15
                body["count"] =  15
                body["search_actor"] =  searching_actor
                val resultDeferred = withContext(Dispatchers.IO) { fetchSearchData(body) }
               resultDeferred.success { data -> onSearchSuccess(data) }.err { onSearchError(it) }
            },
            onError = {
                it.handleException(binding.emptyLayout){
                    // An exception is shown in emptyLayout with a retry that calls the reload
                    // helper with the same loading flag.
                    onSearchFailRetry(loading)
                }
            },
            onComplete = { onInitDataCancel() }
        )
    }

    /**
     * Shows the activity-wide loading indicator instead of emptyLayout's and sends an empty
     * request body. loaded() runs in onComplete, so the indicator is cleared however the request
     * ends. Exceptions are dropped silently.
     */
    fun firtInitData(loading:Boolean = true){
        if(loading){
            loading()
        }
        launch(
            block = {
                val body = hashMapOf<String,Any>()
                val resultDeferred = withContext(Dispatchers.IO) { fetchFirstData(body) }
                resultDeferred.success { data ->
                    onFirstDataSuccess(data)
                }.err { e ->
                    onFirstDataError(e)
                }
            },
            onError = { },
            onComplete = { loaded() }
        )
    }

    /**
     * Each of these members forwards to a helper object built with this activity, the request body
     * or the result, and runs it at once.
     */
    private suspend fun searchFromEditor(text: Editable) = SearchTextChangeHandler(this, text).invoke()
    private suspend fun searchFromButton(text: Editable) = SearchTextChanged(this, text).invoke()
    private suspend fun clearHistoryRecords() = ClearHistoryTask(this).invoke()
    /**
     * The two lists passed here are the same instances the history coroutine filled, so the
     * listener changes what historyAdapter shows.
     */
    private fun onShowAllClick(historys: ArrayList<SearchHistory>, all: ArrayList<SearchHistory>) = ShowAllClickListener(historys, this, all)(binding.showAll)
    private fun awatItemBinder() = SearchListBinder(this)
    private fun videoItemBinder() = SearchMovieBinder(this)
    private fun actorItemBinder() = SearchActorBinder(this)
    private fun loadMoreVideos() = OnLoadMore(this)()
    private suspend fun fetchSearchData(body: HashMap<String, Any>) = InitDataRequest(body).invoke()
    private suspend fun fetchFirstData(body: HashMap<String, Any>) = FirtInitDataRequest(body).invoke()
    /**
     * The result is passed both to the constructor and to the call.
     */
    private fun onSearchSuccess(data: HttpResult<SearchMovieResultBean>) = InitDataSuccess(this, data)(data)
    private fun onSearchError(result: HttpResult<SearchMovieResultBean>) = InitDataError(this)(result)
    private fun onSearchFailRetry(loading: Boolean) = InitDataReload(this, loading)()
    private fun onInitDataCancel() = InitDataNoOp()
    private fun onFirstDataSuccess(data: HttpResult<List<SearchList>>) = FirtInitDataSuccess(this, data)(data)
    /**
     * The helper is constructed but not invoked here.
     */
    private fun onFirstDataError(result: HttpResult<List<SearchList>>) = FirtInitDataIgnoreResult(result)
}
