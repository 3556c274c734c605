/*
 * Extends ShortVideo to fetch a video's detail and, for a multi-item entry, the first item's
 * stream URL, then play it in the banner player. Both network calls run on the IO dispatcher
 * inside lifecycleScope, and results are handled back on the scope's dispatcher. It also sets up
 * the mute button, which keeps the global GSYVideoManager mute setting and the video_is_mute flag
 * in step.
 */
package com.pribedor.kino.fragments.shortvideo

import androidx.lifecycle.lifecycleScope
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.kino.R
import com.pribedor.kino.fragments.ShortVideo
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ShortVideo.playVideo(videoId: Int) {
    lifecycleScope.launch {
        try {
            val map = hashMapOf("movie_id" to videoId)
            AppLog.d("api get get_video_detail")
            val movieDetail = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_detail(map)
            }
            AppLog.d("api get get_video_detail success")
            // Playback starts only when the detail reports SUCCESS, is a multiple movie and has at
            // least one item; every other outcome falls through to hiding the loading layout.
            if (movieDetail.status == "SUCCESS") {
                if (movieDetail.data.isMultipleMovie) {
                    val movieItems = movieDetail.data.movieItems
                    if (movieItems.isNotEmpty()) {
                        val map = hashMapOf<String, Any>()
                        // Only the first item is requested: items with ids 7 and 9 lead to a
                        // request for item 7.
                        map["movie_item_id"] = movieDetail.data.movieItems[0].id
                        val movieVideo = withContext(Dispatchers.IO) {
                            AppHttpClient.api.get_video_item(map)
                        }
                        if (movieVideo.status == "SUCCESS") {
                            val url = movieVideo.data.url
                            AppLog.d(url)
                            // Any video already playing is released before the banner player is
                            // set up with the new URL.
                            GSYVideoManager.releaseAllVideos()
                            binding.bannerVideoPlayer.setUp(movieVideo.data.url, false, "")
                            binding.bannerVideoPlayer.startPlayLogic()
                            // Returning here skips the gone() call below, so the loading layout
                            // stays visible.
                            return@launch
                        }
                    }
                }
            }
            binding.playerLoadingLayout.gone()
        } catch (e: Exception) {
            // Any exception from either request is logged and handled like a non-success status.
            AppLog.d(e.message ?: "")
            binding.playerLoadingLayout.gone()
        }
    }

    binding.videoPlayerMute.click {
        // The icon, the manager's mute setting and the flag change together, so each tap flips all
        // three.
        if (video_is_mute) {
            binding.videoPlayerMute.setImageResource(R.drawable.banner_video_volume_normal)
            GSYVideoManager.instance().setNeedMute(false)
            video_is_mute = false
        } else {
            binding.videoPlayerMute.setImageResource(R.drawable.banner_video_volume_off)
            GSYVideoManager.instance().setNeedMute(true)
            video_is_mute = true
        }
    }
}
