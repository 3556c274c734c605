/*
 * Shows an actor's profile and a list of their movies, loaded by id from the launching intent.
 * onCreate sets up the movie adapter, wraps it in a QuickAdapterHelper with a trailing load
 * listener, and then calls InitData once. InitData fetches the actor detail on the IO dispatcher,
 * fills the text and avatar views, and fills the movie list. The shared page counter decides
 * whether a result replaces the list or is appended to it.
 */
package com.pribedor.kino.fragments.actiyor

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadCornerRadius
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.ActiyorDetailBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActorDetail : BaseViewBindingActivity<ActiyorDetailBinding>() {
    lateinit var videoAdapter: AppBaseAdapter<ItemVideoBean>
    lateinit var helper: QuickAdapterHelper
    /**
     * A value of 0 or less makes the next success replace the movie list, and anything above 0
     * makes it append; only onLoad raises it.
     */
    var page = 0


    override fun initBinding(): ActiyorDetailBinding =
        ActiyorDetailBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        videoAdapter = createRecyclerAdapter<ItemVideoBean>(
            R.layout.item_video,
            arrayListOf()
        ) {
            onBindViewHolder { holder, i, bean ->
                initVideo(holder, bean)
            }

        }

        binding.videos.adapter = videoAdapter
        // The listener always allows loading and does nothing on retry; onLoad bumps page and
        // refetches with loading = false, so the empty layout is not switched to its loading
        // state.
        helper = QuickAdapterHelper.Builder(videoAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {}

            override fun isAllowLoading(): Boolean = true

            override fun onLoad() {
                lifecycleScope.launch {
                    page += 1
                    InitData(false)
                }
            }
        }).build()
        InitData()
    }


    /**
     * Both failure paths, an err result and an exception caught by launch, pass a retry lambda
     * that calls InitData again with the same arguments.
     */
    fun InitData(loading: Boolean = true, first: Boolean = false) {
        launch({
            if (loading)
                binding.emptyLayout.showLoading()
            val map: HashMap<String, Any> = HashMap()
            // A missing extra sends id 0.
            map["id"] = intent.getIntExtra("id",0)
            // Only the request runs on Dispatchers.IO; the view updates below run after it
            // returns.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_actor_detail(map)
            }
            result.success {
                binding.avatar.loadCornerRadius(result.data.image_url.toString(), 20)
                binding.birthOrigin.text = result.data.birth_place.toString()
                binding.nameTv.text = result.data.name.toString()
                binding.birthDay.text = result.data.birth_date.toString()
                binding.galaxy.text = result.data.zodiac_sign.toString()
                binding.occupation.text = result.data.profession.toString()
                binding.description.text = result.data.description.toString()
                binding.movieCount.text = result.data.movies_count.toString()
                // For example, the first load has page 0, so submitList replaces the list; after
                // one onLoad, page is 1 and addAll appends that response's movies.
                if(page<=0){
                    videoAdapter.submitList(result.data.movies)
                }else{
                    videoAdapter.addAll(result.data.movies)
                }
                // The click handler is set again on every successful load, so the popup shows the
                // latest result: description and name when isUg() is true, otherwise
                // cn_description and cn_name.
                binding.descContainer.click {
                    createBottomPopup(R.layout.video_content) {
                        onCreate {
                            findViewById<TextView>(R.id.content).text =
                                if (isUg()) result.data.description else result.data.cn_description
                            findViewById<TextView>(R.id.title).text =
                                if (isUg()) result.data.name else result.data.cn_name
                            findViewById<View>(R.id.close).click {
                                dismiss()
                            }
                        }
                    }
                }
                binding.emptyLayout.showContent()
                videoAdapter.notifyDataSetChanged()
            }.err {
                it.handleException(binding.emptyLayout) { InitData(loading, first) }
            }
        }, {
            it.handleException(binding.emptyLayout) { InitData(loading, first) }
        })
    }
}
