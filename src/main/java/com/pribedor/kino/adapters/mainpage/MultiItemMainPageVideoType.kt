/*
 * Fills one main-page section row with a nested list of at most eight video categories and opens
 * the filter page when one is tapped. onCreate inflates the row. onBind builds a new category
 * adapter on every bind, so the nested list always matches the entity it is given. Each category
 * cell shows a name chosen by the language check. Its click listener builds the intent to
 * VideoFilterPage and fills in the extras at tap time.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoCategory
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageVideoTypeBinding

class MultiItemMainPageVideoType(
    var topActivity: FragmentActivity
) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageVideoType.VH>() {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(MultiitemMainpageVideoTypeBinding.inflate(LayoutInflater.from(context), parent, false))


    /**
     * The nested list takes the first eight entries of movie_type; a null item or a null
     * movie_type gives an empty list, so the row shows no categories.
     */
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        binding.categorys.initAppDirection()
        binding.categorys.adapter =
            createRecyclerAdapter<VideoCategory>(
                lastActivity(),
                R.layout.item_kinopage_type,
                (item?.movie_type ?: arrayListOf()).take(8).toArrayList()
            ) {
                onBindViewHolder { holder, position, item ->
                    item?.run {
                        // isUg() picks name, otherwise cnName, so either field may be what the
                        // user sees.
                        holder.setText(R.id.title, if (isUg()) item.name else item.cnName)
                        // no divider after the 4th and 8th item
                        if (position==3||position==7){
                            holder.setGone(R.id.line, true)
                        }
                        holder.itemView.click {
                            with(topActivity()) {
                                val intent = Intent(lastActivity(), VideoFilterPage::class.java)
                                // Extras are added only when key_id is non-empty, and key_id
                                // itself is the extra's name with id as its value; with an empty
                                // key_id the filter page opens with no extras.
                                if (!item.key_id.isNullOrEmpty()) {
                                    intent.putExtra(item.key_id, item.id)
                                    // flag_id is read from the shared AppContext when the cell is
                                    // tapped, not when it is bound, so it follows the home tab
                                    // selected at that moment.
                                    intent.putExtra("flag_id", AppContext.current_selected_home_tab_key_id)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
    }

    class VH(var binding: MultiitemMainpageVideoTypeBinding) : QuickViewHolder(binding.root)
}
