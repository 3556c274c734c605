/*
 * Loads one movie collection by the "id" intent extra and renders it. initData fetches the detail
 * on the IO dispatcher and publishes it to a shared LiveData. Two separate coroutines collect that
 * LiveData as flows: one fills the header image, title and description, the other builds the video
 * list. The collectors emit only once a value exists, so their start order relative to initData
 * does not matter.
 */
package com.pribedor.kino.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.CollectionDetailPageBean
import com.pribedor.kino.databinding.PageCollectionDetailNewBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionPageDetail : BaseViewBindingActivity<PageCollectionDetailNewBinding>() {

    /**
     * Each value set here rebinds the header and replaces the list adapter.
     */
    var data = MutableLiveData<CollectionDetailPageBean>()
    override fun initBinding() = PageCollectionDetailNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            initData()
        }
        lifecycleScope.launch {
            data.asFlow().collect {
                // Prefer the detail image, fall back to the background image
                binding.topBg.load(it.detailImageUrl.takeUnless { url -> url.isNullOrEmpty() } ?: it.bgImageUrl ?: "")
                binding.title.text = if (isUg()) it.name else it.cnName
                if (it.description.isNullOrEmpty()) {
                    binding.desc.show()
                    // Fallback placeholder text, chosen by language, when no description is
                    // present.
                    binding.desc.text = if (isUg()) "چۈشەندۈرلىشى يېزىلمىغان" else "暂无描述"
                } else {
                    binding.desc.show()
                    binding.desc.text = if (isUg()) it.description else it.cnDescription
                }

            }
        }
        lifecycleScope.launch {
            data.asFlow().collect {
                // A fresh adapter is created on every emission instead of updating the existing
                // one.
                binding.recyclerView.adapter = createRecyclerAdapter<ItemVideoBean>(
                    this@CollectionPageDetail, R.layout.item_video,
                    it.movies.toArrayList()
                ) {
                    onBindViewHolder { holder, position, item ->
                        if (item != null)
                            holder.initVideo(item)
                    }
                }
            }
        }

    }

    suspend fun initData() {
        val params = HashMap<String, Any>()
        // A missing extra yields 0, which is still sent as the id.
        params["id"] = intent.getIntExtra("id",0)
        val response = withContext(Dispatchers.IO) { AppHttpClient.api.get_movie_collection_detailed(params) }
        // This line runs back on the main dispatcher after withContext, as the value setter
        // requires.
        data.value = response.data
        binding.movieCount.text = response.data.movies.size.toString()
    }

}
