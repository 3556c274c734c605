/*
 * Shows the home page's middle banner list as a carousel: each non-empty list emitted by
 * middle_banner is collected as a flow in lifecycleScope, and each time a new carousel layout
 * manager and binding-based adapter replace the old ones on the recycler view. Each emission first
 * detaches the snap helper and scroll listener kept from the previous emission, then attaches new
 * ones. The scroll listener writes the centered item's name into the title view, using name or
 * cnName depending on isUg().
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.leochuan.CarouselLayoutManager
import com.leochuan.CenterSnapHelper
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeMiddleBanner
import com.pribedor.kino.databinding.ItemHomeMiddleRecyclerviewBinding
import com.pribedor.kino.fragments.HomePage
import com.pribedor.kino.widget.CenterItemFinder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

fun HomePage.initMiddleRecyclerview() {
    lifecycleScope.launch {
        // These live outside collect so the next emission can detach what the previous one
        // attached.
        var attachedSnapHelper: CenterSnapHelper? = null
        var titleListener: CenterItemFinder? = null
        // Null and empty lists are skipped, so data!! and data[pos] below always work on at least
        // one item.
        middle_banner.asFlow().filter { !it.isNullOrEmpty() }.collect { data ->
            val layoutManager = CarouselLayoutManager(requireContext(), ConvertUtils.dp2px(50f))
            val snapHelper = CenterSnapHelper()

            binding.middleRecyclerview.layoutManager = layoutManager
            binding.middleRecyclerview.adapter = data!!.toArrayList()
                .createViewBindingRecyclerAdapter<HomeMiddleBanner, ItemHomeMiddleRecyclerviewBinding> {
                    onCreate { inflater, parent -> ItemHomeMiddleRecyclerviewBinding.inflate(inflater, parent, false) }
                    onBindViewHolder { holder, position, item ->
                        if (null != item) {
                            // A null posterUrl is passed to load as an empty string.
                            holder.binding.image.load(item.posterUrl ?: "")
                            holder.itemView.click {
                                val intent = Intent(requireActivity(), PlayPage::class.java)
                                // PlayPage gets the banner id under the key "id".
                                intent.putExtra("id", item.id)
                                startActivity(intent)
                            }
                        }
                    }
                }

            // Any exception in these steps is swallowed, which can leave the new adapter without
            // snapping or title updates.
            try {
                // Release the helper and title listener bound to the previous list
                attachedSnapHelper?.attachToRecyclerView(null)
                titleListener?.let { binding.middleRecyclerview.removeOnScrollListener(it) }
                // Opens on the middle item: 5 items scroll to index 2, while a single item stays
                // at index 0.
                if (data.size >= 2) binding.middleRecyclerview.scrollToPosition(data.size / 2)
                snapHelper.attachToRecyclerView(binding.middleRecyclerview)
                attachedSnapHelper = snapHelper
                // Keep the title in sync with the item currently snapped to the center
                val finder = CenterItemFinder(binding.middleRecyclerview, layoutManager) { pos ->
                    binding.middleRecyclerviewTitle.text = if (isUg()) data[pos].name else data[pos].cnName
                }
                binding.middleRecyclerview.addOnScrollListener(finder)
                titleListener = finder
            } catch (_: Exception) {
            }
        }
    }
}
