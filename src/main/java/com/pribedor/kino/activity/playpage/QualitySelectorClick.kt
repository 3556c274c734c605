/*
 * Click handler for the download quality label that opens the quality selector. It forwards the
 * option list and the label view, along with the shared Ref holders for selected quality and group
 * index, the grouped and visible episodes, the status map and both adapters. Because the holders
 * themselves are passed rather than their values, a selection written into them is also seen by
 * other listeners that share the holders, such as the episode download click.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.TextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * 显示品质下载切换
 */
internal class QualitySelectorClick (
    private val selectedQualityView: TextView,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val page: PlayPage,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The tapped view is ignored. Named arguments map each held value onto the parameter of
        // the same name.
        ShowDownloadListDialog1.showQualitySelector(
            qualityOptions = qualityOptions,
            page = page,
            selectedQuality = selectedQuality,
            selectedGroupIndex = selectedGroupIndex,
            episodeGroups = episodeGroups,
            visibleEpisodes = visibleEpisodes,
            visibleTaskStatuses = visibleTaskStatuses,
            episodeAdapter = episodeAdapter,
            groupAdapter = groupAdapter,
            selectedQualityView = selectedQualityView
        )
    }
}
