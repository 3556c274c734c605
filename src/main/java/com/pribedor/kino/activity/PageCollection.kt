/*
 * Shows a paged list of movie collections below a header, loading nine collections per request for
 * the selected menu category. onCreate inflates the header and places it as a one-item adapter
 * before the list. It then shows the loading state and calls initData with page 0, and onLoadMore
 * raises page and calls initData again. On the first page initData replaces the list and stores
 * the response in data, and on later pages it appends. Each collection row opens
 * CollectionPageDetail, and its nested poster list opens PlayPage.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.collection_page.init_menu_category
import com.pribedor.kino.activity.collection_page.init_top_banner
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.CollectionPageBean
import com.pribedor.kino.beans.CollectionPageBean.CollectionListDTO
import com.pribedor.kino.databinding.PageCollectionHeaderBinding
import com.pribedor.kino.databinding.PageCollectionNewBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageCollection : BaseListActivity<PageCollectionNewBinding, CollectionListDTO>() {

    val top_banner_data = MutableLiveData<List<CommonItem>>()
    /**
     * Zero-based page index shared by onLoadMore and initData; a retry after failure reloads the
     * current page, not page 0.
     */
    var page = 0
    /**
     * Holds the response of the first page only; later pages do not overwrite it.
     */
    val data = MutableLiveData<CollectionPageBean>()
    /**
     * Set at the start of onCreate, before the header adapter is created; reading it earlier
     * throws.
     */
    lateinit var headerBinding: PageCollectionHeaderBinding

    override fun initBinding(): PageCollectionNewBinding {
        return PageCollectionNewBinding.inflate(layoutInflater)
    }

    override fun createAdapter(): AppBaseAdapter<CollectionListDTO> {
        return createRecyclerAdapter(R.layout.item_collection_page_list) {
            onBindViewHolder { holder, i, item ->
                item?.let { item ->
                    holder.getView<TextView>(R.id.title).text = if (isUg()) item.name ?: "" else item.cnName ?: ""
                    // Joins the region and category titles, chosen by isUg(), with slashes,
                    // followed by the number of movies in this collection.
                    holder.getView<TextView>(R.id.sub_title).text =
                        "${if (isUg()) item.region_title else item.region_cn_title}/${if (isUg()) item.category_title else item.category_cn_title}/جەمئىي${item.movies.size}فىلىم"
                    loadImage(holder, item.bgImageUrl ?: "", holder.getView(R.id.imageView))
                    holder.itemView.click {
                        startActivity(Intent(this@PageCollection, CollectionPageDetail::class.java).apply {
                            putExtra("id", item.id)
                        })
                    }
                    // The nested adapter is rebuilt on every bind because a reused holder may
                    // still show an earlier collection's movies; scrollToPosition(0) drops that
                    // item's scroll offset.
                    holder.getView<RecyclerView>(R.id.recyclerView).apply {
                        initAppDirection()
                        adapter = createRecyclerAdapter(R.layout.item_collection_page_sublist, item.movies.toArrayList()) {
                            onBindViewHolder { holder2, i2, item2 ->
                                loadImage(holder2, item2?.preview_poster_url ?: "", holder2.getView(R.id.imageView))
                                holder2.itemView.click {
                                    // Poster items may be null; tapping such an item does nothing.
                                    if (item2 == null) return@click
                                    startActivity(Intent(this@PageCollection, PlayPage::class.java).apply {
                                        putExtra("id", item2.id)
                                    })
                                }
                            }
                        }
                        scrollToPosition(0)
                    }
                }
            }
            // Clearing the Glide request on recycle keeps a pending load for the old item from
            // landing in the reused view.
            onViewRecycled { holder ->
                val imageView = holder.itemView.findImageView(R.id.imageView)
                if (imageView != null) {
                    Glide.with(imageView.context).clear(imageView)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The RecyclerView is passed as parent only for layout params; attachToParent is false
        // because the adapter attaches the view.
        headerBinding = PageCollectionHeaderBinding.inflate(layoutInflater, binding.recyclerView, false)

        // single-item adapter that shows the header above the list
        adapterHelper.addBeforeAdapter(createRecyclerAdapter(data = arrayListOf(Unit)) {
            // The data is a single Unit, so this adapter yields exactly one holder, wrapping the
            // same header root.
            onCreateViewHolder { _, _, _ -> QuickViewHolder(headerBinding.root) }
        })
        lifecycleScope.launch {
            binding.emptyLayout.showLoading()
            initData()
        }

        init_menu_category()
        init_top_banner()

    }


    override fun onLoadMore() {
        lifecycleScope.launch {
            // page is raised before the request and stays raised if the request fails.
            page++
            initData()
        }
    }

    suspend fun initData() {
        launch({
            val data = hashMapOf<String, Any>()
            // offset of the first item; each page holds 9 items
            data["index"] = page * 9
            data["count"] = 9
            // Uses the id of the first selected menu category, or 0 when none is selected.
            data["category_id"] = appViewModel.app_menu_category.firstOrNull { it.selected }?.id ?: 0
            // Only the request runs on the IO dispatcher; the result is handled back in the
            // calling lifecycleScope coroutine.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_collection_data(data)
            }
            result.success {
                loaded(this@PageCollection)
                // Page 0 or below replaces the list; higher pages append to it.
                if (page <= 0) {
                    this@PageCollection.data.value = result.data
                    adapter.submitList(result.data.collectionList)
                } else {
                    adapter.addAll(result.data.collectionList)
                }
                // A short page ends paging: 4 items give NotLoading(true), so no further load-more
                // is requested.
                adapterHelper.trailingLoadState = LoadState.NotLoading(result.data.collectionList.size < 9)
                binding.emptyLayout.showContent()
            }.handleException(binding.emptyLayout, refresh = {
                lifecycleScope.launch {
                    initData()
                }
            })

        }, {
            // Both failure paths, a non-success result and a thrown exception, give the empty
            // layout a refresh action that reruns initData with the current page.
            it.handleException(binding.emptyLayout, refresh = {
                lifecycleScope.launch {
                    initData()
                }
            })

        })
    }
}
