/*
 * Opens the quality selector when its view is clicked, passing on every list, adapter and
 * selection box it was built with. The Ref boxes and collections are held by reference. Any change
 * the selector makes through them is therefore seen by other code given the same boxes, such as
 * downloadEpisode.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.TextView

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

internal class QualitySelectorClick(
    private val selectedQualityView: TextView,
    private val qualityOptions: ArrayList<VideoMoreUrlBean>,
    private val page: ShortVideoPlayPage,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; selectedQualityView is passed on in its place.
        showQualitySelector(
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
