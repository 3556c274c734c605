/*
 * Fills a main-page row with a nested list of at most eight video categories taken from the
 * entity's movie_category, each drawn on a colour gradient with a title. Tapping a category opens
 * VideoFilterPage and passes the category's id under its own key_id, together with the currently
 * selected home tab key. A new adapter is created on every bind, so nothing from the previous item
 * carries over.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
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
import com.pribedor.kino.databinding.MultiitemMainpageVideoCategoryBinding

class MultiItemMainPageVideoCategory(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageVideoCategory.VH>() {

    class VH(var binding: MultiitemMainpageVideoCategoryBinding) : QuickViewHolder(binding.root)

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = MultiitemMainpageVideoCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    /**
     * A null item or null category list gives an empty adapter rather than an early return, so the
     * nested list is emptied instead of keeping old categories.
     */
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        holder.binding.categorys.apply {
            initAppDirection(this)
            adapter =
                createRecyclerAdapter<VideoCategory>(
                    (lastActivity() as Context),
                    R.layout.item_kinopage_category,
                    (item?.movie_category ?: arrayListOf()).take(8).toArrayList()
                ) {
                    // This holder belongs to the nested category item and shadows the row holder
                    // passed to onBind.
                    onBindViewHolder { holder, _, m ->
                        if (m != null) {
                            // The item's root is item_kinopage_category's LinearLayout.
                            holder.itemView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(
                                        m.start_color?.let { Color.parseColor(it) } ?: Color.BLACK,
                                        m.end_color?.let { Color.parseColor(it) } ?: Color.BLACK
                                    )
                                )
                            holder.setText(R.id.title, if (isUg()) m.name else m.cnName)
                            click(holder.itemView) {
                                with(
                                    Intent(
                                        (lastActivity() as Context),
                                        VideoFilterPage::class.java
                                    )
                                ) {
                                    // The extra's name is the category's own key_id rather than a
                                    // fixed key, mapped to the category id; with a null or empty
                                    // key_id the intent carries no extras at all, not even
                                    // flag_id.
                                    if (m.key_id?.isNotEmpty() == true) {
                                        putExtra(m.key_id, m.id)
                                        putExtra(
                                            "flag_id",
                                            AppContext.current_selected_home_tab_key_id
                                        )
                                    }
                                    topActivity().startActivity(this)
                                }
                            }
                        }
                    }
                }
        }
    }
}
