/*
 * Callback taking no arguments that seeks the short player's current player to the page's pending
 * seek position when invoked.
 */
package com.pribedor.kino.activity

import cn.pribedor.videoplayer.shortplayer.ShortVideoPlayer

import kotlin.jvm.internal.Lambda

internal class SeekToPendingPosition(
    private val player: ShortVideoPlayer,
    private val page: ShortVideoPlayPage
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        player.currentPlayer.seekTo(page.pendingSeekPosition)
    }

}
