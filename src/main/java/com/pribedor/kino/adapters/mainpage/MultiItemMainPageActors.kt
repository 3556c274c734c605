/*
 * Draws the hot actors row on the home page: a title, a more link that opens the actor filter
 * screen, and a horizontal list of actor cards. The inner list adapter is built once per holder
 * from the item's actor_list and cached on the holder. Recycling clears that cache, so the next
 * bind builds it again from the new item.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.beans.VideoActorBean
import com.pribedor.kino.databinding.LayoutHomeActorsBinding
import com.pribedor.kino.fragments.actiyor.ActorDetail
import com.pribedor.kino.fragments.actiyor.ActorsFilter
import java.io.Serializable

class MultiItemMainPageActors(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageActors.VH>() {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = LayoutHomeActorsBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    /**
     * Detaching the inner adapter and clearing the cache makes the null check in onBind rebuild
     * the list for whatever item the holder is given next.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val binding = (holder as VH).binding
        binding.actors.adapter = null
        holder.actorsAdapter = null
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding

        // [更多] 跳 演员筛选
        binding.more.click {
            // The filter screen is started with a fixed value of 32 under "id1".
            val intent = Intent(topActivity, ActorsFilter::class.java)
            intent.putExtra("id1", 32)
            topActivity.startActivity(intent)
        }

        // The title text comes from the resources of lastActivity(), not from topActivity.
        binding.title.text = lastActivity().resources.getString(R.string.string_hot_actor)

        // The list is read from the item only when the holder has no cached adapter. A null item
        // or a null actor_list gives an empty row.
        if (holder.actorsAdapter == null) {
            val list = item?.actor_list ?: arrayListOf()
            val recyclerView = binding.actors
            recyclerView.initAppDirection()

            val actorsAdapter = createRecyclerAdapter<VideoActorBean>(
                lastActivity(),
                R.layout.item_home_actors,
                list.toArrayList()
            ) {
                onBindViewHolder { viewHolder, _, bean ->
                    viewHolder.loadImage(bean?.imageUrl ?: "", viewHolder.getView<ImageView>(R.id.image))
                    // isUg() picks the name field, and otherwise cnName is shown. A null bean sets
                    // null text.
                    viewHolder.setText(R.id.title, if (isUg()) bean?.name else bean?.cnName)
                    // A missing count is shown as "0".
                    viewHolder.setText(R.id.movieCount, (bean?.movie_count ?: 0).toString())
                    viewHolder.itemView.setOnClickListener {
                        // The activity is looked up when the card is tapped, and the same activity
                        // starts the detail screen.
                        val activity = lastActivity()
                        val intent = Intent(lastActivity(), ActorDetail::class.java)
                        // Casting to Serializable? selects the Serializable putExtra overload, so
                        // a null id is passed as a null extra.
                        intent.putExtra("id", bean?.id as Serializable?)
                        activity.startActivity(intent)
                    }
                }
            }

            holder.actorsAdapter = actorsAdapter
            binding.actors.adapter = holder.actorsAdapter
        }
    }


    /**
     * The holder keeps the built inner adapter so that later binds can skip rebuilding it.
     */
    class VH(var binding: LayoutHomeActorsBinding) : QuickViewHolder(binding.root) {
        var actorsAdapter: RecyclerView.Adapter<*>? = null
    }
}
