/*
 * Handles a tap on an episode group tab by switching the list to that group inside a coroutine.
 * groupIndex is fixed for each tab. selectedGroupIndex is the shared holder read at tap time, so
 * the guard compares against whichever group is current when the tap happens.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class Download_list_dialogKt_showDownloadListDialog_2_1_4_1_1(
    private val selectedGroupIndex: Ref.IntRef,
    private val groupIndex: Int,
    private val page: ShortVideoPlayPage,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Clicking the group that is already shown does nothing.
        if (selectedGroupIndex.element == groupIndex) return
        // Runs in the page's lifecycleScope, so the group switch is cancelled if the page's
        // lifecycle is destroyed before it finishes.
        page.lifecycleScope.launch(
            block = Download_list_dialogKt_showDownloadListDialog_2_1_4_1_1_1(groupIndex, selectedGroupIndex, episodeGroups, visibleEpisodes, visibleTaskStatuses, episodeAdapter, groupAdapter, page, selectedQuality)
        )
    }
}
