/*
 * Binds the page's country list to at most the first five countries of each emitted bean, loading
 * each image and name and opening the filter screen for the tapped entry.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import android.widget.ImageView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.VideoAndTiyatirBean
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(
    private val page: KinolarPage
): FlowCollector<VideoAndTiyatirBean> {
    override suspend fun emit(value: VideoAndTiyatirBean) {
        page.binding.countries.setAdapter(page.createRecyclerAdapter(R.layout.item_kinopage_countries, value.countries.take(5).toArrayList()){
            onBindViewHolder { holder, i, oo ->
                oo?.let {
                    holder.loadImage(it.imageUrl, holder.getView<ImageView>(R.id.image))
                    // Uses name when isUg() is true and cnName otherwise, the same rule as the
                    // category list.
                    holder.setText(R.id.title, if (isUg()) it.category.name else it.category.cnName)
                    holder.itemView.click { _ ->
                        page.startActivity(Intent(page.requireActivity(), VideoFilterPage::class.java).apply {
                            // The nested category id is sent, not an id of the country entry
                            // itself, plus 1 for a video page or 2 otherwise.
                            putExtra("id1", it.category.id)
                            putExtra("id2", if (page.isVideo) 1 else 2)
                        })
                    }
                }

            }
        })
    }
}
