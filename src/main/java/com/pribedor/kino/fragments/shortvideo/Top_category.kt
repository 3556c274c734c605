/*
 * Builds the short-video screen's top category strip from the data LiveData and reloads videos
 * when a category is tapped. Each bean emitted by data resets selection to the first category,
 * creates a fresh adapter and submits that bean's category list. A tap clears the selected flag on
 * the categories held in data.value, marks the tapped item, redraws the strip, sets
 * selected_category_id and restarts loading at page 0 through getVideos. Which row looks selected
 * is decided only by each item's selected field.
 */
package com.pribedor.kino.fragments.shortvideo

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.databinding.ItemShortVideoPageCategoryBinding
import com.pribedor.kino.databinding.PageShortVideoBinding
import com.pribedor.kino.fragments.ShortVideo
import kotlinx.coroutines.launch

fun ShortVideo.init_top_category() {
    lifecycleScope.launch {
        // Each new bean replaces the adapter, so the click handlers and selection are rebuilt for
        // it.
        data.asFlow().collect { bean ->
            // The first category starts out selected
            bean.categories?.forEachIndexed { index, bannerMoviesDTO ->
                bannerMoviesDTO.selected = index == 0
            }
            binding.categorys.apply {
                initAppDirection()
                adapter = createViewBindingRecyclerAdapter<ItemShortVideoPageCategoryBinding, ShortVideoPageBean.BannerMoviesDTO> {
                    onCreate { layoutInflater, viewGroup ->
                        ItemShortVideoPageCategoryBinding.inflate(
                            layoutInflater,
                            viewGroup,
                            false
                        )
                    }
                    onBindViewHolder { holder, index, item ->
                        item?.let {
                            // The image depends on both the selected flag and isUg(), which picks
                            // the plain or Cn variant.
                            if (it.selected) {
                                holder.binding.imageView.load(if (isUg()) it.activeImage!! else it.activeCnImage!!)
                            } else {
                                holder.binding.imageView.load(if (isUg()) it.defaultImage!! else it.defaultCnImage!!)
                            }
                        }
                        holder.itemView.click {
                            // Flags are cleared through data.value rather than bean, so this only
                            // unselects the shown rows while data still holds the submitted list.
                            data.value?.categories?.forEach {
                                it.selected = false
                            }
                            item?.selected = true
                            // A full redraw is used because both the previously selected row and
                            // the tapped row change image.
                            notifyDataSetChanged()
                            item?.let {
                                // A tapped item without a category sets selected_category_id to 0.
                                if (it.category == null) {
                                    selected_category_id = 0
                                    lifecycleScope.launch {
                                        // Resetting page first makes getVideos load the chosen
                                        // category from its first page.
                                        page = 0
                                        getVideos()
                                    }
                                } else {
                                    it.category?.let { category ->
                                        selected_category_id = category.id
                                        lifecycleScope.launch {
                                            page = 0
                                            getVideos()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                (adapter as AppBaseViewBindingAdapter<ShortVideoPageBean.BannerMoviesDTO, ItemShortVideoPageCategoryBinding>).submitList(
                    bean.categories
                )
            }
        }
    }
}
