/*
 * Shows the main page's country and region row as a nested list inside one multi-item cell.
 * onCreate inflates the layout binding into VH, and onBind fills the inner RecyclerView with at
 * most five entries from the item's movie_country list, each showing an image and a title chosen
 * by language. Tapping an entry starts VideoFilterPage from the top activity, passing the entry's
 * id plus the currently selected home tab key.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageVideoCountryBinding

/**
 * 主页  国家及地区
 */
class MultiItemMainPageVideoCountry(var topActivity: FragmentActivity) : MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageVideoCountry.VH>() {


    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH = VH(
        MultiitemMainpageVideoCountryBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {

        holder.binding.apply {
            countries.apply {
                initAppDirection()
                // A new adapter is built on each bind, so the row always matches the current item;
                // a null item or a null list gives an empty row, and a list of eight entries shows
                // only the first five.
                adapter = createRecyclerAdapter(
                    lastActivity(), R.layout.item_kinopage_countries, (item?.movie_country ?: arrayListOf()).take(5).toArrayList()
                ) {
                    onBindViewHolder { holder, i, home_tab ->
                        home_tab?.let {
                            // preview_image is used when it is non-empty; otherwise image is used,
                            // with null becoming an empty string.
                            if (it.preview_image != null && it.preview_image!!.isNotEmpty()) {
                                holder.loadImage(it.preview_image ?: "", holder.getView<ImageView>(R.id.image))
                            } else {
                                holder.loadImage(it.image ?: "", holder.getView<ImageView>(R.id.image))
                            }
                            // isUg() picks name, otherwise cnName.
                            holder.setText(R.id.title, if (isUg()) it.name else it.cnName)

                            holder.itemView.click { _ ->
                                topActivity().run {
                                    startActivity(Intent(lastActivity(), VideoFilterPage::class.java).apply {
                                        // Extras are added only when key_id is non-empty,
                                        // otherwise the filter page opens with none; key_id itself
                                        // is the extra's name, so each entry decides under which
                                        // key its id is sent.
                                        if (it.key_id != null && it.key_id!!.isNotEmpty()) {
                                            putExtra(it.key_id!!, it.id)
                                            putExtra("flag_id", AppContext.current_selected_home_tab_key_id)
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Keeps the binding so onBind can reach the countries list.
     */
    class VH(var binding: MultiitemMainpageVideoCountryBinding) : QuickViewHolder(binding.root)
}
