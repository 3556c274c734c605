/*
 * Carries a group switch into a coroutine: its suspend body hands the tapped group's index and all
 * shared dialog state to submitEpisodeGroup. It receives the launching CoroutineScope but does not
 * use it.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class Download_list_dialogKt_showDownloadListDialog_2_1_4_1_1_1(
    private val groupIndex: Int,
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    private val page: ShortVideoPlayPage,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // groupIndex goes last, after the shared state. It is the tapped tab's own index, not the
        // current selection held in selectedGroupIndex.
        submitEpisodeGroup(selectedGroupIndex, episodeGroups, visibleEpisodes, visibleTaskStatuses, episodeAdapter, groupAdapter, page, selectedQuality, groupIndex)
    }
}
