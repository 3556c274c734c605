/*
 * Holds one process-wide, audio-only ExoPlayer and a MediaSession that wraps it. initialize
 * creates them lazily and release tears them down. getPlayer throws until initialize has run.
 * Every other control or query quietly does nothing, or returns 0, false or null, while no player
 * exists. release clears both fields, so a later initialize builds a fresh pair.
 */
package com.pribedor.kino.utils

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import com.pribedor.common.AppLog

object MusicPlayerManager {
    private var exoPlayer: ExoPlayer? = null
    private var mediaSession: MediaSession? = null

    fun initialize(context: Context) {
        // Repeated calls are ignored while a player exists, so the Context from the first
        // successful call is the one kept.
        if (exoPlayer == null) {

            // Audio-only playback: video tracks are disabled
            val trackSelector = DefaultTrackSelector(context).apply {
                parameters = parameters
                    .buildUpon()
                    .setDisabledTrackTypes(setOf(C.TRACK_TYPE_VIDEO))
                    .build()
            }
            exoPlayer = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build().apply {
                    addListener(
                        listener
                    )
                    // New players loop the whole playlist with shuffle off; setRepeatMode and
                    // toggleShuffle change these later.
                    repeatMode = Player.REPEAT_MODE_ALL
                    shuffleModeEnabled = false
                }
            // The session wraps the same player instance, so commands from media controllers act
            // on it directly.
            mediaSession = MediaSession.Builder(context, exoPlayer!!).build()
        }
    }

    /**
     * Attached to each player that initialize builds; of its callbacks, only timeline changes
     * produce output, a debug log line.
     */
    private val listener = object: Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
            AppLog.d("onTimelineChanged")
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)

            for(index in 0 until events.size()) {
            }

        }

    }

    fun getPlayer(): ExoPlayer {
        return exoPlayer ?: throw IllegalStateException("Player not initialized")
    }



    fun addMediaItems(items: List<MediaItem>) {
        exoPlayer?.addMediaItems(items)
    }

    /**
     * Unlike addMediaItems, this replaces the whole playlist and also calls prepare, so a
     * following play can start loading at startIndex and startPositionMs.
     */
    fun setMediaItems(items: List<MediaItem>, startIndex: Int = 0, startPositionMs: Long = 0) {
        exoPlayer?.setMediaItems(items, startIndex, startPositionMs)
        exoPlayer?.prepare()
    }

    fun play() = exoPlayer?.play()
    fun pause() = exoPlayer?.pause()
    fun seekTo(positionMs: Long) = exoPlayer?.seekTo(positionMs)
    fun next() = exoPlayer?.seekToNextMediaItem()
    fun previous() = exoPlayer?.seekToPreviousMediaItem()

    fun setRepeatMode(mode: Int) {
        exoPlayer?.repeatMode = mode
    }

    fun toggleShuffle() {
        // Reads the current flag and writes its inverse; with no player the read falls back to
        // false and the write is skipped.
        exoPlayer?.shuffleModeEnabled = !(exoPlayer?.shuffleModeEnabled ?: false)
    }

    fun getCurrentMediaItem(): MediaItem? = exoPlayer?.currentMediaItem
    fun getCurrentPosition(): Long = exoPlayer?.currentPosition ?: 0
    fun getDuration(): Long = exoPlayer?.duration ?: 0
    fun isPlaying(): Boolean = exoPlayer?.isPlaying ?: false

    /**
     * The session is released before the player it wraps, then both fields are cleared so
     * initialize can build them again.
     */
    fun release() {
        mediaSession?.release()
        exoPlayer?.release()
        exoPlayer = null
        mediaSession = null
    }
}
