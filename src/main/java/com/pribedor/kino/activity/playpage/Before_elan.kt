/*
 * Plays a movie's ad in a separate ad player in place of the main video view, decides whether that
 * ad is due, and records that it was shown. shouldPlayMovieAds reads a preference keyed by the ad
 * id and movie id. markMovieAdsAsShown writes the matching key when the ad ends, is closed, or its
 * detail button is tapped. playMovieAds registers the player callbacks and then starts playback.
 * Its end and close paths release the ad player, show the video view again, set episode_id and
 * play the requested episode unless the activity is paused.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.getVisiable
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.extensions.handleActionValue
import kotlinx.coroutines.launch

/**
 * Returns true when there is no ad data, and also when frequency_type is null or not recognised.
 * "once" checks a stored boolean flag and "daily" checks a stored timestamp.
 */
suspend fun PlayPage.shouldPlayMovieAds() : Boolean {
    val ads = (currentPlayData.value as ItemVideoBean?)?.movie_ads ?: return true
    val adsKey = "movie_ad_${ads.id}_${ads.movie_id}"

    return when (ads.frequency_type ?: "always") {
        "once" -> {
            val alreadyShown = prefGet(
                this@shouldPlayMovieAds,
                booleanPreferencesKey("${adsKey}_shown"),
                false
            )
            !alreadyShown
        }
        "daily" -> {
            val lastShown = prefGet(
                this@shouldPlayMovieAds,
                longPreferencesKey("${adsKey}_last_shown"),
                0L
            )
            // Example: an ad shown at time T passes again from T + 86,400,000 ms. The default of 0
            // lets an ad that was never shown pass at once.
            System.currentTimeMillis() - lastShown >= 24 * 60 * 60 * 1000
        }
        else -> true
    }
}
suspend fun PlayPage.markMovieAdsAsShown() {
    val ads = (currentPlayData.value as ItemVideoBean?)?.movie_ads ?: return
    val adsKey = "movie_ad_${ads.id}_${ads.movie_id}"

    // "always" and unrecognised types store nothing, so shouldPlayMovieAds keeps returning true
    // for them.
    when (ads.frequency_type ?: "always") {
        "once" -> {
            prefSet(
                this@markMovieAdsAsShown,
                booleanPreferencesKey("${adsKey}_shown"),
                true
            )
        }
        "daily" -> {
            prefSet(
                this@markMovieAdsAsShown,
                longPreferencesKey("${adsKey}_last_shown"),
                System.currentTimeMillis()
            )
        }
    }
}
fun PlayPage.playMovieAds(id: Int, changeEpisode: Boolean = false) {
    binding.videoview.gone()
    binding.adsVideoPlayer.show()

    binding.adsVideoPlayer.onVideoEnded((currentPlayData.value as ItemVideoBean?)){
        // The switch back to the video view only runs while the ad player is still visible. This
        // keeps it from repeating after the close path has already hidden the player.
        if (binding.adsVideoPlayer.getVisiable()) {
            binding.adsVideoPlayer.currentPlayer.release()
            binding.adsVideoPlayer.gone()
            binding.videoview.show()
            episode_id = id
            if (!activity_is_pause)playUrl(
                id
            )
        }
        lifecycleScope.launch {
            markMovieAdsAsShown()
        }
    }
    binding.adsVideoPlayer.onVideoClosed {
        val movieAds = (currentPlayData.value as ItemVideoBean?)?.movie_ads
        if (movieAds != null) {

            // Close-button permissions only apply when no close countdown is pending
            if (movieAds.close_time <= 0 || binding.adsVideoPlayer.currentCloseTime > 0) {
                if (AppContext.isVipUser()) {
                    if (!movieAds.vip_user_close_button) {
                        return@onVideoClosed
                    }
                } else if (!movieAds.normal_user_close_button) {
                    showBuyVip()

                    return@onVideoClosed
                }
            }
        }
        binding.adsVideoPlayer.currentPlayer.release()
        binding.adsVideoPlayer.gone()
        binding.videoview.show()
        episode_id = id
        if (!activity_is_pause)playUrl(id)
        lifecycleScope.launch {
            markMovieAdsAsShown()
        }
    }

    binding.adsVideoPlayer.onVideoPrepared {
        init_ads()
    }

    // Release stops any earlier ad session before the new URL is set up. The callbacks above are
    // already registered before playback starts.
    binding.adsVideoPlayer.currentPlayer.release()
    binding.adsVideoPlayer.currentPlayer.setUp((currentPlayData.value as ItemVideoBean?)?.movie_ads?.video_url.toString(), false, "")
    binding.adsVideoPlayer.currentPlayer.startPlayLogic()
    (currentPlayData.value as ItemVideoBean?)?.movie_ads?.let {
        if (!it.view_detail_button_title.isNullOrEmpty()) {
            binding.adsVideoPlayer.view_detail_button?.text = it.view_detail_button_title
        }
    }
    (currentPlayData.value as ItemVideoBean?)?.movie_ads?.let {
        if (!it.close_button_title.isNullOrEmpty()) {
            binding.adsVideoPlayer.close_button?.text = it.close_button_title
        }
    }
    binding.adsVideoPlayer.view_detail_button?.click {
        val ads = (currentPlayData.value as ItemVideoBean?)?.movie_ads ?: return@click

        handleActionValue(ads.action, ads.value)

        lifecycleScope.launch {
            markMovieAdsAsShown()
        }
    }
    // Returns to MainActivity when the page was opened with into_splash_page, and otherwise just
    // closes the page.
    binding.adsVideoPlayer.backButton?.click {
        if (intent.getBooleanExtra("into_splash_page", false)) {
            startActivity(Intent(this@playMovieAds, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }
    // This flag is set as soon as the ad starts playing, before it ends or is closed.
    ads_is_played = true
}
