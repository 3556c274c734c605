/*
 * Shows up to six recommended collections on the home page, each with a background image, a title
 * and a nested row of movie posters. The code watches the recommend_collections LiveData as a
 * flow. On every emission it builds a new outer adapter, and each outer cell builds its own inner
 * adapter for that collection's movies. Tapping a poster opens PlayPage with the movie's id.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeRecommendCollections
import com.pribedor.kino.fragments.HomePage

import kotlinx.coroutines.launch

fun HomePage.initRecommendCollections() {
    // The collection runs in the fragment's lifecycleScope, so each new value replaces the whole
    // adapter instead of updating it.
    lifecycleScope.launch {
        recommend_collections.asFlow().collect {
            binding.recommendCollections.collections.run {
                initAppDirection()
                // A null list gives an empty adapter. Collections with no movies are dropped
                // before the cap of six is applied, so eight collections with two empty ones still
                // show six.
                adapter = createRecyclerAdapter<HomeRecommendCollections>(R.layout.item_home_recommend_collection_bg, it?.filter { it.movies.size>0 }?.take(6)?.toArrayList() ?: arrayListOf()) {
                    onBindViewHolder { holder: QuickViewHolder, i: Int, item: HomeRecommendCollections? ->
                        holder.loadImage(item?.bgImageUrl ?: "",holder.getView<ImageView>(R.id.image))
                        // isUg() picks name, otherwise cnName. A null item leaves the title null.
                        holder.setText(R.id.title,if(isUg()) item?.name else item?.cnName)
                        // take(4) makes index 3 the last inner cell, so at most three posters per
                        // collection are clickable.
                        holder.getView<RecyclerView>(R.id.recyclerView).adapter = createRecyclerAdapter<HomeRecommendCollections.MoviesDTO>(R.layout.item_home_recommend_collection, (item?.movies?.take(4)?.toArrayList() ?: arrayListOf())){
                            onBindViewHolder { holder: QuickViewHolder, i: Int, dto: HomeRecommendCollections.MoviesDTO? ->
                                dto?.let {
                                    // The fourth cell shows the "more" view instead of a poster
                                    if(i==3){
                                        // This cell loads no poster and gets no click listener.
                                        holder.getView<View>(R.id.image_container).gone()

                                    }else{
                                        holder.getView<View>(R.id.more).gone()
                                        holder.loadImage(it.posterUrl,holder.getView<ImageView>(R.id.image))
                                        holder.itemView.click { _ ->
                                            val intent = Intent(requireActivity(), PlayPage::class.java)
                                            // PlayPage receives the movie's id under the "id" key.
                                            intent.putExtra("id", it.id)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
