/*
 * Fills the home page's actor row by collecting the actors LiveData as a flow in the page's
 * lifecycleScope. Each non-empty list that arrives makes the container visible and replaces the
 * row's adapter.
 */
package com.pribedor.kino.fragments.homepage

import android.widget.ImageView

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.HomeActors
import com.pribedor.kino.fragments.HomePage

import kotlinx.coroutines.launch

fun HomePage.initActors(){
    lifecycleScope.launch{
        ActorsListFilter(actors.asFlow()).collect{ actors->
            binding.actorListContainer.show()

            // A new adapter is built for every list that gets through. ActorsListFilter has
            // already dropped null lists, so the empty fallback only satisfies the nullable type.
            binding.actors.actors.adapter = createRecyclerAdapter(R.layout.item_home_actors,actors?.toArrayList() ?: arrayListOf<HomeActors>()){
                onBindViewHolder { holder, _, item ->
                    val actor = item
                    holder.loadImage(actor?.imageUrl ?: "",holder.getView<ImageView>(R.id.image))
                    holder.itemView.setOnClickListener {

                    }
                }
            }
        }
    }
}
