/*
 * Plays an audiobook's episodes one at a time through the shared MusicPlayerManager player.
 * onCreate reads the "id" extra and initializes the player, which must happen before any getPlayer
 * call. It then starts initData, which numbers and selects the episodes, publishes the detail into
 * the detail flow and starts the first episode through playUrl. playNext and playPre move the
 * selected flag in movieItems and fetch the new episode's URL. A coroutine polls the player every
 * 500 ms to refresh the seek bar and time labels, except while stopTimer is set by a drag on the
 * seek bar.
 */
package com.pribedor.kino.activity

import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.activity.audio_book.init_favorate
import com.pribedor.kino.activity.audio_book.initEpisodeListDialog
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.AudioBookPlayPageBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.utils.MusicPlayerManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioBookPlayPage : BaseViewBindingActivity<AudioBookPlayPageBinding>() {
    override fun initBinding() = AudioBookPlayPageBinding.inflate(layoutInflater)

    var episode_group_selected_index: Int = 0
    var episode_list_selected_id: Int = 0
    /**
     * Set while the user drags the seek bar so the polling loop does not pull the thumb back to
     * the playing position.
     */
    var stopTimer: Boolean = false

    /**
     * Starts as an empty VideoDetailBean, so playNext and playPre do nothing until initData has
     * published a detail with episodes.
     */
    private val _detail =
        MutableStateFlow<VideoDetailBean>(VideoDetailBean())
    val detail: StateFlow<VideoDetailBean> = _detail.asStateFlow()

    /**
     * Replaced in onCreate by the "id" extra, which falls back to 0 when absent.
     */
    var video_id = 6325


    /**
     * Hours appear only when non-zero, e.g. 3725000 ms gives "01:02:05" and 125000 ms gives
     * "02:05".
     */
    private fun formatTime(milliseconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Loops until lifecycleScope is cancelled at destroy. The duration > 0 check skips updates
     * while the player does not yet know the length. Progress is scaled to 0..1000, e.g. 30000 ms
     * of 120000 ms gives 250; multiplying before dividing in Long keeps that precision.
     */
    suspend fun updateDuration() {
        val player = MusicPlayerManager.getPlayer()
        while (true) {
            val currentDuration = player.currentPosition
            val duration = player.duration
            if (duration > 0) {
                if (!stopTimer) {
                    binding.progress.setMax(1000)
                    binding.total.text = formatTime(duration)
                    binding.current.text = formatTime(currentDuration)
                    binding.progress.progress = (1000 * currentDuration / duration).toInt()
                }
            }
            delay(500) // 每隔 500ms 更新一次
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        video_id = intent.getIntExtra("id", 0)
        MusicPlayerManager.initialize(this)
        MusicPlayerManager.getPlayer().addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                // 处理歌曲切换的逻辑
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                    playNext()
                }
            }

            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)

            }
        })
        initData()
        binding.playNext.click {
            playNext()
        }
        binding.playPre.click {
            playPre()
        }

        // Maps thumb position back to time, the inverse of the polling scale: progress 250 with a
        // duration of 120000 ms seeks to 30000 ms.
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = MusicPlayerManager.getPlayer().duration
                    if (duration > 0) {
                        val newPosition =
                            duration * progress / 1000
                        MusicPlayerManager.getPlayer().seekTo(newPosition)
                        binding.current.text = formatTime(newPosition)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                stopTimer = true
            }

            // Seeks once more to the final thumb position, then clears stopTimer so polling
            // resumes.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val duration = MusicPlayerManager.getPlayer().duration
                    if (duration > 0) {
                        val newPosition =
                            duration * it.progress / 1000
                        MusicPlayerManager.getPlayer().seekTo(newPosition)
                        binding.current.text =
                            formatTime(newPosition)
                    }
                }
                stopTimer = false
            }
        })

        initEpisodeListDialog()

        // The icon and the action are chosen from isPlaying at the moment of the tap.
        binding.start.click {
            if (MusicPlayerManager.getPlayer().isPlaying) {
                binding.start.setImageResource(cn.pribedor.videoplayer.R.drawable.video_player_play)
                MusicPlayerManager.pause()
            } else {
                binding.start.setImageResource(cn.pribedor.videoplayer.R.drawable.video_click_pause_selector)
                MusicPlayerManager.play()
            }
        }
        lifecycleScope.launch { updateDuration() }
    }

    /**
     * If no item is selected, indexOfFirst returns -1 and the first episode is chosen. On the last
     * episode nothing happens.
     */
    fun playNext() {
        val current_episode_index = detail.value.movieItems.indexOfFirst { it.selected }

        if (current_episode_index < detail.value.movieItems.size - 1) {
            val next_id = detail.value.movieItems[current_episode_index + 1].id
            // Clears every other flag so that only the new episode is selected; the label below
            // reads it back through that flag.
            detail.value.movieItems.forEach {
                it.selected = it.id == next_id
            }
            playUrl(next_id)
            binding.episodeLabel.text =
                "${detail.value.movieItems.first { it.selected }.episode_label} - قىسىم"
            episode_list_selected_id = next_id
        }
    }

    /**
     * Does nothing on the first episode or when no item is selected.
     */
    fun playPre() {
        val current_episode_index = detail.value.movieItems.indexOfFirst { it.selected }

        if (current_episode_index > 0) {
            val pre_id = detail.value.movieItems[current_episode_index - 1].id
            detail.value.movieItems.forEach {
                it.selected = it.id == pre_id
            }
            playUrl(pre_id)
            binding.episodeLabel.text =
                "${detail.value.movieItems.first { it.selected }.episode_label}- قىسىم "
            episode_list_selected_id = pre_id
        }
    }

    /**
     * loading() and loaded() bracket the request, and success and err branch on the response.
     */
    fun initData() {
        launch({
            loading()
            val map = hashMapOf("movie_id" to video_id)
            val vd = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_detail(map)
            }
            loaded()
            vd.success {
                lifecycleScope.launch {
                    // Publishes the same item objects that the loop below then mutates, so flow
                    // collectors see the numbering on the shared instances.
                    _detail.emit(it.data)
                }
                // Labels are 1-based, episode_index is 0-based, and only the first episode starts
                // selected, which playNext and playPre rely on.
                it.data.movieItems.forEachIndexed { index, videoItemBean ->
                    videoItemBean.episode_label = (index + 1).toString()
                    videoItemBean.episode_label_int = index + 1
                    videoItemBean.episode_index = index
                    videoItemBean.selected = index == 0
                }
                binding.poster.load(it.data.preview_poster_url)
                binding.title.text = if (isUg()) it.data.name else it.data.cnName
                init_favorate(it.data)
                // An empty episode list leaves the player idle.
                it.data.movieItems.firstOrNull()?.let { item -> playUrl(item.id) }
            }
            vd.err {

            }
        })
    }

    /**
     * Fetches the playable URL for one episode of the current video_id.
     */
    fun playUrl(id: Int) {
        launch({
            loading()
            val params = hashMapOf<String, Any>("movie_item_id" to id, "movie_id" to video_id)
            val getBookRequest = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_item(params)
            }
            loaded()
            getBookRequest.success {
                val mediaItem1 = MediaItem.fromUri(Uri.parse(it.data.url))
                // Replaces the whole playlist with this single episode, so the player never holds
                // neighbouring episodes.
                MusicPlayerManager.setMediaItems(listOf(mediaItem1))
                MusicPlayerManager.play()
                binding.start.setImageResource(cn.pribedor.videoplayer.R.drawable.video_click_pause_selector)
                // Right after setting the item, the duration may not be known yet; the polling
                // loop fills in the real values once it is positive.
                binding.total.text = formatTime(MusicPlayerManager.getPlayer().duration)
                binding.current.text = formatTime(MusicPlayerManager.getPlayer().currentPosition)
            }
            getBookRequest.err {

            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player after the activity is gone; lifecycleScope also cancels the
        // polling loop at this point.
        MusicPlayerManager.release()
    }

}
