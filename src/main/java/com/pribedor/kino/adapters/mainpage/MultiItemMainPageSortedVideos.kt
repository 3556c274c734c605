/*
 * Main-page row showing one of three ranked video lists from the item's sorted_videos, switched by
 * three tab views. The provider-wide selectedCategory survives rebinds: each onBind re-applies it
 * to the tabs and list and wires the tab clicks. When the holder has no inner adapter yet, onBind
 * builds one seeded with the current list, picks a grid or horizontal layout and attaches it.
 * onViewRecycled drops that adapter, so the next bind builds it again.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.graphics.Color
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
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageSortedVideosBinding

class MultiItemMainPageSortedVideos(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageSortedVideos.VH>() {

    /**
     * Each value selects one list in sorted_videos and one tab and arrow pair in the layout.
     */
    private enum class SortedVideoCategory {
        KINO,
        TIYATIR,
        PROGRAMMA
    }

    /**
     * Held by the provider rather than the holder, so the chosen tab is shared by every row this
     * provider binds and is restored on each rebind; starts on KINO.
     */
    private var selectedCategory: SortedVideoCategory = SortedVideoCategory.KINO

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            MultiitemMainpageSortedVideosBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding

        // Records the choice, marks only the matching tab selected with its arrow shown and the
        // other arrows gone, then pushes that tab's list into the inner adapter; a null list is
        // submitted as is.
        fun applyCategory(selectedCategory: SortedVideoCategory) {
            this.selectedCategory = selectedCategory

            binding.apply {
                kinoKatari.isSelected = selectedCategory == SortedVideoCategory.KINO
                kinoKatariArrow.setGone(selectedCategory != SortedVideoCategory.KINO)

                tiyatirKatari.isSelected = selectedCategory == SortedVideoCategory.TIYATIR
                tiyatirKatariArrow.setGone(selectedCategory != SortedVideoCategory.TIYATIR)

                programmaKatari.isSelected = selectedCategory == SortedVideoCategory.PROGRAMMA
                programmaKatariArrow.setGone(selectedCategory != SortedVideoCategory.PROGRAMMA)
            }

            val videos = when (selectedCategory) {
                SortedVideoCategory.KINO -> item?.sorted_videos?.kino_katari
                SortedVideoCategory.TIYATIR -> item?.sorted_videos?.tiyatir_katari
                SortedVideoCategory.PROGRAMMA -> item?.sorted_videos?.programma_katari
            }

            // On a first bind the adapter is still null here, so this does nothing and the list
            // comes from the adapter creation below instead.
            holder.videoAdapter?.submitList(videos)
        }

        applyCategory(selectedCategory)

        binding.apply {
            // Each listener captures this holder and item, so a tap re-renders this row from its
            // current data.
            kinoKatari.click { applyCategory(SortedVideoCategory.KINO) }
            tiyatirKatari.click { applyCategory(SortedVideoCategory.TIYATIR) }
            programmaKatari.click { applyCategory(SortedVideoCategory.PROGRAMMA) }
        }
        // Built once per holder; onViewRecycled nulls it to force a rebuild on the next bind.
        if (holder.videoAdapter == null) {
            // Seeds the adapter with a copy of the current category's list, or an empty list when
            // the item, sorted_videos or that list is null.
            holder.videoAdapter = lastActivity().createRecyclerAdapter<ItemVideoBean>(
                R.layout.item_video_sorted_videos,
                when (selectedCategory) {
                    SortedVideoCategory.KINO -> item?.sorted_videos?.kino_katari?.toArrayList()
                    SortedVideoCategory.TIYATIR -> item?.sorted_videos?.tiyatir_katari?.toArrayList()
                    SortedVideoCategory.PROGRAMMA -> item?.sorted_videos?.programma_katari?.toArrayList()
                } ?: arrayListOf()
            ) {
                onBindViewHolder { itemHolder, index, bean ->
                    initVideo(itemHolder, bean)

                    // Every card is set to 120 by 180 dp, overriding the item layout's own size.
                    itemHolder.getView<CardView>(R.id.cardView).layoutParams.apply {
                        this.width = SizeUtils.dp2px(120f)
                        this.height = SizeUtils.dp2px(180f)
                    }

                    // The rank badge is 1-based: index 0 shows 1.
                    itemHolder.getView<ShapeTextView>(R.id.sort).text = (index + 1).toString()
                    itemHolder.getView<ShapeTextView>(R.id.sort).shapeDrawableBuilder.apply {
                        arrayOf(
                            "#F93131",
                            "#0664FE",
                            "#FA6402",
                            "#F93131",
                            "#0664FE",
                            "#FA6402",
                            "#F93131",
                            "#0664FE",
                            "#FA6402"
                        ).apply {
                            // The badge colour cycles through the nine-entry palette by index;
                            // index 10 gives 10 % 9 = 1, the second entry.
                            setSolidColor(Color.parseColor(this[index % this.size]))
                        }
                        intoBackground()
                    }
                }
                // Clears any Glide load on the poster image when an inner row is recycled.
                onViewRecycled {
                    it.itemView.findViewById<ImageView>(R.id.imageView)?.also {
                        Glide.with(it.context).clear(it)
                    }
                }
            }

            // The layout manager is set only when movie_list exists: movieViewType 0 gives a
            // three-column grid, any other value a horizontal list.
            item?.movie_list?.let {
                binding.videos.layoutManager = if (it.movieViewType == 0) {
                    GridLayoutManager(lastActivity(), 3)
                } else {
                    LinearLayoutManager(lastActivity(), RecyclerView.HORIZONTAL, false)
                }
            }

            binding.videos.initAppDirection()
            binding.videos.adapter = holder.videoAdapter
        }
    }

    /**
     * Detaching and forgetting the inner adapter means the next onBind creates a fresh one and
     * sets the layout manager and direction again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holder as VH
        holder.binding.videos.adapter = null
        holder.videoAdapter = null
    }

    class VH(var binding: MultiitemMainpageSortedVideosBinding) :
        QuickViewHolder(binding.root) {
        /**
         * Inner list adapter for this row; null until the first bind builds it.
         */
        var videoAdapter: AppBaseAdapter<ItemVideoBean>? = null
    }

}
