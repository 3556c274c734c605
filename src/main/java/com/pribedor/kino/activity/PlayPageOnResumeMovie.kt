/*
 * On resume, either restarts movie ads after cancelling the ad player's timer, or hides the ad
 * player, shows the video view and plays when the id is positive.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.playpage.playMovieAds
import com.pribedor.kino.activity.playpage.shouldPlayMovieAds

suspend fun PlayPage.onResumeMovie(bean: ItemVideoBean) {
    if (shouldPlayMovieAds()) {
        binding.adsVideoPlayer.cancelTimer()
        playMovieAds(bean.id)
    } else {
        binding.adsVideoPlayer.gone()
        binding.videoview.show()
        if (bean.id > 0) {
            playUrl(bean.id)
        }
    }
}
