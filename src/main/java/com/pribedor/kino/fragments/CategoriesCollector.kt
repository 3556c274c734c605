/*
 * Binds the page's category list to at most the first eight categories of each emitted bean,
 * showing a name chosen by language and opening the filter screen for the tapped category.
 */
package com.pribedor.kino.fragments

import android.content.Intent
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.VideoAndTiyatirBean
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector(
    private val page: KinolarPage
) :FlowCollector<VideoAndTiyatirBean>{
    override suspend fun emit(value: VideoAndTiyatirBean) {
        // take(8) caps the list, so indexes run 0 to 7; a list of five shows five items and index
        // 7 is never bound.
        page.binding.categorys.setAdapter(page.createRecyclerAdapter(R.layout.item_kinopage_category, value.categories.take(8).toArrayList()){
            onBindViewHolder { holder, i, oo ->
                oo?.let {
                    holder.setText(R.id.title, if (isUg()) it.name else it.cnName)
                    // The separator is hidden only on the fourth and eighth items.
                    if (i==3||i==7) {
                        holder.setGone(R.id.line,true)
                    }
                    holder.itemView.click { _ ->
                        page.startActivity(Intent(page.requireActivity(), VideoFilterPage::class.java).apply {
                            putExtra("id1", it.id)
                            // The filter screen gets the category id, plus 1 when isVideo is true
                            // and 2 otherwise.
                            putExtra("id2", if (page.isVideo) 1 else 2)
                        })
                    }
                }

            }
        })
    }
}
