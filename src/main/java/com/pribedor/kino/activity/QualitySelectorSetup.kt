/*
 * Sets up the bottom quality popup with a close button and a direction-aware list that has one row
 * per page.qualityOptions entry. Clicking a row makes it the only selected option, stores its
 * title as page.selectedQualityKey and updates the page label, then dismisses the popup and
 * re-renders the page.
 */
package com.pribedor.kino.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.kino.R

/**
 * [DownloadingEpisodePage.showQualitySelector] 的配置码
 */
internal class QualitySelectorSetup(
    private val dialog: AppBottomPopupDialog,
    private val page: DownloadingEpisodePage,
) : () -> Unit {

    override fun invoke() {
        dialog.findViewById<android.view.View>(R.id.close).click { dialog.dismiss() }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.quality_list)
        recyclerView.initAppDirection()

        recyclerView.adapter = createRecyclerAdapter(page, R.layout.item_short_video_setting_quality, page.qualityOptions) {
            onBindViewHolder { holder: QuickViewHolder, _, item ->
                item ?: return@onBindViewHolder
                holder.setText(R.id.title, item.name)
                holder.getView<TextView>(R.id.title).isSelected = item.selected
                holder.itemView.click {
                    // Tapping the option that is already selected only closes the popup and skips
                    // the re-render.
                    if (item.selected) {
                        dialog.dismiss(); return@click
                    }
                    // Clearing every flag first keeps exactly one option selected, and
                    // notifyDataSetChanged below redraws all rows with the new state.
                    page.qualityOptions.forEach { it.selected = false }
                    item.selected = true
                    // A null title is stored as an empty key.
                    page.selectedQualityKey = item.title.orEmpty()
                    page.binding.selectedQuality.text = item.name
                    notifyDataSetChanged(); dialog.dismiss()
                    page.renderData()
                }
            }
        }
    }
}
