/*
 * Shows a paged video list filtered by ids from the launching intent, with a row of tags for each
 * filter group above it. onCreate puts the positive intent ids into request_map. A coroutine then
 * loads the tag groups into categorys and fetches the first page, and collecting categorys builds
 * one nested tag list per group. Every fetch reads the shared page and request_map fields: a tag
 * tap sets page to 0 and rewrites one filter key, while the load-more adapter increments page
 * before fetching.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.databinding.PageVideoFilterBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.utils.AppLoadMoreStateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFilterPage : BaseViewBindingActivity<PageVideoFilterBinding>() {

    /**
     * Holds the tag groups from the server; onCreate collects it as a flow to build the tag rows.
     */
    val categorys = MutableLiveData<List<VideoCategoryTypes>>()

    /**
     * Zero-based page index that getVideos turns into an offset, so page 2 requests items from
     * index 30.
     */
    var page = 0
    lateinit var helper: QuickAdapterHelper
    lateinit var videoAdapter: AppBaseAdapter<ItemVideoBean>
    /**
     * Query sent with every video fetch: filter ids keyed by each group's key_id, plus index and
     * count; intent extras, tag taps and paging all write into this one map.
     */
    var request_map = HashMap<String, Any>()

    override fun initBinding() = PageVideoFilterBinding.inflate(layoutInflater)


    /**
     * The fetch alone runs on IO; assigning value on MutableLiveData must happen on the main
     * thread, so the caller needs to be a main-thread coroutine.
     */
    suspend fun getCategorys() {
        val map = HashMap<String, Any>()
        val data = withContext(Dispatchers.IO) {
            AppHttpClient.api.get_video_category_types(map)
        }
        categorys.value = data.data
    }

    /**
     * isLoading controls the loading overlay; first is only passed on to the retry call.
     */
    fun getVideos(
        isLoading: Boolean = true,
        first: Boolean = false,
    ) {
        if (isLoading) loading()
        // Offset is page times the page size of 15, for example page 1 gives index 15 and count
        // 15.
        request_map["index"] = page * 15
        request_map["count"] = 15
        // The retry passed to handleException repeats the call with the same flags and reads page
        // and request_map as they are at retry time; the last block calls loaded() as well.
        launch(
            {
                val data = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_videos(request_map)
                }.success { }
                // A page of 0 or less means a first load or a new filter, so the list is replaced;
                // later pages are appended.
                if (page <= 0) {
                    videoAdapter.submitList(data.data)
                } else {
                    videoAdapter.addAll(data.data)
                }
                // A short page ends paging: if 9 items come back, NotLoading(true) marks the end
                // and load-more stops.
                helper.trailingLoadState =
                    LoadState.NotLoading(data.data.size < 15)
                binding.emptyLayout.showContent()
                if (isLoading) loaded()
            }, {
                it.handleException(binding.emptyLayout) {
                    getVideos(isLoading, first)
                }
            }, {
                loaded()
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0, and only positive ids enter request_map, so a 0 leaves that
        // filter out of the query.
        val category_id = intent.getIntExtra("category_id", 0)
        val flag_id = intent.getIntExtra("flag_id", 0)
        val region_id = intent.getIntExtra("region_id", 0)
        val language_id = intent.getIntExtra("language_id", 0)
        if (category_id > 0) {
            request_map["category_id"] = category_id
        }
        if (flag_id > 0) {
            request_map["flag_id"] = flag_id
        }
        if (region_id > 0) {
            request_map["region_id"] = region_id
        }
        if (language_id > 0) {
            request_map["language_id"] = language_id
        }

        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

        // The loading state stays until the first successful fetch calls showContent.
        binding.emptyLayout.showLoading()

        // The search screen receives the same share_video flag this page was started with.
        binding.search.click {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("share_video", this.intent.getBooleanExtra("share_video", false))
            startActivity(intent)
        }

        // In simple mode the tag rows are hidden, but categories are still fetched.
        binding.tagListRecyclerview.setGone(AppContext.is_simple_mode)

        // Categories load before the first page; isLoading is false because emptyLayout already
        // shows its loading state.
        launch(
            {
                getCategorys()
                getVideos(false, true)
            }
        )

        videoAdapter = createRecyclerAdapter(
            R.layout.item_video,
            ArrayList<ItemVideoBean>(),
        ) {
            onBindViewHolder { holder, position, item ->
                holder.initVideo(item)
                // Only in share_video mode does a tap open the share screen, passing the video id
                // as a string; otherwise this bind sets no click listener.
                if (this@VideoFilterPage.intent.getBooleanExtra("share_video", false)) {
                    holder.itemView.click {
                        val intent =
                            Intent(this@VideoFilterPage, ShareViewPublicityActivity::class.java)
                        intent.putExtra("id", item?.id.toString())
                        startActivity(intent)
                    }
                }
            }
            // Clearing the Glide request when a row is recycled stops a late image load from
            // landing in a reused view.
            onViewRecycled {
                it.itemView.findViewById<ImageView?>(R.id.image)
                    ?.let { image ->
                        Glide.with(image.context).clear(image)
                    }
            }
        }

        helper = QuickAdapterHelper.Builder(
            videoAdapter
        ).setTrailingLoadStateAdapter(
            AppLoadMoreStateAdapter().apply {
                // Each load-more bumps page before fetching, so the next request's index moves on
                // by 15; onFailRetry does nothing.
                setOnLoadMoreListener(object : AppLoadMoreStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        this@VideoFilterPage.lifecycleScope.launch {
                            page++
                            getVideos(false)
                        }
                    }

                    override fun onFailRetry() {
                    }
                })
            }
        ).build()

        // Guards one-time work: the outer adapter is set only on the first emission, and the extra
        // first entry and the initial selection are applied only to binds before the last group
        // binds. With 3 groups, binding position 2 sets it, so rebinding group 0 later adds no
        // second entry.
        var laoded = false
        lifecycleScope.launch {
            categorys.asFlow().collect { it1 ->
                if (!laoded) {
                    binding.tagListRecyclerview
                        .setAdapter(

                            createRecyclerAdapter(
                                R.layout.item_filterpage_taglist,
                                it1.toArrayList()
                            ) {
                                onBindViewHolder { holder2, position2, item2 ->

                                    if (!laoded) {

                                        // Prepend the "all" entry to each tag group
                                        item2?.categories?.let {
                                            // The entry with id 0 is inserted into the group's own
                                            // categories list, so it stays there across later
                                            // binds.
                                            it.add(0, VideoCategoryTypes.CategoriesDTO().apply {
                                                this.id = 0
                                                this.name = "بارلىق"
                                                this.cnName = "全部"
                                            })
                                        }

                                        // The first entry is selected by default; if request_map
                                        // already holds this group's key, the entry whose id
                                        // equals that value is selected instead. For example,
                                        // region_id 5 from the intent highlights the entry with id
                                        // 5.
                                        item2?.categories?.forEachIndexed { index, categoriesDTO ->
                                            categoriesDTO.selected = index == 0
                                        }
                                        item2?.categories?.forEach { it2 ->
                                            if (request_map.containsKey(item2.key_id)) {
                                                item2.categories[0].selected = false
                                                item2.categories.forEach {
                                                    it.selected =
                                                        it.id == request_map[item2.key_id]
                                                }
                                            }
                                        }

                                    }

                                    // Reaching the last group position ends the initialisation.
                                    if (position2 >= it1.size - 1) {
                                        laoded = true
                                    }

                                    // A new inner adapter is built on every bind; selection lives
                                    // in the selected flag on each DTO, so it carries over between
                                    // adapters.
                                    holder2.getView<RecyclerView>(R.id.recyclerView)
                                        .setAdapter(
                                            createRecyclerAdapter(
                                                R.layout.item_video_filter_tag,
                                                item2?.categories?.toArrayList() ?: ArrayList()
                                            ) {
                                                onBindViewHolder { holder, position, item ->
                                                    val view =
                                                        holder.itemView as LinearLayout
                                                    val title = holder.getView<TextView>(R.id.title)
                                                    if (item != null) {
                                                        holder.setText(
                                                            R.id.title,
                                                            if (isUg()) item.name else item.cnName
                                                        )
                                                        title.isSelected = item.selected
                                                    }
                                                    view.click {
                                                        if (item != null) {
                                                            // Selection is single per group: all flags are
                                                            // cleared, then the tapped entry is marked and its
                                                            // id becomes this group's filter value.
                                                            item2?.categories?.forEach { categories ->
                                                                categories.selected = false
                                                            }
                                                            item.selected = true
                                                            request_map[item2?.key_id
                                                                ?: ""] = item.id
                                                            // page is reset before the fetch so the result
                                                            // replaces the list; scroll_to_position saves the
                                                            // tapped index so a rebound row returns to it.
                                                            lifecycleScope.launch {
                                                                page = 0
                                                                getVideos()
                                                                item2?.scroll_to_position = position
                                                            }
                                                            // Rebinding the whole inner list is needed so the
                                                            // old highlight is cleared.
                                                            holder2
                                                                .getView<RecyclerView>(R.id.recyclerView)
                                                                .adapter
                                                                ?.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            })

                                    // The saved position is applied first, and the selected-tag
                                    // scroll below runs after it, so the selected tag's position
                                    // wins.
                                    holder2.getView<RecyclerView>(R.id.recyclerView)
                                        .scrollToPosition(
                                            item2?.scroll_to_position ?: 0
                                        )

                                    // Scroll so the selected tag is shown with a couple of tags before it
                                    if (item2 != null) {
                                        item2.categories.forEachIndexed { index, types ->
                                            if (types.selected) {
                                                holder2.getView<RecyclerView>(R.id.recyclerView)
                                                    .scrollToPosition(index - 2)
                                            }
                                        }
                                    }

                                }
                            })
                }
            }
        }
        // helper.adapter wraps videoAdapter together with the trailing load-more adapter, so the
        // list shows both.
        binding.videoList.setAdapter(helper.adapter)
    }

}
