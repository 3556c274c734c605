/*
 * Reads a video download's parameters from the worker's input data and fails at once when no url
 * is given. It then logs the episode label and waits in a cancellable suspension, so the shown
 * code never produces a success or retry result.
 */
package com.pribedor.kino.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pribedor.common.AppLog
import kotlinx.coroutines.suspendCancellableCoroutine

class DownloadVideoWorker_old(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    var workerParams: WorkerParameters = workerParams

    override suspend fun doWork(): Result {
        // The url is the only required key; every other value falls back to null, an empty label,
        // false or 0 when absent.
        val movieUrl = (inputData.getString("url") ?: return Result.failure())
        val id = inputData.getString("id")
        val movieId = inputData.getString("movie_id")
        val episodeName = inputData.getString("episode_label") ?: ""
        val movieName = inputData.getString("name")
        val movieCnName = inputData.getString("cn_name")
        val isMultipleMovie = inputData.getBoolean("isMultipleMovie", false)
        val movie_part = inputData.getInt("flag_id", 0)
        val episode_count = inputData.getInt("episode_count", 0)
        AppLog.d("چۈشۈرۈش باشلاندى: $episodeName")

        // Never resumed: the worker stays suspended until it is cancelled.
        return suspendCancellableCoroutine { }
    }
}
