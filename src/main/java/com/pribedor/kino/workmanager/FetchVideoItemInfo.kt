/*
 * Suspends while requesting item details for the task's episode and video ids from the app API,
 * then returns only the response's data field.
 */
package com.pribedor.kino.workmanager

import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.http.AppHttpClient

internal suspend fun fetchVideoInfo(latestTask: VideoDownloadTask) =
    AppHttpClient.api.get_video_item(hashMapOf("movie_item_id" to latestTask.episodeId, "movie_id" to latestTask.videoId)).data
