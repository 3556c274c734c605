/*
 * Shows a paged list of actors that can be narrowed by category tags and a search keyword, with a
 * banner row above. onCreate reads two preset category ids from the intent, wires the search
 * controls, builds the actor adapter and its load-more helper, and observes categorys to build the
 * nested tag rows. It then loads categories, the banner and the first actor page in that order.
 * page, keyword and selected_filtes make up the request that getActors sends; tag clicks and
 * searches change them and reset page to 0.
 */
package com.pribedor.kino.fragments.actiyor

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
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
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.ActorListBean
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.databinding.ActiyorsFilterBinding
import com.pribedor.kino.databinding.ItemActorPageTopBannerBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActorsFilter : BaseViewBindingActivity<ActiyorsFilterBinding>() {
    override fun initBinding() = ActiyorsFilterBinding.inflate(layoutInflater)

    /**
     * Wraps videoAdapter with a trailing load-more footer; getActors sets its trailingLoadState
     * after each page arrives.
     */
    lateinit var helper: QuickAdapterHelper
    /**
     * Preset category ids from the intent extras "id1" and "id2"; 0 means none. They feed the
     * first request and the initial tag selection.
     */
    var input_id1 = 0
    var input_id2 = 0


    /**
     * Zero-based page number; the request offset is page * 15, so page 2 asks from index 30.
     */
    var page = 0
    lateinit var videoAdapter: AppBaseAdapter<ActorListBean>

    /**
     * Filled by getCategorys; the collector in onCreate builds the tag rows from it.
     */
    val categorys = MutableLiveData<List<VideoCategoryTypes>?>()
    /**
     * Maps a tag group id to the chosen category id in that group. A value of 0 is the leading
     * entry in each group and is dropped from the request, so that group adds no filter.
     */
    var selected_filtes = HashMap<Int, Int>()

    /**
     * Fetches the category groups and publishes them through categorys. On failure,
     * handleException gets an empty retry block.
     */
    suspend fun getCategorys() {

        launch({
            val map = HashMap<String, Any>()
            val r = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_actorCategories(map)
            }.success {

            }
            // The collector in onCreate reacts to this value.
            categorys.value = r.data
        }, {
            handleException(it, binding.emptyLayout) {

            }
        }, {

        })
    }

    /**
     * Trimmed search text; when empty, no key_word parameter is sent.
     */
    var keyword = ""

    fun getActors(loading: Boolean = true, first: Boolean = false) {
        if (loading) loading(this)
        val map = HashMap<String, Any>()

        // The first request uses the intent ids directly because selected_filtes is only filled
        // when the tag rows are bound. For example, id1=5 and id2=0 send [5].
        if (first) {
            val tmp = ArrayList<Int>()
            if (input_id1 > 0) tmp.add(input_id1)
            if (input_id2 > 0) tmp.add(input_id2)
            map["category_ids"] = tmp
        } else {
            for (id in selected_filtes.values.filter { it > 0 }.toIntArray()) {
            }
            // Sends only the non-zero selections; {1:0, 2:7} sends [7].
            map["category_ids"] = selected_filtes.values.filter { it > 0 }.toIntArray()
        }

        map["index"] = page * 15
        map["count"] = 15

        if (keyword.isNotEmpty()) {
            map["key_word"] = keyword
        }
        launch({
            val r = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_actors(map)
            }.success {

            }
            // Page 0 replaces the list; later pages append to it.
            if (page <= 0) {
                videoAdapter.submitList(r.data)
            } else {
                videoAdapter.addAll(r.data)
            }

            // A short page marks the end; for example, 9 results out of 15 stop further load-more
            // calls.
            helper.trailingLoadState = LoadState.NotLoading(r.data.size < 15)
            binding.emptyLayout.showContent()

            // Hides the loading indicator only if this call showed one.
            if (loading) loaded(this@ActorsFilter)

        }, {
            // Retrying repeats the call with the same flags and the current page.
            handleException(it, binding.emptyLayout) {
                getActors(loading, first)
            }
        }, {
            // The third callback calls loaded regardless of the loading flag.
            loaded(this@ActorsFilter)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        input_id1 = intent.getIntExtra("id1", 0)
        input_id2 = intent.getIntExtra("id2", 0)

        // The keyboard search action does the same as the search button: it stores the trimmed
        // text, goes back to page 0 and reloads. It returns true so the action is consumed.
        binding.keyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.keyword.text?.let {
                        keyword = it.toString().trim()
                        page = 0
                        getActors()
                    }
                    return true
                }
                return false
            }
        })
        binding.search.click {
            keyword = binding.keyword.text?.toString()?.trim() ?: ""
            page = 0
            getActors()
        }


        // The image falls back from preview_image_url to image_url to "". The title uses name or
        // cn_name depending on isUg().
        videoAdapter = createRecyclerAdapter(this, R.layout.item_artis, arrayListOf()) {
            onBindViewHolder { holder, position, bean ->
                holder.loadImage(bean?.preview_image_url ?: bean?.image_url ?: "", holder.getView(R.id.imageView))
                holder.setText(R.id.title, (if (isUg()) bean?.name else bean?.cn_name) ?: "")
                holder.itemView.click {
                    val intent = Intent(this@ActorsFilter, ActorDetail::class.java)
                    intent.putExtra("id", bean?.id ?: "")
                    startActivity(intent)
                }
            }
            // Clears the Glide request on the recycled image view so a reused row doesn't keep the
            // old load.
            onViewRecycled {
                it.itemView.findViewById<ImageView>(R.id.imageView)?.let { imageView ->
                    Glide.with(imageView.context).clear(imageView)
                }
            }
        }

        // Load-more advances page and fetches without the loading dialog. first=false means it
        // filters by selected_filtes.
        helper = QuickAdapterHelper.Builder(videoAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    lifecycleScope.launch {
                        page++
                        getActors(false, false)
                    }
                }

                override fun onFailRetry() {

                }

                // Load-more is never blocked by this listener.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            }).build()

        // Ensures the tag rows and the inserted leading entries are set up once. It is set once
        // the outer row at the last position is bound, so later rebinds don't insert a second
        // leading entry.
        var tag_list_loaded = false
        lifecycleScope.launch {
            categorys.asFlow().collect { categorys ->
                if (!tag_list_loaded) {

                    binding.tagListRecyclerview.initAppDirection()
                    binding.tagListRecyclerview.adapter = createRecyclerAdapter(this@ActorsFilter, R.layout.item_filterpage_taglist, categorys!!.toArrayList()) {
                        onBindViewHolder { holder2, position, tag ->
                            if (!tag_list_loaded) {

                                // Inserts an entry with id 0 at the head of each group. Choosing
                                // it stores 0 in selected_filtes, which the request filters out.
                                tag?.categories?.add(0, VideoCategoryTypes.CategoriesDTO().apply {
                                    this.id = 0
                                    this.name = "بارلىق"
                                    this.cnName = "全部"
                                })

                                // By default, only the leading entry is selected.
                                tag?.categories?.forEachIndexed { index, categoriesDTO ->
                                    categoriesDTO.selected = index == 0
                                }


                                // Preselects the intent ids. For example, input_id1=7 in group 3
                                // deselects the leading entry, selects 7 and sets
                                // selected_filtes[3]=7.
                                tag?.categories?.forEach {
                                    if (input_id1 == it.id) {
                                        tag.categories[0].selected = false
                                        this@ActorsFilter.selected_filtes[tag.id] = it.id
                                        it.selected = true

                                    }
                                    if (input_id2 == it.id) {
                                        tag.categories[0].selected = false
                                        this@ActorsFilter.selected_filtes[tag.id] = it.id
                                        it.selected = true
                                    }
                                }
                            }

                            // With 4 groups, this becomes true when position 3 is bound.
                            if (position >= categorys.size - 1) {
                                tag_list_loaded = true
                            }

                            // Each group row gets its own inner adapter over that group's
                            // categories.
                            holder2.getView<RecyclerView>(R.id.recyclerView).adapter = createRecyclerAdapter(this@ActorsFilter, R.layout.item_video_filter_tag, tag?.categories?.toArrayList() ?: arrayListOf()) {
                                onBindViewHolder { holder, position, categoriesDTO ->
                                    val itemView = holder.itemView as LinearLayout
                                    val title = holder.getView<TextView>(R.id.title)
                                    if (categoriesDTO != null) {
                                        holder.setText(R.id.title, if (isUg()) categoriesDTO.name else categoriesDTO.cnName)
                                        title.isSelected = categoriesDTO.selected
                                    }


                                    // Selection is single per group: clearing every entry first
                                    // leaves only the clicked one selected. The entry is recorded
                                    // in selected_filtes, and the list reloads from page 0.
                                    itemView.click { v ->
                                        categoriesDTO?.let {
                                            tag?.let { catebean ->
                                                catebean.categories?.forEach { it1 ->
                                                    it1.selected = false
                                                }
                                            }
                                            it.selected = true
                                            selected_filtes[tag?.id ?: 0] = it.id

                                            lifecycleScope.launch {
                                                page = 0
                                                getActors()
                                                // The remembered position is used when this row is
                                                // bound again.
                                                tag?.scroll_to_position = position
                                                AppLog.d("scroll to position")
                                            }
                                            // Redraws the group so the cleared and new selection
                                            // states show.
                                            holder2.getView<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()

                                        }
                                    }
                                }

                            }
                            // If an entry is selected, this scrolls to the index two before it, so
                            // the selected entry has two neighbours before it (index 5 scrolls to
                            // 3). Otherwise it uses the stored position.
                            holder2.getView<RecyclerView>(R.id.recyclerView).scrollToPosition(tag?.scroll_to_position ?: 0)
                            tag?.let { catebean ->
                                catebean.categories.forEachIndexed { index, categoriesDTO ->
                                    if (categoriesDTO.selected)
                                        holder2.getView<RecyclerView>(R.id.recyclerView).scrollToPosition(index - 2)
                                }
                            }

                        }
                    }
                }

            }

        }
        // Attaches the helper's adapter, not videoAdapter, so the load-more footer is part of the
        // list.
        binding.videos.adapter = helper.adapter

        // Runs in order: categories, then the banner, then the first actor page using the intent
        // ids.
        launch({
            getCategorys()
            bannerList()
            getActors(true, true)
        })

    }

    /**
     * Fetches the banner actors and binds them only on success; errors are ignored. Tapping an
     * item opens ActorDetail with its id, as in the main list.
     */
    suspend fun bannerList() {
        withContext(Dispatchers.IO) {
            AppHttpClient.api.get_actor_banner_list()
        }.success {
            binding.bannerList.initAppDirection()
            binding.bannerList.adapter = createViewBindingRecyclerAdapter(it.data.toArrayList()) {
                onCreate { inflater, parent ->
                    ItemActorPageTopBannerBinding.inflate(inflater, parent, false)
                }
                onBindViewHolder { holder, position, bean ->


                    holder.binding.image.load(bean?.preview_image_url ?: "")
                    holder.binding.title.text = (if (isUg()) bean?.name else bean?.cn_name) ?: ""
                    holder.itemView.click {
                        val intent = Intent(this@ActorsFilter, ActorDetail::class.java)
                        intent.putExtra("id", bean?.id ?: "")
                        startActivity(intent)
                    }
                }
            }
        }.err {

        }
    }
}
