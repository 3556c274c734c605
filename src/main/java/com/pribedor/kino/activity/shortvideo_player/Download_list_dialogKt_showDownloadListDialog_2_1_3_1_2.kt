/*
 * Handles a tap on an episode row by starting download work through page.launch. The work object
 * gets the tapped bean plus all shared dialog state. The two other arguments are built from the
 * page alone, so the dialog state flows only into the work step.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.launch
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref

internal class Download_list_dialogKt_showDownloadListDialog_2_1_3_1_2(
    private val page: ShortVideoPlayPage,
    private val bean: ItemVideoBean,
    private val selectedGroupIndex: Ref.IntRef,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val downloadDetail: VideoDetailBean,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Arguments are positional: the work object first, then EpisodeDownloadErrorToast, then
        // HideLoadingAfterEpisodeDownload, each built from the same page.
        page.launch(
                Download_list_dialogKt_showDownloadListDialog_2_1_3_1_2_1(page, bean, selectedGroupIndex, selectedQuality, downloadDetail, visibleTaskStatuses, episodeGroups, visibleEpisodes, episodeAdapter, groupAdapter),
                EpisodeDownloadErrorToast(page),
                HideLoadingAfterEpisodeDownload(page)
            )
    }
}
