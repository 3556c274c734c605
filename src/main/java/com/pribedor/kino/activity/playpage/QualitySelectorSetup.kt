/*
 * Sets up the quality-choice bottom popup: the close button dismisses it, and the quality list
 * shows each option's label with the selected one highlighted. Tapping an option that is not
 * selected makes it the only selected one and updates the shared selection and its label view. It
 * then reloads the current episode group in the page's lifecycle scope. State passes back to the
 * caller through Ref holders and mutable collections, so changes made here are visible outside
 * this object.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Implements Function0 so an instance can be passed where a no-argument callback is expected; the
 * Ref fields carry the new selection and adapters back to the caller.
 */
internal class QualitySelectorSetup(
    private val bottomPopup: AppBottomPopupDialog,
    private val playPage: PlayPage,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedQualityView: TextView,
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
) : Function0<Unit> {
    override fun invoke() {
        bottomPopup.findViewById<View>(R.id.close).apply {
            click { bottomPopup.dismiss() }
        }
        val qualityList = bottomPopup.findViewById<RecyclerView>(R.id.quality_list)
        qualityList.initAppDirection()
        qualityList.adapter = playPage.createRecyclerAdapter(
            R.layout.item_short_video_setting_quality,
            qualityOptions
        ) {
            onBindViewHolder { holder, _, bean ->
                if (bean == null) return@onBindViewHolder
                holder.setText(R.id.title, VideoDownloadManager.buildQualityLabel(bean))
                holder.getView<TextView>(R.id.title).isSelected = bean.selected
                holder.itemView.click {
                    // Tapping the option that is already selected only closes the popup and
                    // triggers no reload.
                    if (bean.selected) {
                        bottomPopup.dismiss()
                        return@click
                    }
                    // Clearing every flag first keeps a single selection; with A selected and B
                    // tapped, only B ends up selected.
                    qualityOptions.forEach { item -> item.selected = false }
                    bean.selected = true
                    selectedQuality.element = bean
                    selectedQualityView.text = VideoDownloadManager.buildQualityLabel(bean)
                    // A full refresh also redraws the previously selected row, clearing its
                    // highlight.
                    notifyDataSetChanged()
                    // Reload the currently selected episode group for the new quality
                    playPage.lifecycleScope.launch {
                        // Passing the current group index rebuilds that same group, using
                        // selectedQuality as set above.
                        submitEpisodeGroup(
                            selectedGroupIndex,
                            episodeGroups,
                            visibleEpisodes,
                            visibleTaskStatuses,
                            episodeAdapter,
                            groupAdapter,
                            playPage,
                            selectedQuality,
                            selectedGroupIndex.element
                        )
                    }
                    // The popup closes right away while the reload goes on in the coroutine.
                    bottomPopup.dismiss()
                }
            }
        }
    }
}
