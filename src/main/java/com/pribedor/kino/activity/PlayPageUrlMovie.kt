/*
 * When ads are due, only playMovieAds runs with the id. Quality and info reach playMovie alone.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.kino.activity.playpage.playMovieAds
import com.pribedor.kino.activity.playpage.shouldPlayMovieAds

suspend fun PlayPage.playUrlMovie(quality: Int, id: Int, info: ItemVideoBean) {
    if (shouldPlayMovieAds()) {
        playMovieAds(id)
    } else {
        playMovie(this, quality, id, info)
    }
}
