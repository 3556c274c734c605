/*
 * Resumes a downloaded episode from a saved position. A position stored under the episode id wins
 * when it is positive; otherwise the position stored under the episode index is used. The chosen
 * offset goes to the resume toast and becomes seekOnStart when the local URI is loaded.
 */
package com.pribedor.kino.activity

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.kino.download.VideoDownloadTask

suspend fun PlayPage.playLocalDownloadedVideoPosition(
        task: VideoDownloadTask,
        localPlayInfo: ItemVideoBean,
        localUri: String,
    ) {
        val continuePlayEpPos = AppPref.getVideoPositionByEpisodeId(task.videoId, task.episodeId)
        val continuePlayIndexPos = AppPref.getVideoPosition(task.videoId, localPlayInfo.episode_index).toLong()
        // For example, 0 stored by id and 90000 stored by index gives 90000.
        val continuePlayPos = if (continuePlayEpPos > 0L) {
            continuePlayEpPos
        } else {
            continuePlayIndexPos
        }
        rememberContinuePlayToast(localPlayInfo.id, continuePlayPos)
        binding.videoview.setVideoPlayInfo(localPlayInfo)
        binding.videoview.changeEpisode(
            url = localUri,
            seekOnStart = continuePlayPos,
        )
    }
