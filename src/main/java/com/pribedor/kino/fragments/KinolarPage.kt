/*
 * Shows one tab that lists either movies or theater items, chosen by the isVideo argument that
 * newInstance stores. The page content flows through a single StateFlow. Both the cache loader and
 * the network request emit a VideoAndTiyatirBean into it. Collectors started in onViewCreated
 * react by showing the content and revealing the headings for the current mode. On the first
 * resume, cached JSON from preferences is emitted before the request runs, so the loading view
 * appears only when nothing was cached.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.common.http.isSuccess
import com.pribedor.kino.R
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.databinding.PageKinolarBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KinolarPage : BaseViewBindingFragment<PageKinolarBinding>() {

    lateinit var adapterHelper: QuickAdapterHelper

    /**
     * True for the movie list and false for theater. It is read from arguments in onViewCreated
     * and picks the title, the cache key, the is_movie request flag and which headings appear.
     */
    var isVideo: Boolean = false

    var page: Int = 1

    /**
     * Starts true and turns false once a non-empty cached string is found, even if that string
     * then parses to null. onResume passes it to initData, so the loading view shows only when
     * there is no cache.
     */
    var localDataIsEmpty = true

    /**
     * Starts from a default bean, so each collector below also receives that initial value,
     * subject to its filter.
     */
    val _data = MutableStateFlow(VideoAndTiyatirBean())
    val data = _data.asStateFlow()

    override fun initBinding(inflater: LayoutInflater) = PageKinolarBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isVideo = arguments?.getBoolean("isVideo") ?: false

        if (!isVideo) {
            binding.title.text = getString(R.string.tiyatirs)
        }

        lifecycleScope.launch {
            data.collect {
                binding.emptyLayout.showContent()
            }
        }

        binding.more.click {
            startActivity(Intent(requireActivity(), VideoFilterPage::class.java).apply {
                // The filter screen receives 1 for movies and 2 for theater.
                putExtra("id2", if (isVideo) 1 else 2)
                putExtra("id1", 33)
            })
        }

        lifecycleScope.launch {
            // Theater headings come from the kinolar_* fields and movie headings from the search_*
            // fields. An empty string leaves the view's visibility as it was.
            data.filter {
                !isVideo && it.kinolar_baslik.isNotEmpty()
            }.collect {
                binding.kinolarTiyatirBaslik.isVisible = true
                binding.kinolarTiyatirBaslik.text = it.kinolar_baslik
            }
        }

        lifecycleScope.launch {
            data.filter {
                !isVideo && it.kinolar_alt_baslik.isNotEmpty()
            }.collect {
                binding.kinolarTiyatirAltBasiqSaw.isVisible = true
                binding.kinolarTiyatirAltBasiqSaw.text = it.kinolar_alt_baslik
            }
        }

        binding.search.setOnClickListener {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }

        lifecycleScope.launch {
            data.filter {
                isVideo && it.search_baslik.isNotEmpty()
            }.collect {
                binding.searchTitle.isVisible = true
                binding.searchTitle.text = it.search_baslik
            }
        }

        lifecycleScope.launch {
            data.filter {
                isVideo && it.search_alt_baslik.isNotEmpty()
            }.collect {
                binding.searchDesp.isVisible = true
                binding.searchDesp.text = it.search_alt_baslik
            }
        }

    }

    suspend fun initLocalData(): Boolean {
        val videoOrTiyatirData = if (!isVideo) {
            prefGet(AppPref.TIYATIR_PAGE_DATA, "")
        } else {
            prefGet(AppPref.KINOLAR_PAGE_DATA, "")
        }
        // An empty stored string means nothing is cached. Gson can still return null, for example
        // for the text null, hence the check below.
        if (videoOrTiyatirData.isNotEmpty()) {
            localDataIsEmpty = false
            val videoAndTiyatirBean =
                Gson().fromJson(videoOrTiyatirData, VideoAndTiyatirBean::class.java)
            if (videoAndTiyatirBean != null) {
                _data.emit(videoAndTiyatirBean)
                binding.emptyLayout.showContent()
                return true
            }
        }
        return false
    }

    fun initData(loading: Boolean = true) {
        if (loading) {
            binding.emptyLayout.showLoading()
        }
        // 电影或剧院列表的请求参数
        val hashMap = HashMap<String, Any>().apply {
            this["is_movie"] = isVideo
            // page is 1 unless it is changed elsewhere, and each request asks for 20 items of the
            // chosen type.
            this["index"] = page
            this["count"] = 20
        }
        // The first lambda runs the request on the IO dispatcher and updates the UI. The second
        // receives whatever the first throws.
        launch({
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_and_tiyatir(hashMap)
            }
            if (result.isSuccess()) {
                binding.emptyLayout.showContent()
                //将首页数据发射给订阅者
                _data.emit(result.data)
            } else {
                // A non-success reply shows its message in the error view and leaves the emitted
                // data unchanged.
                binding.emptyLayout.showError(result.message, null)
            }
        }, {
            it.handleException(binding.emptyLayout) {
                // 请求失败的话，加载本地的磁盘缓存数据
                lifecycleScope.launch {
                    // With no usable cache, initData runs again with the loading view and repeats
                    // the same request.
                    if (initLocalData().not()) {
                        initData()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // firstDataIsLoaded makes this load run on the first resume only, not every time the page
        // returns.
        if (!firstDataIsLoaded) {
            firstDataIsLoaded = true
            // initLocalData is awaited first so localDataIsEmpty is settled before initData
            // decides whether to show loading.
            lifecycleScope.launch {
                // 从磁盘缓存中获取数据
                initLocalData()
                // 请求首页数据
                initData(localDataIsEmpty)
            }
        }
    }

    companion object {
        /**
         * Keeps the mode in arguments so it survives fragment recreation and is read back in
         * onViewCreated.
         */
        fun newInstance(isVideo: Boolean) = KinolarPage().apply {
            arguments = Bundle().apply {
                putBoolean("isVideo", isVideo)
            }
        }
    }
}
