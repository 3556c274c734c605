/*
 * Fills the play page with online detail that arrives after local playback has already started,
 * and aligns that playback to targetEpisodeId. It first sets up the guide, share visibility and
 * the related-videos title according to simple mode. It then prepares the episode data and
 * publishes the detail. Finally it copies the matched episode's index and labels onto the current
 * play info, seeks to the saved position and hands the detail to the video view.
 */
package com.pribedor.kino.activity

import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.setGone
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.R
import com.pribedor.kino.activity.playpage.init_guide

/**
 * 在线详情拉取完成后处理
 */
internal class FetchDetailAfterLocalPlayHandler(
    private val playPage: PlayPage,
    private val targetEpisodeId: Int
) : (HttpResult<VideoDetailBean>) -> Unit {
    override fun invoke(detailResult: HttpResult<VideoDetailBean>) {
        playPage.init_guide()
        playPage.binding.bottomLayout!!.share.setGone(AppContext.is_simple_mode)
        if (AppContext.is_simple_mode) {
            playPage.binding.relationVideoTitle.setText("相关的")
        } else {
            playPage.binding.relationVideoTitle.setText(playPage.getString(R.string.relation_videos))
        }
        // A null data body throws here, after the title views have already been updated.
        val detailBean = detailResult.data!!
        playPage.prepareEpisodeData(detailBean, targetEpisodeId)
        playPage.detail_is_offline_only = false
        playPage._detail.value = detailBean
        playPage.showOfflinePendingViewsAfterDetailLoaded()
        playPage.init_share_income_money_action()
        val movieItems = detailBean.movieItems
        // Becomes -1 when movieItems is null or no item has targetEpisodeId; for example, ids [7,
        // 9] with target 9 give index 1.
        playPage.current_play_index = movieItems?.indexOfFirst { it.id == targetEpisodeId } ?: -1
        val episodeEntityBean = movieItems?.firstOrNull { it.id == targetEpisodeId }

        if (episodeEntityBean != null) {
            // Only an existing currentPlayData is patched; when it is absent, no labels are copied
            // and no seek happens, but setVideoDetail below still runs.
            val playInfo = playPage.currentPlayData.value
            if (playInfo != null) {
                playInfo.episode_index = episodeEntityBean.episode_index
                playInfo.episode_label = episodeEntityBean.episode_label
                playInfo.episode_label_int = episodeEntityBean.episode_label_int
                playPage.binding.videoview.setVideoPlayInfo(playInfo)
                playPage.seekOfflineVideoToSavedPosition(playInfo)
            }
        }
        playPage.binding.videoview.setVideoDetail(detailBean)
    }
}
