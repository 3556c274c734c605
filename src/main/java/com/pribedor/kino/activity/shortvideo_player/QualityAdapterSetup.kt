/*
 * Binds each row of a quality picker and, on a tap, makes that option the only selected one,
 * updates the shown label and reloads the current episode group for the new quality. Selection is
 * kept both in each bean's selected flag and in the shared selectedQuality reference passed to
 * submitEpisodeGroup.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The Ref holders let this callback and other code share and replace the same selected quality,
 * group index and adapters after construction.
 */
internal class QualityAdapterSetup(
    private val popup: AppBottomPopupDialog,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedQualityView: TextView,
    private val page: ShortVideoPlayPage,
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : (AppBaseAdapter<VideoMoreUrlBean>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<VideoMoreUrlBean>) {
        adapter.onBindViewHolder { holder, _, bean ->
            val qualityBean = bean ?: return@onBindViewHolder
            holder.setText(R.id.title, VideoDownloadManager.buildQualityLabel(qualityBean))
            holder.getView<TextView>(R.id.title).isSelected = qualityBean.selected == true
            holder.itemView.click {
                // Tapping the already selected option only closes the popup and skips the reload.
                if (qualityBean.selected == true) {
                    popup.dismiss()
                    return@click
                }
                // Clearing every flag first keeps at most one option selected, so the highlight
                // set during binding moves to the tapped row.
                qualityOptions.forEach { option ->
                    option.selected = false
                }
                qualityBean.selected = true
                selectedQuality.element = qualityBean
                selectedQualityView.text = VideoDownloadManager.buildQualityLabel(qualityBean)
                // Rebinding all rows refreshes the highlight on both the old and the new
                // selection.
                adapter.notifyDataSetChanged()
                // Reload the current episode group with the newly chosen quality
                page.lifecycleScope.launch {
                    // The current group index is passed so that the same group reloads; this runs
                    // in a coroutine, so the popup is dismissed before the reload finishes.
                    submitEpisodeGroup(
                        selectedGroupIndex = selectedGroupIndex,
                        episodeGroups = episodeGroups,
                        visibleEpisodes = visibleEpisodes,
                        visibleTaskStatuses = visibleTaskStatuses,
                        episodeAdapter = episodeAdapter,
                        groupAdapter = groupAdapter,
                        page = page,
                        selectedQuality = selectedQuality,
                        groupIndex = selectedGroupIndex.element
                    )
                }
                popup.dismiss()
            }
        }
    }
}
