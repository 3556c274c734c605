/*
 * Sets up the episode list adapter. Each bound row shows the episode label, is marked selected
 * when the episode is downloaded or downloading, has its download state applied from the status
 * map, and gets a click handler. The selected group, the quality and both adapters are held in Ref
 * boxes, so values written through them after setup are seen by later binds and clicks.
 */
package com.pribedor.kino.activity.playpage

import android.widget.TextView
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

internal class EpisodeAdapterSetup(
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val playPage: PlayPage,
    private val selectedGroupIndex: Ref.IntRef,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>>
) : (AppBaseAdapter<ItemVideoBean>) -> Unit {
    /**
     * Only registers the bind callback; rows are filled when the adapter binds them.
     */
    override fun invoke(binder: AppBaseAdapter<ItemVideoBean>) {
        binder.onBindViewHolder { holder, position, item ->
            if (item == null) return@onBindViewHolder
            val view = holder.getView<TextView>(R.id.title)
            // Fall back to the 1-based position when the episode has no label
            view.text = item.episode_label ?: (position + 1).toString()
            // Selection depends only on the item's two flags: for example, downloading true and
            // downloaded false gives selected.
            view.isSelected = item.is_downloaded || item.is_downloading
            bindEpisodeState(visibleTaskStatuses, holder, item)
            // A new EpisodeClickAction is built on every bind, so a recycled view gets a handler
            // tied to the item bound now.
            holder.itemView.click(
                EpisodeClickAction(
                    playPage = playPage,
                    episode = item,
                    selectedGroupIndex = selectedGroupIndex,
                    selectedQuality = selectedQuality,
                    episodeGroups = episodeGroups,
                    visibleEpisodes = visibleEpisodes,
                    visibleTaskStatuses = visibleTaskStatuses,
                    episodeAdapter = episodeAdapter,
                    groupAdapter = groupAdapter
                )
            )
        }
    }

}
