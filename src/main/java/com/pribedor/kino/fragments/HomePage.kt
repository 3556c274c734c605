/*
 * Shows the home screen by first applying a cached copy of the home data and then fetching fresh
 * data from the server. Each section of the response goes into its own StateFlow or LiveData
 * holder, and the section setup functions are called from onViewCreated. onViewCreated starts the
 * load before those setup calls. initLocalData decides whether initData shows a loading state:
 * with a usable cache the network refresh runs without the overlay. Every successful fetch is
 * saved as JSON so the next start can show it at once.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.beans.HomeActors
import com.pribedor.kino.beans.HomeBean
import com.pribedor.kino.beans.HomeFreeBanner
import com.pribedor.kino.beans.HomeLastAdsBanner
import com.pribedor.kino.beans.HomeMiddleAdsBanner
import com.pribedor.kino.beans.HomeMiddleBanner
import com.pribedor.kino.beans.HomeMonthHot
import com.pribedor.kino.beans.HomeRecommendCollections
import com.pribedor.kino.beans.HomeShortVideoBanner
import com.pribedor.kino.beans.HomeTopBannerBean
import com.pribedor.kino.beans.HomePribedorRecommend
import com.pribedor.kino.databinding.PageHomeBinding
import com.pribedor.kino.fragments.homepage.init_douyin_videos
import com.pribedor.kino.fragments.homepage.init_hot_videos
import com.pribedor.kino.fragments.homepage.init_middle_ads_banner
import com.pribedor.kino.fragments.homepage.init_month_hot_videos
import com.pribedor.kino.fragments.homepage.init_new_videos
import com.pribedor.kino.fragments.homepage.init_today_recommend
import com.pribedor.kino.fragments.homepage.init_top_banner
import com.pribedor.kino.fragments.homepage.init_top_menu
import com.pribedor.kino.fragments.homepage.initActors
import com.pribedor.kino.fragments.homepage.initFreeVideos
import com.pribedor.kino.fragments.homepage.initLastAdsBanner
import com.pribedor.kino.fragments.homepage.initMiddleRecyclerview
import com.pribedor.kino.fragments.homepage.initRecommendCollections
import com.pribedor.kino.fragments.homepage.initShortVideos
import com.pribedor.kino.fragments.homepage.sorted_video
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomePage : BaseViewBindingFragment<PageHomeBinding>() {
    /**
     * Starts as an empty list so collectors have a value before any data arrives; top_banner_data
     * below is the read-only view of it.
     */
    val _top_banner_data = MutableStateFlow(mutableListOf<HomeTopBannerBean>())
    val top_banner_data = _top_banner_data.asStateFlow()
    val month_hot: MutableLiveData<HomeMonthHot> = MutableLiveData<HomeMonthHot>()
    val middle_banner = MutableLiveData<MutableList<HomeMiddleBanner>>()
    val middle_ads_banner = MutableLiveData<MutableList<HomeMiddleAdsBanner>>()
    val new_videos = MutableLiveData<MutableList<ItemVideoBean>>()
    val actors = MutableLiveData<MutableList<HomeActors>>()
    val pribedor_recommends = MutableLiveData<MutableList<HomePribedorRecommend>>()
    val pribedor_recommend_videos = MutableLiveData<MutableList<ItemVideoBean>>()
    val free_banner = MutableLiveData<MutableList<HomeFreeBanner>>()
    val free_videos = MutableLiveData<MutableList<ItemVideoBean>>()
    val short_videos_banner = MutableLiveData<MutableList<HomeShortVideoBanner>>()
    val short_videos = MutableLiveData<MutableList<ItemVideoBean>>()
    val last_ads_banner = MutableLiveData<MutableList<HomeLastAdsBanner>>()
    val recommend_collections = MutableLiveData<MutableList<HomeRecommendCollections>>()
    /**
     * Page counters for the section lists; they all start at zero and are public vars, so code
     * outside this class can change them.
     */
    var page_change_new_videos = 0
    var page_change_pribedor_recommend_videos = 0
    var pribedor_recommend_videos_selected_index = 0
    var page_change_short_videos = 0
    var page_change_free_videos = 0
    override fun initBinding(inflater: LayoutInflater): PageHomeBinding {
        return PageHomeBinding.inflate(inflater)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both gestures end straight away, and neither one fetches data.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
            }
        })

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Shows the content before loading starts, so the sections stay visible when cached data
        // is applied; initData switches to loading only when there is no cache.
        binding.emptyLayout.showContent()
        // If the cache is missing or unusable, initLocalData returns false, so initData(true)
        // shows the loading overlay. With a cache it returns true, and initData(false) refreshes
        // without the overlay.
        lifecycleScope.launch { initData(!initLocalData()) }

        binding.search.click{
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
        // The holders may get values before or after these calls, and any observer they attach
        // still receives the latest value a LiveData or StateFlow holds.
        init_top_banner()
        init_top_menu()
        init_month_hot_videos()
        initMiddleRecyclerview()
        init_middle_ads_banner()
        init_new_videos()
        initActors()
        initLastAdsBanner()
        initFreeVideos()
        initShortVideos()
        init_today_recommend()
        init_hot_videos()
        init_douyin_videos()
        initRecommendCollections()
        sorted_video()
    }

    // Applies the cached home data; returns true when it could be shown
    suspend fun initLocalData(): Boolean {
        // The empty default means nothing has been cached yet, which sends the caller to the
        // loading path.
        val pref = prefGet(AppPref.HOME_PAGE_DATA, "")
        if (pref.isEmpty()) return false
        val bean = Gson().fromJson<HomeBean?>(pref, HomeBean::class.java)
        // A null bean counts as no cache.
        if (bean == null) return false
        // Any exception while applying the cached sections returns false, so the network load then
        // shows the loading overlay.
        try {
            _top_banner_data.emit(bean.top_banner)
            month_hot.value = bean.month_hot
            middle_banner.value = bean.middle_banner
            middle_ads_banner.value = bean.middle_ads
            new_videos.value = bean.new_films
            actors.value = bean.actors
            pribedor_recommends.value = bean.recommended_categories
            free_banner.value = bean.free_film_banner
            free_videos.value = bean.free_films
            recommend_collections.value = bean.movie_collections
            short_videos_banner.value = bean.short_film_banner
            short_videos.value = bean.short_films
            last_ads_banner.value = bean.last_ads
            return true
        } catch (_: Exception){
            return false
        }
    }

    /**
     * Fetches the home data, saves it, then pushes each section into the same holders
     * initLocalData fills. `loading` only controls whether the empty layout shows and hides its
     * loading state around the request.
     */
    fun initData(loading:Boolean) {
        launch({
            if (loading) binding.emptyLayout.showLoading()
            // Only the network call runs on the IO dispatcher; the rest of the block runs in the
            // launching context, where the LiveData values are set.
            val bean = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_home_data().data
            }
            // The cache is written before the sections are published, so the next start reads this
            // exact response.
            prefSet(AppPref.HOME_PAGE_DATA, Gson().toJson(bean))
            // The sections are applied in the same order as in initLocalData, with the top banner
            // emitted first.
            _top_banner_data.emit(bean.top_banner)
            month_hot.value = bean.month_hot
            middle_banner.value = bean.middle_banner
            middle_ads_banner.value = bean.middle_ads
            new_videos.value = bean.new_films
            actors.value = bean.actors
            pribedor_recommends.value = bean.recommended_categories
            free_banner.value = bean.free_film_banner
            free_videos.value = bean.free_films
            recommend_collections.value = bean.movie_collections
            short_videos_banner.value = bean.short_film_banner
            short_videos.value = bean.short_films
            last_ads_banner.value = bean.last_ads

            (requireActivity() as MainActivity).fragments.find { it is KinolarPage }
            // Hides the loading state only when this call showed it, so a silent refresh leaves
            // the content untouched.
            if (loading) binding.emptyLayout.showContent()

        }, { it.handleException(binding.emptyLayout) { initData(true) } })
    }
}
