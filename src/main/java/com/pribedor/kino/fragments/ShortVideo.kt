/*
 * Shows a short-video screen made of a top banner player, a category row and a paged video list,
 * with each list item opening the play page for that video's id. On its first resume it fills the
 * screen from JSON cached in preferences, then requests fresh page data and the first page of
 * videos. getVideos reads the shared page and selected_category_id fields to build its request,
 * and the trailing load adapter increments page before each further request. Fresh page data, and
 * the video list when every category is selected, are written back to preferences for the next
 * start.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.listener.VideoAllCallback
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.databinding.PageShortVideoBinding
import com.pribedor.kino.fragments.shortvideo.init_top_category
import com.pribedor.kino.fragments.shortvideo.initTopBanner
import com.pribedor.kino.fragments.shortvideo.playVideo
import com.pribedor.kino.http.AppHttpClient
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortVideo : BaseViewBindingFragment<PageShortVideoBinding>() {

    lateinit var helper: QuickAdapterHelper
    /**
     * Zero-based page number; a request starts at offset page * 15.
     */
    var page = 0
    /**
     * A value of 0 means all categories; only that video list is cached.
     */
    var selected_category_id = 0
    lateinit var videoAdapter: AppBaseAdapter<ItemVideoBean>
    /**
     * A value of -1 means no banner item is selected, so onResume restarts no banner video.
     */
    var top_banner_selected_index = -1
    var video_is_mute = true
    val data = MutableLiveData<ShortVideoPageBean>()
    val videos = MutableLiveData<List<ItemVideoBean>>()
    /**
     * Set to false only when cached page data is found, so the loading view stays up while nothing
     * cached is shown.
     */
    var localDataIsEmpty = true

    override fun initBinding(inflater: LayoutInflater): PageShortVideoBinding {
        return PageShortVideoBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyLayout.showLoading()
        initTopBanner()
        init_top_category()
        // 视频列表
        videoAdapter = createRecyclerAdapter(R.layout.item_video) {
            // 初始化item数据
            onBindViewHolder { viewHolder, _, item ->
                viewHolder.initVideo(item)
                viewHolder.itemView.click {
                    val intent = Intent(requireActivity(), ShortVideoPlayPage::class.java)
                    // A null item sends an empty string as the id.
                    intent.putExtra("id", (if (item != null) item.id else "") as Serializable)
                    startActivity(intent)
                }
            }
        }
        helper = QuickAdapterHelper.Builder(videoAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                lifecycleScope.launch {
                    // The page is advanced before the request, so getVideos asks for the next 15
                    // items and appends them.
                    page++
                    getVideos(false)
                }

            }

            override fun onFailRetry() {
            }

        }).build()

        // The recycler gets the helper's combined adapter so the trailing load footer is shown
        // below the videos.
        binding.recyclerView.adapter = helper.adapter

        binding.bannerVideoPlayer.setVideoAllCallBack(object : VideoAllCallback() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                binding.playerLoadingLayout.show()
                AppLog.d("onStartPrepared11")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                AppLog.d("onPrepared")
                // The banner player is muted each time a video finishes preparing, and the loading
                // overlay shown in onStartPrepared is hidden.
                GSYVideoManager.instance().isNeedMute = true
                binding.playerLoadingLayout.gone()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The firstDataIsLoaded flag limits the cache read and the network load to the first
        // resume, while the banner replay below runs on every resume.
        if (!firstDataIsLoaded) {
            firstDataIsLoaded = true
            lifecycleScope.launch {
                // Cached data is read first so content can appear before the network replies.
                initLocalData()
                if (localDataIsEmpty) {
                    binding.emptyLayout.showLoading()
                }
                initData()
                getVideos(false)
            }

        }

        // A banner video was selected, so all players are released and that banner movie is played
        // again by its id, provided page data is present.
        if (top_banner_selected_index > -1) {
            data.value?.apply {
                GSYVideoManager.releaseAllVideos()
                binding.playerLoadingLayout.show()
                playVideo(bannerMovies[top_banner_selected_index].id)
            }
        }
    }

    fun initData() {
        launch({
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_short_film_data()
            }
            data.value = result.data
            // The page data is stored as JSON so initLocalData can show it on the next start.
            prefSet(
                AppPref.SHORT_VIDEO_PAGE_DATA,
                Gson().toJson(result.data)
            )
        }, {
            // initData itself is passed as the retry action for the empty layout.
            it.handleException(binding.emptyLayout) {
                initData()
            }
        })
    }

    /**
     * Requests 15 videos of the selected category at offset page * 15, so page 2 asks for items 30
     * to 44. The loading flag controls whether the loading indicator is shown and hidden.
     */
    fun getVideos(loading: Boolean = true, first: Boolean = false) {
        if (loading) {
            loading()
        }
        val map = hashMapOf<String, Any>(
            "category_id" to selected_category_id,
            "index" to page * 15,
            "count" to 15,
        )
        launch({
            withContext(Dispatchers.IO) {
                AppHttpClient.api.get_short_films(
                    map
                )
            }.success { data ->
                videos.value = data.data
                //查询的是所有分类
                if (selected_category_id == 0) {
                    // Only the all-categories list is cached, and it holds only the most recently
                    // fetched page.
                    lifecycleScope.launch {
                        prefSet(
                            AppPref.SHORT_VIDEO_PAGE_VIDEOS_DATA,
                            Gson().toJson(data.data)
                        )
                    }
                }
                // Page 0 replaces the list, which also replaces any cached list shown by
                // initLocalData, while later pages are appended.
                if (page <= 0) {
                    videoAdapter.submitList(data.data)
                } else {
                    videoAdapter.addAll(data.data)
                }
                // A short page marks the end of the data: 15 items keep the trailing loader
                // active, while 9 items stop it.
                helper.trailingLoadState = LoadState.NotLoading(data.data.size < 15)
                binding.emptyLayout.showContent()
                if (loading) {
                    loaded()
                }
            }.handleException(binding.emptyLayout) {
                // Both the result-level failure and the thrown-error path retry with the same
                // loading flag.
                getVideos(loading)
            }
        }, {
            it.handleException(binding.emptyLayout) {
                getVideos(loading)
            }
        }, {
            loaded()
        })
    }

    /**
     * Restores the cached page data and, only when that exists, the cached video list. It returns
     * true when page data was found.
     */
    suspend fun initLocalData(): Boolean {
        val localData = prefGet(AppPref.SHORT_VIDEO_PAGE_DATA, "")
        val localVideosData = prefGet(AppPref.SHORT_VIDEO_PAGE_VIDEOS_DATA, "")
        if (localData.isNotEmpty()) {
            localDataIsEmpty = false
            data.value = Gson().fromJson(
                localData, ShortVideoPageBean::class.java
            )

            if (localVideosData.isNotEmpty()) {
                // A TypeToken is needed because Gson cannot recover the List element type from a
                // class literal.
                val bean = Gson().fromJson<List<ItemVideoBean>>(
                    localVideosData, object : TypeToken<List<ItemVideoBean>>() {}.type
                )
                videoAdapter.submitList(bean)
                // Content is shown right away so the cached list is visible while the network
                // request runs.
                binding.emptyLayout.showContent()
            }
            return true
        } else {
            return false
        }
    }
}
