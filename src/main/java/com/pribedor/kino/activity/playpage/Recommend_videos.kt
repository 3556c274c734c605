/*
 * Rebuilds the play page's recommended-videos section whenever the detail flow emits. Each
 * emission rebinds the "more" button to open the filter page and installs a new adapter built from
 * otherMovies. Tapping an item either restarts the play page for that video or reloads the current
 * page in place, depending on AppContext.is_simple_mode.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.VideoFilterPage
import kotlinx.coroutines.launch

/**
 * 初始化推荐视频
 */
fun PlayPage.initRecommendVideos() {
    lifecycleScope.launch {
        // The collection runs until lifecycleScope is cancelled, so each new detail replaces the
        // previous click handler and adapter rather than adding to them.
        detail.collect {
            binding.moreRecommendVideos.click {
                val intent = Intent(this@initRecommendVideos, VideoFilterPage::class.java)
                // This reads detail.value when the button is tapped, not the emitted value, so it
                // picks up the latest flag_id.
                intent.putExtra("flag_id", detail.value.flag_id)
                startActivity(intent)
            }
            // If detail is null or has no otherMovies, the list gets an empty adapter.
            binding.recommendVideos.adapter =
                this@initRecommendVideos.createRecyclerAdapter<VideoDetailBean.OtherMoviesDTO>(
                    R.layout.item_video,
                    it?.otherMovies?.toArrayList() ?: ArrayList()
                ) {
                    onBindViewHolder { holder, _, item ->
                        holder.loadImage(
                            item?.posterUrl ?: "",
                            holder.getView<ImageView>(R.id.imageView)
                        )
                        holder.setText(
                            R.id.title,
                            if (isUg()) item?.name
                            else item?.cnName
                        )
                        holder.itemView.click {
                            if (AppContext.is_simple_mode) {
                                val intent = Intent(this@initRecommendVideos, PlayPage::class.java)
                                intent.putExtra("id", item?.id ?: "")
                                startActivity(intent)
                                // Finishing means the new PlayPage replaces this one instead of
                                // stacking on top of it.
                                finish()
                            } else {
                                // This path reuses the current page instead: a null item gives
                                // video_id 0, the ad is marked unplayed, and initData reloads.
                                video_id = item?.id ?: 0
                                ads_is_played = false
                                loading()
                                initData()
                                // Returns to the top so the reloaded video is in view.
                                binding.nestedScrollView.scrollTo(0, 0)
                            }
                        }
                    }
                }
        }
    }
}
