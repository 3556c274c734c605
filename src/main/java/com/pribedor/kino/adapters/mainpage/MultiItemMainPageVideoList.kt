/*
 * Binds one row of a multi-type main-page list: a section header with a "more" link, an optional
 * ad banner, and a grid or horizontal strip of videos. Each holder caches its banner and video
 * adapters, so they are built only on the first bind after the holder is created or recycled.
 * onViewRecycled clears that cache, and the next bind rebuilds both adapters from the new item's
 * data. Click handlers look up the current activity through lastActivity when clicked, but banner
 * actions use the activity passed to the constructor.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.AdsBean
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageVideoListBinding
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.extensions.handleActionValue
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.Indicator
import com.youth.banner.transformer.ScaleInTransformer

class MultiItemMainPageVideoList(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageVideoList.VH>() {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = MultiitemMainpageVideoListBinding.inflate(LayoutInflater.from(context),parent,false)
        return VH(binding)
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        // The listener reads item when tapped, so a missing movie_list opens the filter page with
        // flag_id 0.
        holder.binding.video.more.click {
            val context = lastActivity()
            val i = Intent(context,VideoFilterPage::class.java)
            val flagId = item?.movie_list?.flag_id?:0
            i.putExtra("flag_id",flagId)
            context.startActivity(i)
        }
        // The header is hidden only when movie_list exists and titleShow is false; a null item or
        // movie_list still shows "more", with a null title.
        if (item?.movie_list!=null&&!item.movie_list!!.titleShow) {
            holder.binding.video.more.gone()
            holder.binding.video.title.text = ""
        }else {
            holder.binding.video.more.show()
            holder.binding.video.title.textSize = 14f
            holder.binding.video.title.text = if (isUg()) item?.movie_list?.title else item?.movie_list?.titleCn
        }
        if(item?.movie_list!=null&&item.movie_list!!.bannerShow) {
            // The banner adapter is built once per holder lifetime, so a rebind without recycling
            // keeps the ads list it was first built with.
            if (holder.bannerAdapter == null) {
                holder.bannerAdapter = lastActivity().createBannerAdapter(R.layout.item_home_common_in_banner,
                    item.movie_list?.adsList?.toArrayList() ?: ArrayList<AdsBean>()
                ) { onBindViewHolder { holder, position, item ->
                    (holder.itemView as CardView).apply {
                        // Each banner page gets a 14dp margin on both sides, set again on every
                        // page bind.
                        val lp = layoutParams as ViewGroup.MarginLayoutParams
                        lp.marginStart = SizeUtils.dp2px(14f)
                        lp.marginEnd = SizeUtils.dp2px(14f)
                        layoutParams = lp
                    }
                    holder.itemView.findViewById<ImageView>(R.id.image).load(item.image)
                    // Banner actions go through the constructor's topActivity rather than
                    // lastActivity.
                    holder.itemView.click { handleActionValue(this@MultiItemMainPageVideoList.topActivity,item.action,item.value) }
                }
                } as BannerAdapter<*, *>
                holder.binding.video.commonLayoutBanner.setAdapter(holder.bannerAdapter).setPageTransformer(ScaleInTransformer())
                holder.binding.video.commonLayoutBanner.setIndicator(holder.binding.video.commonLayoutBannerIndicator as Indicator, false)
            }
            holder.binding.video.commonLayoutBannerContainer.show()
        } else {
            holder.binding.video.commonLayoutBannerContainer.gone()
        }

        // The video adapter is cached like the banner, so the view type, layout and movie list are
        // fixed when the holder first binds.
        if (holder.videoAdapter == null) {
            val viewType: Int = item?.movie_list?.movieViewType ?: 0
            val layout: Int
            holder.binding.video.videos.apply {
                initAppDirection()
                // movieViewType 0 selects the vertical item_video in a 3-column grid; any other
                // value selects item_video_horizontal in a horizontal LinearLayoutManager.
                if (viewType == 0) {
                    layout = R.layout.item_video
                }else {
                    layout = R.layout.item_video_horizontal
                }

                holder.videoAdapter = lastActivity().createRecyclerAdapter(layout,
                    item?.movie_list?.movieList?.toArrayList() ?: ArrayList<ItemVideoBean>()
                ) {
                    onBindViewHolder { holder, position, item ->
                        holder.initVideo(item)
                        // Horizontal list items get a fixed poster size
                        if (viewType == 1) {
                            val lp = holder.getView<CardView>(R.id.cardView).layoutParams
                            // A 120 by 180dp card gives a 2:3 poster shape.
                            lp.width = SizeUtils.dp2px(120f)
                            lp.height = SizeUtils.dp2px(180f)
                        }
                    }
                    // Clearing the Glide request stops a late image load from landing in a reused
                    // item view.
                    onViewRecycled {
                        it.itemView.findViewById<ImageView>(R.id.imageView)?.let {
                            Glide.with(it.context).clear(it)
                        }
                    }
                }
                // With a null movie_list no layout manager is set here, while the empty adapter is
                // still attached.
                item?.movie_list?.let {
                    layoutManager = if(it.movieViewType == 0) {
                        GridLayoutManager(lastActivity(),3)
                    } else {
                        LinearLayoutManager(lastActivity(),RecyclerView.HORIZONTAL,false)
                    }
                }
                adapter = holder.videoAdapter
            }
        }
    }

    class VH(var binding: MultiitemMainpageVideoListBinding): QuickViewHolder(binding.root) {
        /**
         * Both fields stay null until the first bind and are reset to null on recycle.
         */
        var bannerAdapter: BannerAdapter<*,*>? = null
        var videoAdapter: RecyclerView.Adapter<*>? = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as VH).apply {
            // Passing null removes any runnables still queued on the banner view.
            binding.video.commonLayoutBanner.removeCallbacks(null)
            // Detaching the adapter and clearing both fields forces the next onBind to rebuild the
            // banner and video list for the new item.
            binding.video.videos.adapter = null
            videoAdapter = null
            bannerAdapter = null
        }
    }
}
