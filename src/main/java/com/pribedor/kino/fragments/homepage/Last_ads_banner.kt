/*
 * Fills the last ads banner on HomePage: a coroutine in lifecycleScope collects last_ads_banner as
 * a flow and builds a new banner adapter from each emitted list. Each banner loads its image into
 * the view with id image. A tap opens PlayPage only for entries whose type is MOVIE.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

fun HomePage.initLastAdsBanner() {

    lifecycleScope.launch {
        last_ads_banner.asFlow().collect {

            // Each emission swaps in a new adapter instead of updating the current one.
            binding.lastAdsBanner.adapter =
                this@initLastAdsBanner.createBannerAdapter(
                    R.layout.item_home_middle_ads_banner,
                    (it?.toArrayList() ?: arrayListOf())
                ) {
                    onBindViewHolder { holder, position, item ->
                        holder.itemView.findViewById<ImageView>(R.id.image).load(item.imageUrl)

                        holder.itemView.click {
                            // Any other type value, or a different case such as "movie", makes the
                            // tap do nothing.
                            if (item.type == "MOVIE") {
                                // requireContext throws if the fragment is no longer attached when
                                // the banner is tapped.
                                val context = requireContext()
                                context.startActivity(
                                    Intent(
                                        context,
                                        PlayPage::class.java
                                    )
                                        .also { it1 ->
                                            it1.putExtra("id", item.movie.id)
                                        }
                                )
                            }
                        }


                    }
                }
        }
    }

}
