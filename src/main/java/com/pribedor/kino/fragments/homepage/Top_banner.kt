/*
 * Extends HomePage so that each list emitted by top_banner_data rebuilds the top banner. A new
 * banner adapter is bound to binding.banner with a scale-in page transformer and the layout's
 * indicator. Each page loads its image, gets rounded corners and side margins, and opens PlayPage
 * with the movie id when clicked.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeTopBannerBean
import com.pribedor.kino.fragments.HomePage
import com.youth.banner.indicator.Indicator
import com.youth.banner.transformer.ScaleInTransformer
import kotlinx.coroutines.launch

/**
 * top banner
 */
fun HomePage.init_top_banner() {

    lifecycleScope.launch {
        // Every emission builds a fresh adapter and sets it on the banner, so the latest list
        // replaces the previous pages.
        top_banner_data.collect { bannerList ->

            val bannerAdapter = this@init_top_banner.createBannerAdapter<HomeTopBannerBean>(R.layout.item_home_common_in_banner,
                bannerList.toArrayList()
            ) {

                onBindViewHolder { holder, position, item ->
                    val image = holder.itemView.findViewById<ImageView>(R.id.image)
                    image.load(item.imageUrl)

                    // Both casts require the item layout's root to be a CardView whose layout
                    // params are MarginLayoutParams; otherwise binding throws ClassCastException.
                    val cardView = holder.itemView as CardView
                    cardView.radius = SizeUtils.dp2px(12f).toFloat()
                    val lp = cardView.layoutParams as ViewGroup.MarginLayoutParams
                    // Start and end margins of 14 dp inset each page from the banner edges.
                    lp.marginStart = SizeUtils.dp2px(14f)
                    lp.marginEnd = SizeUtils.dp2px(14f)
                    cardView.layoutParams = lp

                    // The listener captures this position's item, so each page starts PlayPage
                    // with its own movie id under the extra key "id".
                    holder.itemView.click {
                        startActivity(Intent(requireActivity(), PlayPage::class.java).apply {
                            this.putExtra("id", item.movie.id)
                        })
                    }

                }

            }
            binding.banner.setAdapter(bannerAdapter).setPageTransformer(ScaleInTransformer())
            // The cast requires bannerIndicator to implement the banner library's Indicator
            // interface.
            binding.banner.setIndicator(binding.bannerIndicator as Indicator, false)
        }
    }

}
