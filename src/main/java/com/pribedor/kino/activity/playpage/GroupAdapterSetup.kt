/*
 * Sets up the episode group adapter, whose items are group indices. Each row shows a title built
 * from the chunk size and the groups. The title and underline are marked selected when the row's
 * index equals the shared selected index. Clicking a different group launches submitEpisodeGroup
 * in the page's lifecycle scope, passing the same Ref boxes for the selection, the quality and
 * both adapters.
 */
package com.pribedor.kino.activity.playpage

import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.launch

internal class GroupAdapterSetup(
    private val selectedGroupIndex: Ref.IntRef,
    private val episodeChunkSize: Int,
    private val episodeGroups: List<List<ItemVideoBean>>,
    private val playPage: PlayPage,
    private val visibleEpisodes: ArrayList<ItemVideoBean>,
    private val visibleTaskStatuses: HashMap<Int, VideoDownloadStatus>,
    private val episodeAdapter: Ref.ObjectRef<AppBaseAdapter<ItemVideoBean>>,
    private val groupAdapter: Ref.ObjectRef<AppBaseAdapter<Int>>,
    private val selectedQuality: Ref.ObjectRef<VideoMoreUrlBean?>
) : (AppBaseAdapter<Int>) -> Unit {

    override fun invoke(binder: AppBaseAdapter<Int>) {
        // The position is ignored, because the item itself is the group index.
        binder.onBindViewHolder { holder, _, item ->
            item?.let { groupIndex ->
                holder.setText(R.id.title, buildGroupTitle(episodeChunkSize, episodeGroups, groupIndex))
                // The selected index is read when the row is bound, so changing it does not
                // restyle rows until they are bound again.
                holder.setSelected(R.id.title, selectedGroupIndex.element == groupIndex)
                holder.setSelected(R.id.selected_line, selectedGroupIndex.element == groupIndex)
                // The check inside reads the Ref when the row is clicked, not when it was bound,
                // so it always compares against the current selection.
                holder.itemView.click {
                    // Clicking the already selected group does nothing
                    if (selectedGroupIndex.element == groupIndex) return@click
                    // Because the coroutine runs in lifecycleScope, it is cancelled if the page is
                    // destroyed before submitEpisodeGroup finishes.
                    playPage.lifecycleScope.launch {
                        submitEpisodeGroup(
                            selectedGroupIndex = selectedGroupIndex,
                            episodeGroups = episodeGroups,
                            visibleEpisodes = visibleEpisodes,
                            visibleTaskStatuses = visibleTaskStatuses,
                            episodeAdapter = episodeAdapter,
                            groupAdapter = groupAdapter,
                            playPage = playPage,
                            selectedQuality = selectedQuality,
                            groupIndex = groupIndex
                        )
                    }
                }
            }
        }
    }

}
