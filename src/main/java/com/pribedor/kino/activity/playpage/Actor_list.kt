/*
 * Fills the play page's actor card from the detail flow, which is collected in lifecycleScope.
 * Each non-null detail either hides the card when there are no actors, or shows it and installs a
 * fresh adapter. Tapping an actor row opens ActorDetail with that actor's id.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.fragments.actiyor.ActorDetail

import kotlinx.coroutines.launch

fun PlayPage.initActorList(){
    lifecycleScope.launch {
        // Each emission replaces the whole adapter, and null details are skipped, leaving the card
        // as it was.
        detail.collect{
            it?.let { bean ->
                val list = bean.actors ?: emptyList()
                // A null actors list counts as empty, so the card is hidden.
                if(list.isEmpty()){
                    binding.actorListCard.gone()
                }else{
                    binding.actorListCard.show()
                    binding.actorList.initAppDirection()
                    binding.actorList.adapter = createRecyclerAdapter(R.layout.item_actor,list.toArrayList()) {
                        // The title uses name when isUg() is true and cnName otherwise, with
                        // missing values shown as empty text.
                        onBindViewHolder { holder, position, dto ->
                            holder.getView<TextView>(R.id.title).text = if (isUg()) dto?.name ?: "" else dto?.cnName ?: ""
                            holder.loadImage(dto?.preview_image_url ?: "", holder.getView(R.id.image))
                            holder.itemView.click {
                                startActivity(Intent(this@initActorList, ActorDetail::class.java).apply {
                                    // A missing dto or id still opens ActorDetail, with an empty
                                    // "id" extra.
                                    putExtra("id",  dto?.id ?: "")
                                })
                            }
                        }
                    }
                }
            }
        }
    }

}
