/*
 * Shows one of several home-style feeds, chosen by the "page_name" argument, in a RecyclerView
 * backed by a multi-view-type adapter. On the first resume it shows the list cached in
 * preferences, then fetches fresh data. `initData` caches that data, rebuilds the adapter, appends
 * a "more" header and tries to fill ad placeholder rows. After that, the adapter's trailing load
 * state drives `getLoadMoreVideos`, which appends pages of 12 videos. `request_map` and `page`
 * carry paging state between these calls, and `loadNativeAd` later fills "uni_ad" rows with SDK
 * ads. A check-in badge and button read a stored "last check-in date" to pick their label and
 * target.
 */
package com.pribedor.kino.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.JSBridgeWebActivity
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.ShareIncomePointsActivity
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.activity.mainactivity.init_bottom_bar
import com.pribedor.kino.adapters.MainPageMultiAdapter
import com.pribedor.kino.beans.EnumMainPageViewType
import com.pribedor.kino.beans.HomeActors
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.PageHomeNewBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.utils.AppLoadMoreStateAdapter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageNew : BaseViewBindingFragment<PageHomeNewBinding>() {
    override fun initBinding(inflater: LayoutInflater): PageHomeNewBinding {
        return PageHomeNewBinding.inflate(inflater)
    }

    lateinit var adapter: MainPageMultiAdapter

    lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Gson used for the per-page cache in both directions. The `dcFeedAd` field holds the live ad
     * object, so it is never written to the cached JSON and never set when the JSON is read back.
     */
    private val customGson: Gson by lazy {
        GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // 跳过名为 "dcFeedAd" 的字段
                    return f.name == "dcFeedAd"
                }

                override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                    return false
                }
            })
            .create()
    }


    /**
     * Read on the success path of `initData`: when true, that path restarts `MainActivity` and
     * finishes the top activity instead of setting up the bottom bar.
     */
    var isConnectionTimeOutEx = false
    /**
     * Set at the start of `initLocalData`, whether or not a cache exists, so the cache-then-fetch
     * sequence in `onResume` runs only once per fragment instance.
     */
    var localData_is_loaded = false
    /**
     * A missing key reads as "", which never equals a formatted date, so a user who has never
     * checked in counts as not checked. The comparison uses the device's default locale for
     * formatting.
     */
    private suspend fun isTodayChecked(): Boolean {// 今天是否已签到
        val key = AppPref.string_pref_key("CHECKIN_TODAY_DATE")
        val lastDate = prefGet(key, "")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return lastDate == today
    }

    /**
     * Page counter for load-more. The request offset is `page * 12`, and pull-to-refresh resets it
     * to 0.
     */
    var page = 0
    /**
     * Holds `flag_id`, set once in `onViewCreated` from the page name, plus the `index` and
     * `count` that each load-more call overwrites.
     */
    var request_map = HashMap<String, Any>()
    /**
     * Runs in `lifecycleScope` because the preference read is a suspend call. The badge text is
     * chosen from the check-in result.
     */
    private fun updateCheckinBadge() {
        lifecycleScope.launch {
            val checked = isTodayChecked()
            binding.qiandaoBadge.text = if (checked) "ھەقسىز" else "يوقلىما"
        }
    }

    /**
     * The first resume tries the cache. If the cache filled the list, the network fetch runs
     * without the loading overlay; if not, it shows the overlay. Later resumes only redraw the
     * current list.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            if (localData_is_loaded) {
                adapter.notifyDataSetChanged()
            } else {
                val local_data_exist = initLocalData()
                if (local_data_exist) {//优先加载本地数据
                    initData(false)
                } else {
                    initData(true)
                }
                this@HomePageNew.adapter.notifyDataSetChanged()
            }
        }
        updateCheckinBadge()
    }

    var page_name: String = ""

    companion object {
        /**
         * The page name passed here is read back from `arguments` in `onViewCreated` and again by
         * `initData` for the request.
         */
        fun newInstance(page_name: String): HomePageNew {
            val fragment = HomePageNew()
            val args = Bundle()
            args.putString("page_name", page_name)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // In simple mode the check-in entry is hidden.
        appViewModel.is_simple_mode.observe(viewLifecycleOwner){
            if (it){
                binding.qiandaoLayout.gone()
            }else{
                binding.qiandaoLayout.show()
            }
        }
        // Only the "home" page waits for the app config, and only if the config is not loaded yet.
        // Once it arrives, ads can be requested, because `loadUniAds` returns early while the
        // config is null.
        if (arguments?.getString("page_name") == "home" && appViewModel.app_config_data.value == null) {
            appViewModel.app_config_data.observe(viewLifecycleOwner) {
                loadUniAds()
            }
        }

        binding.refreshLayout.setEnableRefresh(true) // 启用下拉刷新
        // Load-more on the refresh layout stays off, because paging is driven by the adapter's
        // trailing load state. That is why `onLoadMore` only finishes.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
            }
        })
        page_name = arguments?.getString("page_name") ?: ""

        binding.emptyLayout.showContent()
        // Set titleText based on mode
        binding.titleText.setText("")
        // In simple mode the `when` below is skipped, so the title stays empty and `request_map`
        // gets no `flag_id` for load-more requests.
        if (AppContext.is_simple_mode){
            binding.titleText.setText("")
        }else{
            // Maps the page name to `flag_id`: "home" and "kino" use 1, "tiyatir" uses 2 and
            // "qisqa_tiyatir" uses 5. Any other name leaves `flag_id` unset.
            when (page_name) {
                "home" -> {
                    binding.titleText.gone()
                    binding.titleImage.show()
                    request_map["flag_id"] = 1
                }

                "kino" -> {
                    binding.titleText.show()
                    binding.titleImage.gone()
                    binding.titleText.text = getString(R.string.video)
                    request_map["flag_id"] = 1
                }

                "tiyatir" -> {
                    binding.titleText.show()
                    binding.titleImage.gone()
                    binding.titleText.text = getString(R.string.tiyatir)
                    request_map["flag_id"] = 2
                }


                "qisqa_tiyatir" -> {
                    binding.titleText.show()
                    binding.titleImage.gone()
                    binding.titleText.text = getString(R.string.duanju)
                    request_map["flag_id"] = 5
                }

            }
        }


        binding.qiandaoLayout.click {
            // Runs only after the login check. If the user already checked in today, it opens the
            // configured web page, but only when a URL is set. Otherwise it opens the points
            // screen.
            checkLoginDialog() {
                lifecycleScope.launch {
                    if (isTodayChecked()) {
                        // 今天已签到
                        var qiandao_url = appViewModel.app_config_data.value?.qiandao_layout_webview_url ?: ""
                        if (qiandao_url.isNotEmpty() && qiandao_url.length > 0) {
                            val intent = Intent(requireActivity(), JSBridgeWebActivity::class.java)
                            intent.putExtra("url", qiandao_url)
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(requireContext(), ShareIncomePointsActivity::class.java))
                    }
                }
            }
        }
        binding.search.click {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
        // This first adapter is the one the cache fills. Each successful `initData` replaces it,
        // and its helper, with new instances built the same way.
        adapter = MainPageMultiAdapter(requireActivity())
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(
            AppLoadMoreStateAdapter().apply {
                setOnLoadMoreListener(object : AppLoadMoreStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Each trailing-load trigger requests the next page and then advances
                        // `page`.
                        getLoadMoreVideos()
                        page++

                    }

                    override fun onFailRetry() {
                    }
                })
            }).build()
        binding.recyclerView.adapter = adapterHelper.adapter
    }


    private val actors = MutableLiveData<List<HomeActors>>()
    fun getActors(): MutableLiveData<List<HomeActors>> {
        return actors
    }

    /**
     * Reads the cache under the key "<page_name>_HOME_DATA", the same key `initData` writes. It
     * returns true only when the stored JSON is non-empty and parses to a non-null list; a parse
     * failure is swallowed and returns false. The trailing state is set to end-of-pagination, so a
     * list shown from cache triggers no load-more until fresh data replaces the adapter.
     */
    suspend fun initLocalData(): Boolean {
        localData_is_loaded = true
        val json_str = prefGet(AppPref.string_pref_key("${page_name}_HOME_DATA"), "")
        if (json_str.length > 0) {
            try {
                val mutable_data = this@HomePageNew.customGson.fromJson<List<MainPageMultiEntity>>(json_str, object : TypeToken<List<MainPageMultiEntity>>() {}.type)
                if (mutable_data == null) {
                    return false
                }
                adapter.submitList(mutable_data)
                adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    /**
     * Appends one `more_title` row after the home sections; rows added later by
     * `getLoadMoreVideos` go after it. The title and `flag_id` follow the page name. Simple mode
     * overrides only the titles and keeps `flag_id`. An unknown page name leaves just the view
     * type set.
     */
    fun addLoadMoreVideosTitles() {
        val entity = MainPageMultiEntity()
        entity.view_type = EnumMainPageViewType.more_title.name
        when (page_name) {
            "home" -> {
                entity.title = "تېخىمۇ كۆپ كىنولار"
                entity.cn_title = "更多电影"
                entity.flag_id = 1
            }

            "kino" -> {
                entity.title = "تېخىمۇ كۆپ كىنولار"
                entity.cn_title = "更多电影"
                entity.flag_id = 1
            }

            "tiyatir" -> {
                entity.title = "تېخىمۇ كۆپ تىياتىرلار"
                entity.cn_title = "更多电影"
                entity.flag_id = 2
            }

            "qisqa_tiyatir" -> {
                entity.title = "تېخىمۇ كۆپ تىياتىرچاقلار"
                entity.cn_title = "更多电影"
                entity.flag_id = 5
            }

        }
        if (AppContext.is_simple_mode) {
            entity.title = "تېخىمۇ كۆپ"
            entity.cn_title = "更多"
        }
        adapter.add(entity)
    }

    /**
     * Fetches the home data for this page name on the IO dispatcher. It stores the data as JSON
     * through `customGson`, then parses that same string back. The list shown therefore matches
     * the cache exactly, with `dcFeedAd` left unset.
     */
    fun initData(loading: Boolean) {
        launch(
            {
                if (loading) {
                    showLoading()
                }
                val params = HashMap<String, Any>()
                params["page_name"] = arguments?.getString("page_name") ?: ""
                val result = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_home_data_v2(params)
                }
                val json_str = customGson.toJson(result.data)
                prefSet(AppPref.string_pref_key("${page_name}_HOME_DATA"), json_str)
                binding.refreshLayout.finishRefresh()
                // A new adapter and helper replace the old ones, so a refresh swaps the whole list
                // rather than merging into it.
                adapter = MainPageMultiAdapter(requireActivity())
                adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(AppLoadMoreStateAdapter().apply {
                    setOnLoadMoreListener(object : AppLoadMoreStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            getLoadMoreVideos()
                            page++
                        }

                        override fun onFailRetry() {
                        }
                    })
                }).build()
                binding.recyclerView.adapter = adapterHelper.adapter
                val mutable_list = this@HomePageNew.customGson.fromJson<List<MainPageMultiEntity>>(json_str, object : TypeToken<List<MainPageMultiEntity>>() {}.type)
                adapter.submitList(mutable_list)
                // Not at the end of pagination, so scrolling to the bottom can now trigger
                // `onLoad`.
                adapterHelper.trailingLoadState = LoadState.NotLoading(false)

                addLoadMoreVideosTitles()
                // Ads load after the list is submitted, because `loadNativeAd` looks for empty
                // "uni_ad" rows among the adapter's current items.
                loadUniAds()
                if (loading) {
                    showContent()
                }
                if (isConnectionTimeOutEx) {
                    isConnectionTimeOutEx = false
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    topActivity().finish()
                } else {
                    // Pushes the current simple-mode flag to the shared view model, which shows or
                    // hides the check-in entry. It then builds the bottom bar of the hosting
                    // `MainActivity`.
                    appViewModel.is_simple_mode.value = AppContext.is_simple_mode
                    init_bottom_bar(requireActivity() as MainActivity)
                }
            },
            { exc: Exception ->
                if (exc is TimeoutException || exc is SocketTimeoutException || exc is UnknownHostException) {
                    isConnectionTimeOutEx = true
                    isConnectionTimeOutEx = false
                    handleException(exc, binding.emptyLayout) {
                        initData(true)
                    }
                    init_bottom_bar(requireActivity() as MainActivity)
                } else {
                    isConnectionTimeOutEx = false
                    handleException(exc, binding.emptyLayout) {
                        initData(true)
                    }
                }
            }
        )
    }

    fun getLoadMoreVideos() {
        launch(
            {
                // Offset is the page times 12; for example, `page` 2 requests `index` 24 with
                // `count` 12.
                request_map["index"] = (page * 12)
                request_map["count"] = 12
                val data = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_videos(request_map)
                }
                // Each returned video becomes a `load_more` row appended to the end. Fewer than 12
                // results marks the end of pagination: 7 results gives `NotLoading(true)` and
                // stops further loads, while exactly 12 keeps paging on.
                success(data) { result ->
                    val more_videos = mutableListOf<MainPageMultiEntity>()
                    result.data.forEach {
                        val item = MainPageMultiEntity()
                        item.view_type = EnumMainPageViewType.load_more.name
                        item.video = it
                        more_videos.add(item)
                    }
                    adapter.addAll(more_videos)
                    adapterHelper.trailingLoadState = LoadState.NotLoading(result.data.size < 12)
                }
            }
        )

    }


    /**
     * VIP users and a missing app config get no ad request. `loadNativeAd` also skips the request
     * in simple mode.
     */
    private fun loadUniAds() {
        if (AppContext.isVipUser()) {
            return
        }
        if (appViewModel.app_config_data.value == null) {
            return
        }
        loadNativeAd(requireActivity())
    }

    /**
     * Asks for up to 3 ads at screen width. The code id comes from the config's home page banner
     * id and is null when that id is absent.
     */
    fun buildNativeAdslot(): AdSlot {
        val uni_ad_key = appViewModel.app_config_data.value?.uni_ad_config?.home_page_banner_ad_id
        return AdSlot.Builder()
            .setCodeId(uni_ad_key)
            .setAdCount(3)
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(),
                0
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
    }

    fun loadNativeAd(act: Activity) {
        if (AppContext.is_simple_mode) {
            return
        }
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        mTTAdNative.loadNativeExpressAd(buildNativeAdslot(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String?) {
                AppLog.d("信息流广告加载失败: $i $s")
            }

            // Fills "uni_ad" rows that have no ad, from top to bottom, taking one ad from the
            // front of the list for each row. For example, 3 ads and 5 empty rows fill the first 3
            // rows and leave 2 empty. Extra ads are dropped when there are fewer rows than ads.
            // Each filled row is redrawn by index, and any exception while taking an ad is logged
            // and skipped.
            override fun onNativeExpressAdLoad(dcfeeds: MutableList<TTNativeExpressAd>?) {
                if (dcfeeds.isNullOrEmpty()) {
                    return
                }
                AppLog.d("信息流广告加载成功: $page_name ${dcfeeds.size}")
                val emptyDcFeedAdList = adapter.items.filter {
                    it.view_type == "uni_ad" && it.dcFeedAd == null
                }
                if (emptyDcFeedAdList.isNullOrEmpty()) {
                    return
                }
                // Iterate through adapter items and replace those with empty dcFeedAd
                adapter.items.forEachIndexed { index, adapterItem ->
                    // Only replace if there are remaining ads to use and the current item is empty
                    if (dcfeeds.isNotEmpty() && adapterItem.view_type == "uni_ad" && adapterItem.dcFeedAd == null) {
                        try {
                            // Take the next available ad
                            val nextAd = dcfeeds.removeFirst()
                            adapterItem.dcFeedAd = nextAd
                            adapter.notifyItemChanged(index)
                        } catch (exp: Exception) {
                            AppLog.d("exp", exp.message ?: "errrrrr")
                        }
                    }
                }
            }
        })

    }
}
