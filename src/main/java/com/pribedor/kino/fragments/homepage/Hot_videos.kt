/*
 * Builds the hot videos row of HomePage: a coroutine in lifecycleScope collects the new_videos
 * LiveData as a flow, and each emitted list becomes a fresh RecyclerView adapter. Each item shows
 * a poster and a title, and tapping it opens PlayPage for that item's id.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.ItemHomeHotVideosBinding
import com.pribedor.kino.fragments.HomePage
import kotlinx.coroutines.launch

fun HomePage.init_hot_videos() {
    lifecycleScope.launch {
        // Every emission replaces the whole adapter, so the list is rebuilt rather than updated in
        // place.
        new_videos.asFlow().collect {
            binding.hotVideos.videos.apply {
                initAppDirection()
                // A null emission becomes an empty list, so the row shows no items instead of
                // failing.
                adapter = (it?.toArrayList()
                    ?: arrayListOf()).createViewBindingRecyclerAdapter {
                    onCreate { inflater, parent ->
                        return@onCreate ItemHomeHotVideosBinding.inflate(inflater, parent, false)
                    }
                    onBindViewHolder { holder, po, item ->
                        if (item != null) {
                            holder.binding.imageView.load(item.posterUrl)
                            // When isUg() is true the title comes from name, otherwise from
                            // cnName.
                            holder.binding.title.text = if (isUg()) item.name else item.cnName

                            holder.itemView.click {
                                // requireActivity throws if the fragment is detached when the tap
                                // happens.
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        PlayPage::class.java
                                    ).also { it1 ->
                                        it1.putExtra("id", item.id)
                                    }
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
