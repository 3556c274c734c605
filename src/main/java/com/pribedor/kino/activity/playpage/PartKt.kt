/*
 * Fills the part list for a video detail, and the card is shown only when parts exist. Each row
 * shows a poster, an episode badge for multi-episode parts and a language-dependent title. Tapping
 * a row switches the page to that part: it replaces video_id, clears ads_is_played, shows loading,
 * calls initData and scrolls back to the top.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.ItemVideoPartBinding

fun PlayPage.init_video_part(detail: VideoDetailBean) {
    // The card is hidden first so that a card left from an earlier detail does not stay visible
    // when this detail has no parts.
    binding.partListCard.gone()

    if (detail.parts.isNullOrEmpty()) return

    binding.partListCard.show()
    binding.videoPartList.adapter =
        detail.parts.toArrayList().createViewBindingRecyclerAdapter {
            onCreate { inflater, parent ->
                ItemVideoPartBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, index, bean ->
                if (bean != null) {
                    holder.binding.imageView.load(bean.preview_poster_url)

                    if (bean.isMultipleMovie) {
                        holder.binding.state.show()
                        holder.binding.episodeCount.show()
                        holder.binding.episodeCount.text = bean.episode_count.toString()
                    } else {
                        holder.binding.state.gone()
                        holder.binding.episodeCount.gone()
                    }
                    // The state label is set even when it is hidden, and it picks one of two fixed
                    // texts according to episode_completed.
                    holder.binding.state.text = if (!bean.episode_completed) "يېڭىلىنىۋاتىدۇ" else "تاماملاندى"

                    holder.binding.title.text = if (isUg()) bean.name else bean.cnName

                    // video_id and ads_is_played change before initData is called, so they already
                    // hold the tapped part's values during that call.
                    holder.itemView.click {
                        video_id = bean.id
                        ads_is_played = false
                        loading()
                        initData()
                        binding.nestedScrollView.scrollTo(0, 0)
                    }
                }
            }
        }
}
