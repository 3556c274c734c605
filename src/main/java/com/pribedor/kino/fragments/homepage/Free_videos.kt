/*
 * Fills the home page's free-videos section from two observed data sources. The "more" link opens
 * the video filter page. Two coroutines collect the free_banner and free_videos LiveData as flows,
 * each independently of the other. On every emission, a new adapter is built from the latest list
 * and set on the banner or the recycler.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.fragments.HomePage
import com.youth.banner.transformer.ScaleInTransformer
import kotlinx.coroutines.launch

fun HomePage.initFreeVideos() {
    binding.run {
        freeVideos.more.click {
            startActivity(Intent(requireActivity(), VideoFilterPage::class.java).apply {
                putExtra("id1", 32)
            })
        }
        freeVideos.title.textSize = 18F
        freeVideos.title.text = getString(R.string.free_videos)
        // Collection runs for the life of lifecycleScope, so later emissions keep rebuilding the
        // banner rather than only the first one.
        lifecycleScope.launch {
            free_banner.asFlow().collect { list ->
                val result = list?.toArrayList() ?: ArrayList()
                val adapter =
                    createBannerAdapter(R.layout.item_home_common_in_banner, result) {
                        onBindViewHolder { holderBanner, _, item ->
                            val view = holderBanner.itemView as CardView
                            // Margins are reapplied on every bind and converted from 14dp to
                            // pixels, so page spacing scales with screen density.
                            val params = view.layoutParams as ViewGroup.MarginLayoutParams
                            params.marginStart = SizeUtils.dp2px(14F)
                            params.marginEnd = SizeUtils.dp2px(14F)
                            view.layoutParams = params
                            holderBanner.itemView.findViewById<ImageView>(R.id.image).load(item.imageUrl)
                            holderBanner.itemView.click {
                                val context = requireContext()
                                context.startActivity(Intent(context, PlayPage::class.java).apply {
                                    // When item.movie is null, the extra is put with a null id.
                                    putExtra("id", item.movie?.id)
                                })
                            }
                        }
                    }
                // The container is only shown here, so its layout-defined visibility holds until
                // free_banner first emits.
                freeVideos.commonLayoutBannerContainer.show()
                freeVideos.commonLayoutBanner.setAdapter(adapter)
                    .setPageTransformer(ScaleInTransformer())
                freeVideos.commonLayoutBanner.setIndicator(freeVideos.commonLayoutBannerIndicator, false)
            }
        }
        lifecycleScope.launch {
            free_videos.asFlow().collect { list ->
                val result = list?.take(6)?.toArrayList() ?: ArrayList()
                val adapter = createRecyclerAdapter(R.layout.item_video, result) {
                    onBindViewHolder { holder, _, bean ->
                        initVideo(holder, bean)
                    }
                }
                freeVideos.videos.adapter = adapter
            }
        }
    }
}
