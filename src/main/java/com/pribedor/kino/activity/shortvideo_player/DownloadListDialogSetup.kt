/*
 * Builds the bottom download-list popup by wiring its quality picker, episode list, optional
 * episode-group selector, download-all button and downloading-page link. The adapters, selected
 * quality, selected group, count label and flags are held in Ref wrappers shared by the click
 * handlers, row binders and coroutines, so a replacement made by one is seen by all. The quality
 * loading and the download-all run each happen in a coroutine on the page's lifecycleScope. The
 * popup's alive flag and the download-all flag are shared with those coroutines.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R
import com.pribedor.kino.activity.DownloadingPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class DownloadListDialogSetup(
    private val popup: AppBottomPopupDialog,
    private val downloadingMovieCountView: Ref.ObjectRef<TextView?>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val page: ShortVideoPlayPage,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    private val groupIndexes: ArrayList<Int>,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedGroupIndex: Ref.IntRef,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val downloadDetail: VideoDetailBean,
    private val episodeChunkSize: Int,
    private val isDialogAlive: Ref.BooleanRef,
    private val isDownloadAllRunning: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        // The cast assumes the deviceSpaceSize view is a TextView. calculateAvailableSpace gets
        // this label together with the page.
        val spaceSizeView = popup.findViewById<View>(R.id.deviceSpaceSize) as TextView
        calculateAvailableSpace(page, spaceSizeView)
        click(popup.findViewById<View>(R.id.close), CloseDownloadListClick(popup))
        val episodeRecycler = popup.findViewById<RecyclerView>(R.id.episode_list)
        val groupRecycler = popup.findViewById<RecyclerView>(R.id.episode_group_list)
        val qualityText = popup.findViewById<TextView>(R.id.selectedQuality)
        // Stored in the shared Ref so the quality loader, the download-all run and
        // DownloadListDismissAction use the same label; the dismiss action sets it back to null.
        downloadingMovieCountView.element = popup.findViewById<TextView>(R.id.downloadingMovieCount)
        // The click handler receives the Refs, not their current values, so it sees the adapters
        // assigned further down in this method.
        click(
            qualityText,
            QualityOptionClick(
                qualityText,
                qualityOptions,
                page,
                selectedQuality,
                selectedGroupIndex,
                episodeGroups,
                visibleEpisodes,
                visibleTaskStatuses,
                episodeAdapter,
                groupAdapter
            )
        )

        // The binder is handed the same episodeAdapter Ref that this call assigns. Rows are bound
        // only after the adapter is attached, and by then the Ref holds it.
        episodeAdapter.element = page.createRecyclerAdapter(
            R.layout.item_playpage_download_list_dialog,
            visibleEpisodes,
            EpisodeItemBinder(
                visibleTaskStatuses,
                page,
                selectedGroupIndex,
                selectedQuality,
                downloadDetail,
                episodeGroups,
                visibleEpisodes,
                episodeAdapter,
                groupAdapter
            )
        )
        initAppDirection(episodeRecycler)
        // The adapter is read from the Ref only after the assignment above; reading it earlier
        // would attach null.
        episodeRecycler.adapter = episodeAdapter.element

        initAppDirection(groupRecycler)
        // The group selector is only useful when the episodes are split into several chunks
        if (episodeGroups.size > 1) {
            groupRecycler.show()
            // Each item in groupIndexes becomes one group title row, bound with the chunk size and
            // the shared group index. When there is only one group, groupAdapter is not assigned
            // here.
            groupAdapter.element = page.createRecyclerAdapter(
                R.layout.item_episode_list_group_title,
                groupIndexes,
                GroupItemBinder(
                    selectedGroupIndex,
                    episodeChunkSize,
                    episodeGroups,
                    page,
                    visibleEpisodes,
                    visibleTaskStatuses,
                    episodeAdapter,
                    groupAdapter,
                    selectedQuality
                )
            )
            groupRecycler.adapter = groupAdapter.element
        } else {
            groupRecycler.gone()
        }

        // Quality options load asynchronously after the views are wired. lifecycleScope is tied to
        // the page, not to the popup, so closing the popup does not cancel this coroutine; only
        // the isDialogAlive flag passed in changes.
        page.lifecycleScope.launch {
            loadQualityOptions(
                qualityText,
                qualityOptions,
                selectedQuality,
                selectedGroupIndex,
                downloadingMovieCountView,
                page,
                episodeGroups,
                visibleEpisodes,
                visibleTaskStatuses,
                episodeAdapter,
                groupAdapter,
                isDialogAlive
            )
        }

        val downloadAllView = popup.findViewById<View>(R.id.downloadALL)
        click(downloadAllView) {
            // Ignore repeated taps while a download-all run is still in progress
            if (isDownloadAllRunning.element) {
                page.showToast("چۈشۈرۈش قوشۇلۇۋاتىدۇ")
                return@click
            }
            // The flag is set and the button disabled before the coroutine is launched. A second
            // tap that arrives before the coroutine starts is then caught by the check above.
            // downloadAllEpisodes receives both the flag and the view, and nothing here clears
            // them again.
            isDownloadAllRunning.element = true
            downloadAllView.isEnabled = false
            page.lifecycleScope.launch {
                downloadAllEpisodes(
                    page,
                    downloadDetail,
                    episodeGroups,
                    selectedGroupIndex,
                    downloadingMovieCountView,
                    isDownloadAllRunning,
                    downloadAllView,
                    selectedQuality,
                    visibleTaskStatuses,
                    visibleEpisodes,
                    episodeAdapter,
                    groupAdapter,
                    isDialogAlive
                )
            }
        }
        click(popup.findViewById<View>(R.id.showDownloadPage)) {
            // The popup is dismissed before the downloading page is started.
            popup.dismiss()
            page.startActivity(Intent(page, DownloadingPage::class.java))
        }
    }
}
