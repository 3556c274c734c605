/*
 * Builds the home page's short-videos section, with a header and more link, a banner carousel and
 * a video list. Two coroutines in lifecycleScope each collect a LiveData as a flow. Each emission
 * builds a fresh adapter from the new list, so the section redraws when either value changes. A
 * null value shows as an empty list.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.databinding.PageHomeBinding
import com.pribedor.kino.fragments.HomePage
import java.io.Serializable
import kotlinx.coroutines.launch

fun HomePage.initShortVideos() {
    with(binding as PageHomeBinding) {
        shortVdeios.more.click {
            startActivity(Intent(requireActivity(), VideoFilterPage::class.java).apply { putExtra("id1",5) })
        }
        shortVdeios.title.textSize=18f
        shortVdeios.title.text=getString(R.string.short_videos)
        lifecycleScope.launch {
            short_videos_banner.asFlow().collect{ banners ->
                shortVdeios.commonLayoutBanner.setAdapter(createBannerAdapter(R.layout.item_home_common_in_banner, banners?.toArrayList() ?: arrayListOf()){
                    onBindViewHolder { holder, position, item ->
                        val imageView: ImageView = holder.itemView.findViewById(R.id.image)
                        imageView.load(item.imageUrl)
                        holder.itemView.click {
                            // The context is read at click time, so requireContext throws if the
                            // fragment is no longer attached then.
                            val context=requireContext()
                            val intent = Intent(context, PlayPage::class.java)
                            // The movie id may be null, so PlayPage gets a null id extra for a
                            // banner without a movie.
                            intent.putExtra("id",item.movie?.id as Serializable?)
                            context.startActivity(intent)
                        }
                    }
                })
            }
            }
        lifecycleScope.launch {
            // Only the first six videos are shown: a list of ten gives an adapter of six, while a
            // list of four stays four.
            short_videos.asFlow().collect{ videos ->
                val adapter = createRecyclerAdapter(R.layout.item_video, videos?.take(6)?.toArrayList()?: arrayListOf()){
                    onBindViewHolder { holder, position, item ->
                        initVideo(holder, item)
                    }
                }
                shortVdeios.videos.adapter = adapter
            }
        }
    }
    }
