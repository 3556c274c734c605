/*
 * Sets up the episode list adapter for the download dialog. When invoked with that adapter, it
 * registers a per-row bind callback, passing every piece of shared dialog state to it unchanged.
 * That callback, and the click handlers it creates, therefore all read and write the same maps,
 * lists and Ref holders.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared mutable cells, so a write to one from any callback is seen by every
 * other callback that holds the same cell.
 */
internal class Download_list_dialogKt_showDownloadListDialog_2_1_3(
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val page: ShortVideoPlayPage,
    private val selectedGroupIndex: Ref.IntRef,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val downloadDetail: VideoDetailBean,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : Function1<AppBaseAdapter<ItemVideoBean>, Unit> {
    override fun invoke(adapter: AppBaseAdapter<ItemVideoBean>) {
        adapter.onBindViewHolder(
            Download_list_dialogKt_showDownloadListDialog_2_1_3_1(visibleTaskStatuses, page, selectedGroupIndex, selectedQuality, downloadDetail, episodeGroups, visibleEpisodes, episodeAdapter, groupAdapter)
        )
    }
}
