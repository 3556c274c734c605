/*
 * Sets up the latest-videos section of the home page: the more button opens VideoFilterPage with
 * extra "id1" set to 33, and a coroutine in lifecycleScope collects new_videos as a flow,
 * replacing the list's adapter on every emission.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.adapters.initVideo
import com.pribedor.kino.databinding.PageHomeBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

/**
 * 最新电影
 */
fun HomePage.init_new_videos() {
    val binding1 = binding as PageHomeBinding
    val more = binding1.newVideo.more

    more.click {
        val intent = Intent(requireActivity(), VideoFilterPage::class.java)
        intent.putExtra("id1", 33)
        startActivity(intent)
    }


    lifecycleScope.launch {
        // A null emission still gets an adapter, built over an empty list.
        new_videos.asFlow().collect {
            val binding2 = binding as PageHomeBinding
            val videos = binding2.newVideo.videos
            // Only the first nine videos are shown on the home page
            videos.adapter = createRecyclerAdapter<ItemVideoBean>(
                R.layout.item_video,
                (it?.take(9)?.toArrayList() ?: arrayListOf())
            ) {
                // The position is ignored, and each item is bound by initVideo.
                onBindViewHolder { holder, _, bean ->
                    holder.initVideo(bean)
                }
            }
        }
    }
}
