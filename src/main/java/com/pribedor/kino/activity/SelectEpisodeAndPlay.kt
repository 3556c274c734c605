/*
 * Switches short-video playback to the episode at a given position, and plays a downloaded local
 * m3u8 instead of asking the server when one exists. It waits 300 ms, marks the episode as
 * selected, then looks up a local download task on the IO dispatcher. If a downloaded episode may
 * not be played, it shows the expired notice and stops. A playable download plays from its file
 * URI. Otherwise the episode is fetched from the API, a quality URL is picked and the item's play
 * state is set from its ad and buy state. Both playback paths end by setting the current ids, a
 * pending seek from the saved position, and the continue-play info.
 */
package com.pribedor.kino.activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.http.AppHttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ShortVideoPlayPage.selectEpisodeAndPlay(position: Int) {
        // detail is read only after this pause, so the value current at that moment is used.
        delay(300)
        // With no loaded detail nothing is changed and no request is made.
        val detail = detail.value ?: return
        // position must be a valid index into movieItems, or this throws.
        val itemVideoBean = detail.movieItems[position]
        episode_list_selected_id = itemVideoBean.id
        updateSelectedEpisodeGroup(itemVideoBean.id)
        val localTask = withContext(Dispatchers.IO) {
            LocalDownloadTaskLookup(this@selectEpisodeAndPlay, itemVideoBean).find()
        }
        // When a task exists but downloaded playback is not allowed, the row is still shown as
        // fully downloaded. The method returns here without playing and without any network
        // request.
        if (localTask != null && !VideoDownloadManager.canPlayDownloadedTask()) {
            showDownloadedVipExpired()
            itemVideoBean.is_downloaded = true
            itemVideoBean.is_downloading = false
            itemVideoBean.is_download_queued = false
            itemVideoBean.download_progress = 100
            adapter.notifyItemChanged(position)
            return
        }
        // The local path is taken only when the task's m3u8 path is non-blank and the file exists.
        // A task whose file is missing falls through to the network request below.
        if (localTask != null && localTask.localM3u8Path.isNotBlank() && File(localTask.localM3u8Path).exists()) {
            // For example, File("/data/a/index.m3u8") gives "file:/data/a/index.m3u8".
            val localPlayUrl = File(localTask.localM3u8Path).toURI().toString()
            val type = object : TypeToken<ItemVideoBean>() {}.type
            // The JSON round-trip builds a separate ItemVideoBean, so the overrides below do not
            // touch the list item; only fields Gson serializes are carried over.
            val localPlayInfo = Gson().fromJson<ItemVideoBean>(Gson().toJson(itemVideoBean), type).apply {
                id = localTask.episodeId
                movie_id = localTask.videoId
                url = localPlayUrl
                moreUrl = mutableListOf()
                is_episode = true
                // The task's label is used first, then the copied label, then the 1-based
                // position; position 2 gives "3".
                episode_label = localTask.episodeLabel.ifBlank {
                    this.episode_label ?: (position + 1).toString()
                }
                play_state = VideoDetailBean.PlayState.PLAY
                buy_state = VideoDetailBean.BuyState.FREE
                free_play_time = 0L
                share_play_time = 0L
                must_single_buy = false
                is_buy = true
                is_short_video_ads = false
            }
            // The list item gets the same playable, free, downloaded state so its row matches what
            // is playing.
            itemVideoBean.url = localPlayUrl
            itemVideoBean.is_episode = true
            itemVideoBean.play_state = VideoDetailBean.PlayState.PLAY
            itemVideoBean.buy_state = VideoDetailBean.BuyState.FREE
            itemVideoBean.free_play_time = 0L
            itemVideoBean.share_play_time = 0L
            itemVideoBean.must_single_buy = false
            itemVideoBean.is_buy = true
            itemVideoBean.is_short_video_ads = false
            itemVideoBean.is_downloaded = true
            itemVideoBean.is_downloading = false
            itemVideoBean.is_download_queued = false
            itemVideoBean.download_progress = 100

            play_url = localPlayUrl
            playInfo.value = localPlayInfo
            play_index = position
            play_status = VideoDetailBean.PlayState.PLAY
            itemVideoBean.onPageSelected = true
            adapter.notifyItemChanged(position)
            current_play_id = itemVideoBean.id
            current_play_episode_label = itemVideoBean.episode_label ?: localTask.episodeLabel
            // The seek is stored as pending with the position saved for this video_id and episode
            // id, to be applied later.
            pendingSeekEpisodeId = itemVideoBean.id
            pendingSeekPosition = AppPref.getShortVideoPosition(video_id, itemVideoBean.id)
            rememberContinuePlayToast(itemVideoBean.id, pendingSeekPosition)
            saveContinuePlayInfo(itemVideoBean, position)
            return
        }
        val queryMap = HashMap<String, Any>()
        queryMap["movie_item_id"] = itemVideoBean.id
        val videoDetailResponseBean = withContext(Dispatchers.IO) {
            AppHttpClient.api.get_video_item(queryMap)
        }
        // 设置默认播放地址
        if (videoDetailResponseBean.data.moreUrl!!.isEmpty()) {
            play_url = videoDetailResponseBean.data?.url ?: ""
            detail.movieItems[position]?.url = videoDetailResponseBean.data?.url
        } else {
            videoDetailResponseBean.data.moreUrl?.forEach {//先清除之前选中的清晰度
                it.selected = false
            }
            // VIP users get the entry whose size equals the saved quality, otherwise the last
            // entry; non-VIP users get the first entry. With sizes [360, 720, 1080]: a saved value
            // of 720 gives 720, 480 gives 1080, and 0 gives 1080.
            if (AppContext.isVipUser()) {//如果是VIP用户则匹配用户默认的清晰度，否则使用第一个
                val maxResolution = topActivity().prefGet(AppPref.SELECTED_VIDEO_QUALITY, 0)
                if (maxResolution > 0) {
                    if (videoDetailResponseBean.data.moreUrl!!.any { it.size == maxResolution }) {
                        play_url =
                            videoDetailResponseBean.data.moreUrl!!.first { it.size == maxResolution }.url
                        detail.movieItems[position]?.url =
                            videoDetailResponseBean.data.moreUrl!!.first { it.size == maxResolution }.url
                    } else { //如果不存在，则直接使用最后一个
                        videoDetailResponseBean.data.moreUrl?.let {
                            play_url = it[it.size - 1].url
                            detail.movieItems[position]?.url = it[it.size - 1].url
                        }
                    }
                } else {
                    videoDetailResponseBean.data.moreUrl?.let {
                        play_url = it[it.size - 1].url
                        detail.movieItems[position]?.url = it[it.size - 1].url
                    }
                }
            } else {
                videoDetailResponseBean.data.moreUrl?.let {
                    play_url = it[0].url
                    detail.movieItems[position]?.url = it[0].url
                }
            }
        }
        // playInfo is set only after play_url and the list item's url have been updated.
        playInfo.value = videoDetailResponseBean.data
        play_index = position
        // A null play_state counts as VIEW_AD_OR_VIP here.
        play_status = videoDetailResponseBean.data.play_state ?: VideoDetailBean.PlayState.VIEW_AD_OR_VIP
        // is_short_video_ads simply mirrors ads_item.
        if (detail.movieItems[position].ads_item) {
            detail.movieItems[position].is_short_video_ads = true
        } else {
            detail.movieItems[position].is_short_video_ads = false
        }
        // The server's play_state is copied first; the block below may then override it for the ad
        // case.
        detail.movieItems[position]?.play_state = videoDetailResponseBean.data?.play_state
        // For a VIEW_AD_OR_VIP or null state, a completed ad upgrades the item to PLAY, otherwise
        // it stays at VIEW_AD_OR_VIP.
        if ((videoDetailResponseBean.data?.play_state
                ?: VideoDetailBean.PlayState.VIEW_AD_OR_VIP) === VideoDetailBean.PlayState.VIEW_AD_OR_VIP) {
            //如果广告没看完，保持看广告状态，否则可以直接播放
            if (!detail.movieItems[position].uni_ad_is_view_completed) {
                detail.movieItems[position]?.play_state = VideoDetailBean.PlayState.VIEW_AD_OR_VIP
            } else {
                detail.movieItems[position]?.play_state = VideoDetailBean.PlayState.PLAY
            }
        }
        //如果当前状态为 点击免费观看
        if (detail.movieItems[position].buy_state === VideoDetailBean.BuyState.VIEW_AD_OR_VIP_FREE) {
            var buyViewAdOrVipFree = false

            // Each earlier item with VIEW_AD_OR_VIP buy state overwrites the flag, so the last
            // such item before position decides it.
            for ((index, bean) in detail.movieItems.withIndex()) {
                if (index < position) {//当前位置以前的数据里面是否有【免费】+【观看广告】状态
                    if (bean.buy_state === VideoDetailBean.BuyState.VIEW_AD_OR_VIP) {
                        buyViewAdOrVipFree = !bean.uni_ad_is_view_completed
                    }
                }
            }

            // With no earlier unfinished ad, only the item's own buy state and ad completion are
            // checked.
            if (!buyViewAdOrVipFree) {
                if (detail.movieItems[position].buy_state === VideoDetailBean.BuyState.VIEW_AD_OR_VIP) {
                    if (!detail.movieItems[position].uni_ad_is_view_completed) { //如果没读完
                        detail.movieItems[position].play_state = VideoDetailBean.PlayState.VIEW_AD_OR_VIP
                    } else {
                        detail.movieItems[position].play_state = VideoDetailBean.PlayState.PLAY
                    }
                }
            } else {//如果前面有未播放完的【免费】+【观看广告】，则这个也要跟随前面的状态
                // An earlier unfinished ad makes this item's state depend solely on whether its
                // own ad was completed.
                if (detail.movieItems[position].uni_ad_is_view_completed) {
                    detail.movieItems[position].play_state = VideoDetailBean.PlayState.PLAY
                } else {
                    detail.movieItems[position].play_state = VideoDetailBean.PlayState.VIEW_AD_OR_VIP
                }
            }
        }
        // The row is refreshed after all state changes so it binds the final play_state.
        detail.movieItems[position].onPageSelected = true
        adapter.notifyItemChanged(position)

        // Missing response data falls back to id 0 and label "0".
        current_play_id = videoDetailResponseBean.data?.id ?: 0
        current_play_episode_label = videoDetailResponseBean.data?.episode_label ?: "0"
        // The pending seek keys on the list item's id, not the response's id.
        pendingSeekEpisodeId = detail.movieItems[position].id
        pendingSeekPosition = AppPref.getShortVideoPosition(video_id, detail.movieItems[position].id)
        rememberContinuePlayToast(detail.movieItems[position].id, pendingSeekPosition)
        saveContinuePlayInfo(detail.movieItems[position], position)
    }
