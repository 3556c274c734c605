/*
 * Binds one episode row of the download list. It sets the row's label and selected look, applies
 * download status from the shared status map, and attaches a click handler for that episode. All
 * of this runs on each bind, so a reused row gets a new handler for its new item.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref

internal class Download_list_dialogKt_showDownloadListDialog_2_1_3_1(
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val page: ShortVideoPlayPage,
    private val selectedGroupIndex: Ref.IntRef,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
    private val downloadDetail: VideoDetailBean,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>?>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>?>
) : Function3<QuickViewHolder, Int, ItemVideoBean?, Unit> {
    override fun invoke(holder: QuickViewHolder, index: Int, bean: ItemVideoBean?) {
        // A null item leaves the row's views exactly as they were.
        if (bean == null) return
        holder.getView<TextView>(R.id.title).apply {
            // Without a label the row shows its one-based position, so index 0 shows "1" and index
            // 4 shows "5".
            text = bean.episode_label ?: (index + 1).toString()
            // The row looks selected while the episode is downloaded or still downloading, and
            // unselected otherwise.
            isSelected = bean.is_downloaded || bean.is_downloading
        }
        bindEpisodeState(visibleTaskStatuses, holder, bean)
        // The handler captures this bean, so tapping the row acts on the episode bound here and
        // not on any later one.
        holder.itemView.click(
            Download_list_dialogKt_showDownloadListDialog_2_1_3_1_2(page, bean, selectedGroupIndex, selectedQuality, downloadDetail, visibleTaskStatuses, episodeGroups, visibleEpisodes, episodeAdapter, groupAdapter)
        )
    }
}
