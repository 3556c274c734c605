/*
 * Shows one main-page section: a title, a "more" button and a horizontal list of video posters.
 * onCreate inflates the section layout into a VH. onBind wires the "more" button to the filter
 * page and sets or clears the title. It also builds a nested adapter from the item's movieList and
 * attaches it, once per holder. onViewRecycled detaches that adapter and drops it, so the holder's
 * next bind builds a new one from the new item's list.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.ItemHomeHotVideosBinding
import com.pribedor.kino.databinding.LayoutHomeHotVideosBinding

/**
 * 主页横向影视列表
 */
class MultiItemMainPageHorizontalVideoList(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageHorizontalVideoList.VH>() {


    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        holder.binding.more.click {
            lastActivity().startActivity(Intent(lastActivity(), VideoFilterPage::class.java).apply {
                // When the item or its horizontal data is null, 0 is sent as the flag_id.
                putExtra("flag_id", item?.movie_list_horizontal?.flag_id ?: 0)
            })
        }

        // Only an explicit false hides the header; a null titleShow or a null item falls through
        // to the branch that shows it.
        if (item?.movie_list_horizontal?.titleShow == false) {
            holder.binding.more.gone()
            holder.binding.title.text = ""
        } else {
            holder.binding.more.show()
            holder.binding.title.textSize = 14f

            // isUg() chooses between title and titleCn. If the needed field is null, the title is
            // set to null text.
            holder.binding.title.text =
                if (isUg()) item?.movie_list_horizontal?.title else item?.movie_list_horizontal?.titleCn

        }

        // The nested adapter captures the movie list when it is created. A holder that is bound
        // again without being recycled in between keeps its old list.
        if (holder.videoAdapter == null) {

            holder.binding.videos.initAppDirection()
            // A null item or a null movieList gives an adapter over an empty list rather than
            // failing.
            holder.videoAdapter = (item?.movie_list_horizontal?.movieList?.toArrayList() ?: arrayListOf()).createViewBindingRecyclerAdapter {
                onCreate { context, parent ->
                    ItemHomeHotVideosBinding.inflate(context, parent, false)
                }

                // Clearing the Glide request on the poster means a pending load can't finish into
                // a reused inner view.
                onViewRecycled {
                    it.itemView.findViewById<ImageView>(R.id.imageView)?.let { imgV ->
                        AppLog.d("onViewRecycled")
                        Glide.with(imgV.context).clear(imgV)
                    }

                }

                onBindViewHolder { holder, position, item ->
                    item?.let {
                        holder.binding.imageView.load(it.posterUrl)
                        holder.binding.title.text = if (isUg()) item.name else item.cnName
                        holder.binding.doubanNum.text = item.douban.toString()

                        holder.itemView.click {
                            // is_short_flim selects the player activity. Both branches pass only
                            // the video id, under the "id" key.
                            if (item.is_short_flim){
                                topActivity().startActivity(
                                    Intent(topActivity(), ShortVideoPlayPage::class.java).apply {
                                        putExtra("id", item.id)
                                    }
                                )
                            }else{
                                topActivity().startActivity(
                                    Intent(topActivity(), PlayPage::class.java).apply {
                                        putExtra("id", item.id)
                                    }
                                )
                            }

                        }
                    }
                }

            }

            holder.binding.videos.adapter = holder.videoAdapter
        }


    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {

        return VH(LayoutHomeHotVideosBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * The cast assumes every holder this section receives is a VH.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as VH).binding.videos.adapter = null
        holder.videoAdapter = null
    }

    class VH(var binding: LayoutHomeHotVideosBinding) : QuickViewHolder(binding.root) {
        /**
         * This is the nested list adapter owned by this holder. When it is null, onBind builds and
         * attaches a new one.
         */
        var videoAdapter: RecyclerView.Adapter<*>? = null
    }


}
