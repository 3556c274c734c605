/*
 * Short-video screen. On its first resume it fetches the home-page sections from the server,
 * converts them through a Gson round trip into entities for a multi-type adapter, and caches that
 * JSON in preferences. A separate paged video list asks for 15 items at a time by category and
 * offset, and a trailing load-more footer raises the page counter when the user scrolls to the
 * end. initLocalData can restore the cached page and video JSON. Loading, content and error states
 * go through the empty layout, and failures retry the same call.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.adapters.ShortPageMultiAdapter
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.databinding.PageShortVideoNewBinding
import com.pribedor.kino.http.AppHttpClient
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortVideoNew : BaseViewBindingFragment<PageShortVideoNewBinding>() {
    lateinit var helper: QuickAdapterHelper
    /**
     * Zero-based page index; getVideos sends page * 15 as the offset, so page 2 requests items
     * from index 30.
     */
    var page = 0
    var selected_category_id = 0
    var top_banner_selected_index = -1
    var video_is_mute = true //默认不播放声音

    override fun initBinding(inflater: LayoutInflater): PageShortVideoNewBinding =
        PageShortVideoNewBinding.inflate(inflater)

    // Skips the ad field when page data is serialized
    private val customGson: Gson by lazy {
        // Drops any field named dcFeedAd when serializing and deserializing, so the JSON converted
        // and cached in initData leaves it out.
        GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return f.name == "dcFeedAd"
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        }).create()
    }
    val data = MutableLiveData<ShortVideoPageBean>()
    val videos = MutableLiveData<List<ItemVideoBean>>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyLayout.showLoading()
        videoAdapter = createRecyclerAdapter<ItemVideoBean>(R.layout.item_video) {
            onBindViewHolder { holder, _, item ->
                initVideo(holder, item)
                // Opens the play page with this item's id, sending an empty string when the id is
                // null.
                holder.itemView.click {
                    val intent = Intent(requireActivity(), ShortVideoPlayPage::class.java)
                    intent.putExtra("id", (item?.id ?: "") as Serializable)
                    startActivity(intent)
                }
            }
        }
        // Wraps videoAdapter with a trailing load-more footer; onLoad raises page before calling
        // getVideos(false), so the next offset is fetched without the loading indicator.
        helper = QuickAdapterHelper.Builder(videoAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    lifecycleScope.launch {
                        page++
                        getVideos(false)
                    }
                }

                override fun onFailRetry() {
                }

            })
            .build()

    }

    override fun onResume() {
        super.onResume()
        // Makes initData run on the first resume only, not on later returns to the fragment.
        if (!firstDataIsLoaded) {
            firstDataIsLoaded = true
            lifecycleScope.launch {
                // Only initLocalData sets localDataIsEmpty to false, so the spinner shows unless
                // cached data was restored first.
                if (localDataIsEmpty) {
                    binding.emptyLayout.showLoading()
                }
                initData()
            }
        }
    }

    fun initData() {
        launch({
            val response = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_home_data_v2(hashMapOf("page" to "qisqa_tiyatir"))
            }
            val mainPageMultiAdapter = ShortPageMultiAdapter(requireActivity())
            binding.recyclerView.adapter = mainPageMultiAdapter
            // Serializes response.data and parses it back as a MainPageMultiEntity list,
            // converting the type through JSON; this same string is cached under
            // SHORT_VIDEO_PAGE_DATA.
            val pageJson = customGson.toJson(response.data)
            val entities:List<MainPageMultiEntity> = customGson.fromJson(pageJson, object : TypeToken<List<MainPageMultiEntity>>(){}.type)
            mainPageMultiAdapter.submitList(entities)

        prefSet(AppPref.SHORT_VIDEO_PAGE_DATA, pageJson)
            binding.emptyLayout.showContent()
        }, {
            // handleException shows the error in the empty layout, and its retry lambda runs
            // initData again.
            handleException(it, binding.emptyLayout) { initData() }
        })
    }

    lateinit var videoAdapter: AppBaseAdapter<ItemVideoBean>
    var localDataIsEmpty = true

    fun getVideos(loading: Boolean = true, first: Boolean = false) {
        if (loading) this.loading()
        // Fetches 15 items starting at page * 15; for example page 1 gives index 15 and count 15.
        val map = hashMapOf<String, Any>(Pair("category_id", selected_category_id), Pair("index", page * 15), Pair("count", 15))
        launch({
            val response = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_short_films(map)
            }
            val httpResult = success(response) { result ->
                videos.value = result.data
                // Caches results only for category 0, the set that initLocalData restores.
                if (selected_category_id == 0) lifecycleScope.launch {
                    prefSet(AppPref.SHORT_VIDEO_PAGE_VIDEOS_DATA, Gson().toJson(result.data))
                }
                // Page 0 replaces the list, and later pages append to it.
                if (page <= 0) videoAdapter.submitList(result.data) else videoAdapter.addAll(result.data)
                // A short page marks the end; for example 9 items gives NotLoading(true), which
                // stops further onLoad calls.
                helper.trailingLoadState = LoadState.NotLoading(result.data.size < 15)
                binding.emptyLayout.showContent()
                if (loading) loaded()
            }
            // Handles a response that was not a success, with a retry that keeps the same loading
            // flag.
            handleException(httpResult, binding.emptyLayout) { getVideos(loading) }
        }, {
            handleException(it, binding.emptyLayout) { getVideos(loading) }
        }, {
            loaded()
        })
    }

    /**
     * Returns true when cached page JSON exists and fills data from it; the cached video list is
     * shown only when it was also stored.
     */
    suspend fun initLocalData(): Boolean {
        val localPageData = prefGet(AppPref.SHORT_VIDEO_PAGE_DATA, "")
        val localVideosData = prefGet(AppPref.SHORT_VIDEO_PAGE_VIDEOS_DATA, "")
        if (localPageData.isNotEmpty()) {
            localDataIsEmpty = false
            data.value = Gson().fromJson(localPageData, ShortVideoPageBean::class.java)
            if (localVideosData.isNotEmpty()) {
                videoAdapter.submitList(Gson().fromJson(localVideosData, object : TypeToken<List<ItemVideoBean>>() {}.type))
                binding.emptyLayout.showContent()
            }
            return true
        }
        return false
    }


}
