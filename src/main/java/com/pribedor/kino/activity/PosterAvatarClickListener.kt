/*
 * Click handler that passes the video detail's poster avatar action and value to the page's action
 * handling, ignoring the clicked view.
 */
package com.pribedor.kino.activity

import android.view.View
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.kino.extensions.handleActionValue

internal class PosterAvatarClickListener(
    private val page: ShortVideoPlayPage,
    private val vidDetail: VideoDetailBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        vidDetail.poster_avatar_action.let {
            page.handleActionValue(it.action, it.value)
        }
    }
}
