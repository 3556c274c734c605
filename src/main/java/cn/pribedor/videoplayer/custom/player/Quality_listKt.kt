/*
 * Sets up the quality picker for a movie player from the URL variants in its play info. The
 * initial pick is made in a coroutine: non-VIP users get the first entry; VIP users get the entry
 * whose size matches the saved preference, or else the last entry. Tapping the quality button
 * rebuilds the list adapter and shows the list. Picking an entry either sends a non-VIP user
 * toward the VIP purchase dialog, or switches playback to that URL and saves its size as the new
 * preference.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.eventbus.ShowBuyVipDialogEvent
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun PribedorVideoPlayer.initQualityList() {
    // Only the movie player gets a quality picker; other players return without touching the
    // views.
    if (isNotMoviePlayer) return
    // A null or empty list hides the quality button.
    if (dataPlayInfo?.moreUrl.isNullOrEmpty()) {
        showQualityDialog?.hide()
        return
    } else {
        showQualityDialog?.show()
    }

    val qualityList: View = findViewById(R.id.layout_quality_list)
    // Tapping the list overlay itself dismisses it.
    qualityList.click {
        qualityList.gone()
    }

    // The check above guarantees this list is non-empty, so indexing the first and last entries
    // below cannot fail.
    val moreUrls = dataPlayInfo?.moreUrl ?: listOf()
    // All flags are cleared first so exactly one entry ends up selected.
    for (item in moreUrls) {
        item.selected = false
    }
    // Runs on the top activity's lifecycle scope, so the work is bound to that activity's
    // lifecycle.
    topActivity().lifecycleScope.launch {
        if (!AppContext.isVipUser()) {
            // Non-VIP users are pinned to the first entry whatever preference was saved.
            val selectedQualityItem = moreUrls[0]
            showQualityDialog?.setText(
                selectedQualityItem.size_str + " " +
                        selectedQualityItem.run { if (isUg()) title else cn_title }
            )
            selectedQualityItem.selected = true
            return@launch
        }

        // A stored 0 means no preference has been saved, which falls through to the last entry.
        val defaultVideoQuality = topActivity().prefGet(AppPref.SELECTED_VIDEO_QUALITY, 0)
        if (defaultVideoQuality > 0) {
            // Matches on the numeric size, e.g. a saved 720 selects the entry whose size is 720.
            val selectedQualityItem = moreUrls.find { it.size == defaultVideoQuality }
            if (selectedQualityItem != null) {
                selectedQualityItem.selected = true
                showQualityDialog?.setText(
                    selectedQualityItem.size_str + " " +
                            selectedQualityItem.run { if (isUg()) title else cn_title }
                )
            } else {
                // A saved size that no longer appears in the list falls back to the last entry, as
                // with no preference.
                val defaultSelectedQualityItem = moreUrls.last()
                defaultSelectedQualityItem.selected = true
                showQualityDialog?.setText(
                    defaultSelectedQualityItem.size_str + " " +
                                defaultSelectedQualityItem.run { if (isUg()) title else cn_title }
                )
            }
        } else {
            val defaultSelectedQualityItem = moreUrls.last()
            defaultSelectedQualityItem.selected = true
            showQualityDialog?.setText(
                defaultSelectedQualityItem.size_str + " " +
                            defaultSelectedQualityItem.run { if (isUg()) title else cn_title }
            )
        }
    }

    showQualityDialog?.click {
        // The adapter is built again on every tap, so it binds the current selected flags.
        qualityList.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            context.createRecyclerAdapter<VideoMoreUrlBean>(R.layout.player_item_video_quality, moreUrls.toArrayList()) {
                onBindViewHolder { holder, position, item ->
                    item?.let { bean ->
                        holder.setSelected(R.id.item, bean.selected)
                        holder.setSelected(R.id.title, bean.selected)
                        holder.setText(R.id.size, bean.size_str ?: "")
                        holder.setText(R.id.title, if (isUg()) bean.title else bean.cn_title)
                        holder.itemView.click {
                            // Tapping the entry that is already selected does nothing.
                            if (bean.selected) return@click
                            if (!AppContext.isVipUser()) {
                                // Leaves full screen before the toast and the purchase dialog
                                // appear.
                                backFromFull()
                                topActivity().lifecycleScope.launch {
                                    showToast("ئالىي ئەزا بولغاندىن كېيىن ئالماشتۇرالايسىز!")
                                    // Waits one second after the toast before posting the event
                                    // that opens the VIP dialog.
                                    delay(1000)
                                    EventBus.getDefault().post(ShowBuyVipDialogEvent())
                                }
                            } else {
                                // Clears every flag and then marks the tapped entry, keeping a
                                // single selection, and refreshes all rows.
                                moreUrls.forEach { qualityItem -> qualityItem.selected = false }
                                bean.selected = true
                                this@createRecyclerAdapter.notifyDataSetChanged()
                                topActivity().lifecycleScope.launch {
                                    changeQuality(bean.url, bean)
                                    // Saving the size lets the next call to initQualityList select
                                    // this entry through the size match.
                                    topActivity().prefSet(AppPref.SELECTED_VIDEO_QUALITY, bean.size)
                                    showQualityDialog?.setText(
                                        bean.size_str + " " +
                                                bean.run { if (isUg()) title else cn_title }
                                    )
                                    qualityList.gone()
                                }
                            }
                        }
                    }
                }
            }
        // The list is shown only after its adapter is set.
        qualityList.show()
    }
}
