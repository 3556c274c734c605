/*
 * Binds the category rows on the search screen. Each row shows a localized title and its selection
 * state. A tap switches between the actor and video result lists, moves the selection to the
 * tapped category, stores its id and key on the activity, and restarts the search in the
 * activity's lifecycle scope.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import kotlinx.coroutines.launch

internal class CategoryAdapterBinder(val activity: SearchActivity)
    : (AppBaseAdapter<CommonBean>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<CommonBean>) {
        adapter.onBindViewHolder { holder: QuickViewHolder, _, bean ->
            val itemView = holder.itemView
            bean?.let {
                // isUg() picks name; otherwise cn_name is shown.
                holder.setText(R.id.title, if (isUg()) bean.name else bean.cn_name)
                holder.setSelected(R.id.title, bean.selected)
                itemView.click {
                    // Only the "actor" key shows the actor list; every other key shows the video
                    // list.
                    if (bean.key == "actor") {
                        activity.searching_actor = true
                        activity.binding.videoList.gone()
                        activity.binding.actorList.show()
                    } else {
                        activity.searching_actor = false
                        activity.binding.actorList.gone()
                        activity.binding.videoList.show()
                    }
                    // Every category is cleared before this one is marked, so only one stays
                    // selected; notifyDataSetChanged then redraws all rows so the old highlight
                    // disappears.
                    for (cat in activity.menu_category)
                        cat.selected = false
                    bean.selected = true
                    activity.selected_category_id = bean.id
                    // A null key is stored as an empty string.
                    activity.selected_category_key = bean.key ?: ""
                    activity.lifecycleScope.launch {
                        ResetSearchPage(activity)()
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
