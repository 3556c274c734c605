/*
 * Binds each row of the episode-group tab list by setting its title, marking it selected when it
 * matches the chosen group, and attaching a GroupClick handler. All state is shared by reference
 * through Ref holders and mutable collections. The binder, GroupClick and both adapters therefore
 * read and write the same selected index, visible episodes, status map and quality. The adapters
 * sit in ObjectRef holders so they can be filled in after this binder is built.
 */
package com.pribedor.kino.activity.shortvideo_player

import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.download.VideoDownloadStatus
import kotlin.jvm.internal.Ref

private class GroupBinder(
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeChunkSize: Int,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val page: ShortVideoPlayPage,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>,
) : (AppBaseAdapter<Int>) -> Unit {
    override fun invoke(adapter: AppBaseAdapter<Int>) {
        // A null group index returns early, so a recycled row keeps whatever title and selection
        // it showed before.
        adapter.onBindViewHolder { holder, _, integer ->
            integer ?: return@onBindViewHolder
            holder.setText(R.id.title, buildGroupTitle(episodeChunkSize, episodeGroups, integer))
            // Reads the live Ref value only at bind time, so a row's highlight changes only when
            // the adapter rebinds it.
            holder.setSelected(R.id.title, selectedGroupIndex.element == integer)
            holder.setSelected(R.id.selected_line, selectedGroupIndex.element == integer)
            // Each row gets its own GroupClick that carries its group index and the same shared
            // references.
            holder.itemView.click(
                GroupClick(
                    selectedGroupIndex = selectedGroupIndex,
                    groupIndex = integer,
                    page = page,
                    episodeGroups = episodeGroups,
                    visibleEpisodes = visibleEpisodes,
                    visibleTaskStatuses = visibleTaskStatuses,
                    episodeAdapter = episodeAdapter,
                    groupAdapter = groupAdapter,
                    selectedQuality = selectedQuality
                )
            )
        }
    }
}
