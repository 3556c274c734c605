/*
 * Binds a main-page row that shows video items through initVideo, and fetches the video list to
 * update the trailing load-more state of a QuickAdapterHelper. getList starts a coroutine from
 * topActivity, runs the request on the IO dispatcher, and on success sets the helper's trailing
 * state. adapterHelper must be assigned before that success block runs, or the lateinit read
 * throws. When a holder is recycled, its Glide image request is cleared.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.ItemVideoBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiItemMainPageLoadMore(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageLoadMore.VH>() {

    class VH(
        var binding: ItemVideoBinding,
    ) : QuickViewHolder(binding.root) {
        var videoAdapter: AppBaseAdapter<ItemVideoBean>? = null
    }

    /**
     * Must be set by the owner before getList is called; it is read only inside getList's success
     * block.
     */
    lateinit var adapterHelper: QuickAdapterHelper

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        // A null item returns before any binding, so no video is bound.
        item ?: return
        initVideo(holder, item.video)
        holder.videoAdapter?.run {
            AppLog.d("addAll 0 - 15")
        }
    }

    fun getList() {
        topActivity.launch({
            val map = HashMap<String, Any>()
            // The request is sent with an empty parameter map on the IO dispatcher, and
            // withContext hands the result back to the launching coroutine.
            val result = withContext(Dispatchers.IO){  AppHttpClient.api.get_videos(map) }
            // For example, 12 items gives NotLoading(true) and 15 items gives NotLoading(false).
            result.success {
                // fewer than a full page of 15 means there is nothing more to load
                adapterHelper.trailingLoadState =
                    LoadState.NotLoading(it.data.size < 15)
            }
        })
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Returning false for every item type keeps these rows at a single span in a grid.
     */
    override fun isFullSpanItem(itemType: Int): Boolean = false

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The safe call skips clearing when no imageView is found; otherwise clearing stops a
        // pending load from landing on a reused view.
        holder.itemView.findViewById<ImageView>(R.id.imageView)?.let {
            Glide.with(it.context).clear(it)
        }
    }
}
