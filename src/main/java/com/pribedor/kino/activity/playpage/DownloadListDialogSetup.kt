/*
 * Fills in the bottom download-list popup once its views exist. It wires the close, quality,
 * download-all and download-page views, builds the episode adapter and, when there are several
 * episode groups, the group-title adapter, then launches updateQualityStatus in a coroutine.
 * Mutable state lives in the Ref holders and lists passed in, and the listeners and binders share
 * them, so a change made through one, such as a new group, quality or adapter, is seen by the
 * others. Order matters: the count-view and adapter Refs are filled before the coroutine is
 * launched.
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
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Ref holders work as shared mutable cells. The caller and the callbacks built here keep the same
 * holder, so reassigning .element in one place is visible in all the others without rebuilding any
 * listener.
 */
class DownloadListDialogSetup(
    private val popup: AppBottomPopupDialog,
    private val downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val playPage: PlayPage,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    private val groupIndexes: ArrayList<Int>,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedGroupIndex: Ref.IntRef,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus?>,
    private val episodeChunkSize: Int,
    private val isDialogAlive: Ref.BooleanRef,
    private val isDownloadAllRunning: Ref.BooleanRef,
) : (() -> Unit) {
    override fun invoke() {
        val deviceSpaceSizeView = popup.findViewById<TextView>(R.id.deviceSpaceSize)
        playPage.calculateAvailableSpace(deviceSpaceSizeView)
        val closeView = popup.findViewById<View>(R.id.close)
        closeView.click(DownloadListCloseListener(popup))

        val episodeListView = popup.findViewById<RecyclerView>(R.id.episode_list)
        val episodeGroupListView = popup.findViewById<RecyclerView>(R.id.episode_group_list)
        val selectedQualityView = popup.findViewById<TextView>(R.id.selectedQuality)
        // The label is stored in the shared Ref rather than a local, so code holding the Ref can
        // reach it later. DownloadListDismissCleanup sets this Ref back to null.
        downloadingMovieCountView.element = popup.findViewById<TextView>(R.id.downloadingMovieCount)

        // The listener is created before this method assigns episodeAdapter and groupAdapter. It
        // still reaches them because it holds the Refs and reads .element only when clicked.
        selectedQualityView.click(
            QualitySelectorListener(
                anchor = selectedQualityView,
                qualityOptions = qualityOptions,
                playPage = playPage,
                selectedQuality = selectedQuality,
                selectedGroupIndex = selectedGroupIndex,
                episodeGroups = episodeGroups,
                visibleEpisodes = visibleEpisodes,
                visibleTaskStatuses = visibleTaskStatuses,
                episodeAdapter = episodeAdapter,
                groupAdapter = groupAdapter,
            )
        )

        // The binder receives episodeAdapter, the Ref this statement is filling, so a bound row
        // can reach its own adapter through the Ref once the assignment completes.
        episodeAdapter.element = playPage.createRecyclerAdapter(
            R.layout.item_playpage_download_list_dialog,
            visibleEpisodes,
            EpisodeItemBinder(
                visibleTaskStatuses = visibleTaskStatuses,
                playPage = playPage,
                selectedGroupIndex = selectedGroupIndex,
                selectedQuality = selectedQuality,
                episodeGroups = episodeGroups,
                visibleEpisodes = visibleEpisodes,
                episodeAdapter = episodeAdapter,
                groupAdapter = groupAdapter,
            ),
        )
        episodeListView.initAppDirection()
        episodeListView.setAdapter(episodeAdapter.element)
        episodeGroupListView.initAppDirection()
        // The group strip is used only for two or more groups. For example, with one group the
        // strip is hidden and groupAdapter.element keeps whatever value it had before, so readers
        // of that Ref must allow for that.
        if (episodeGroups.size > 1) {
            episodeGroupListView.show()
            groupAdapter.element = playPage.createRecyclerAdapter(
                R.layout.item_episode_list_group_title,
                groupIndexes,
                GroupTitleBinder(
                    selectedGroupIndex = selectedGroupIndex,
                    episodeChunkSize = episodeChunkSize,
                    episodeGroups = episodeGroups,
                    playPage = playPage,
                    visibleEpisodes = visibleEpisodes,
                    visibleTaskStatuses = visibleTaskStatuses,
                    episodeAdapter = episodeAdapter,
                    groupAdapter = groupAdapter,
                    selectedQuality = selectedQuality,
                ),
            )
            episodeGroupListView.setAdapter(groupAdapter.element)
        } else {
            episodeGroupListView.gone()
        }

        // The coroutine runs in lifecycleScope, so it is cancelled when PlayPage is destroyed. It
        // is launched after the count-view and adapter Refs are filled, and it receives
        // isDialogAlive so it can tell when the popup has gone.
        playPage.lifecycleScope.launch {
            updateQualityStatus(
                selectedText = selectedQualityView,
                qualityOptions = qualityOptions,
                selectedQuality = selectedQuality,
                selectedGroupIndex = selectedGroupIndex,
                downloadingMovieCountView = downloadingMovieCountView,
                playPage = playPage,
                episodeGroups = episodeGroups,
                visibleEpisodes = visibleEpisodes,
                visibleTaskStatuses = visibleTaskStatuses,
                episodeAdapter = episodeAdapter,
                groupAdapter = groupAdapter,
                isDialogAlive = isDialogAlive,
            )
        }

        val downloadAllView = popup.findViewById<View>(R.id.downloadALL)
        // The click handler gets Refs, not values, so a click acts on the group and quality
        // selected at click time. isDownloadAllRunning is one flag shared across all clicks.
        downloadAllView.click(
            DownloadAllClick(
                isDownloadAllRunning = isDownloadAllRunning,
                playPage = playPage,
                downloadAllView = downloadAllView,
                episodeGroups = episodeGroups,
                selectedGroupIndex = selectedGroupIndex,
                downloadingMovieCountView = downloadingMovieCountView,
                selectedQuality = selectedQuality,
                visibleEpisodes = visibleEpisodes,
                visibleTaskStatuses = visibleTaskStatuses,
                episodeAdapter = episodeAdapter,
                groupAdapter = groupAdapter,
                isDialogAlive = isDialogAlive,
            )
        )
        val showDownloadPageView = popup.findViewById<View>(R.id.showDownloadPage)
        showDownloadPageView.click(ShowDownloadPageClick(popup, playPage))
    }
}
