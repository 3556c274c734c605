/*
 * Fills the home page's middle banner: a coroutine in lifecycleScope collects middle_ads_banner as
 * a flow and, on each emission, builds a new banner adapter and sets it on middleAdsBanner. Each
 * item shows its imageUrl and, when tapped, may open PlayPage.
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
import com.pribedor.kino.beans.HomeMiddleAdsBanner
import com.pribedor.kino.databinding.PageHomeBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

/**
 * 中部横幅广告
 */
fun HomePage.init_middle_ads_banner() {
    lifecycleScope.launch {
        middle_ads_banner.asFlow().collect {
            // A null emission still gets an adapter, built over an empty list.
            val adapter =
                createBannerAdapter<HomeMiddleAdsBanner>(R.layout.item_home_middle_ads_banner, (it?.toArrayList() ?: arrayListOf())) {
                    onBindViewHolder { holder, _, item ->
                        holder.itemView.findViewById<ImageView>(R.id.image).load(item.imageUrl)


                        holder.itemView.click {
                            // Only the "MOVIE" type is handled, passing the movie's id as extra
                            // "id"; any other type makes the tap do nothing.
                            when (item.type) {
                                "MOVIE" -> {
                                    // The context is fetched at tap time, and requireContext
                                    // throws if the fragment is no longer attached.
                                    val context = requireContext()
                                    val intent = Intent(context, PlayPage::class.java)
                                    intent.putExtra("id", item.movie.id)
                                    context.startActivity(intent)
                                }

                            }
                        }

                    }
                }
            val binding1 = binding as PageHomeBinding

            binding1.middleAdsBanner.setAdapter(adapter)

        }
    }
}
