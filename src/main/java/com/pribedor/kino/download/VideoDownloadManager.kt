/*
 * Keeps per-user video episode download tasks in VideoDownloadStore and starts them through
 * WorkManager, one unique DownloadVideoWorker request per task. enqueueEpisodeDownload first
 * checks for an existing task for the same episode and quality, then applies per-category count
 * limits, stores a QUEUED task and calls scheduleNextIfIdle. scheduleNextIfIdle starts work for
 * the oldest QUEUED task only when no stored task is DOWNLOADING. Pause, resume and delete change
 * a task's status in the store and cancel its unique work, usually followed by another scheduling
 * pass. Limits, lookups and groups see only the current user's tasks, but scheduling and the bulk
 * status resets act on every stored task.
 */
package com.pribedor.kino.download

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.kino.workmanager.DownloadVideoWorker
import java.io.File

object VideoDownloadManager {
    /**
     * Key under which enqueueTaskWork puts the task id into the work request's input data.
     */
    const val INPUT_TASK_ID = "task_id"

    /**
     * Every enqueue and cancel call builds the name here, so the two always target the same unique
     * work for a task.
     */
    private fun uniqueWorkName(taskId: String): String = "video_download_$taskId"

    /**
     * Prefers the profile id, then the login response's user id, and returns 0 when neither is
     * set, so every signed-out task shares user id 0.
     */
    private fun currentUserId(): Int {
        AppContext.userInfo?.let { return it.id }
        AppContext.loginData?.user?.let { return it.id }
        return 0
    }

    private fun isCurrentUserTask(task: VideoDownloadTask): Boolean =
        task.userId == currentUserId()

    /**
     * Reads the whole store and keeps the tasks whose userId matches the current user id at call
     * time.
     */
    private fun getCurrentUserTasks(context: Context): List<VideoDownloadTask> =
        VideoDownloadStore.getAll(context.applicationContext).filter(::isCurrentUserTask)

    /**
     * These fallbacks apply when the app config is missing or gives a count of zero or less.
     */
    private const val DEFAULT_MOVIE_DOWNLOAD_LIMIT_COUNT = 5
    private const val DEFAULT_MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_COUNT = 15
    private const val DEFAULT_SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_COUNT = 30

    /**
     * Reading the config inside runCatching turns any exception, or a value that is not an
     * AppConfigBean, into null, which then yields all three defaults. Each count is used only if
     * it is positive. For example, a movie_download_limit_count of 0 gives 5, and 8 gives 8.
     */
    fun getDownloadLimits(): VideoDownloadLimits {
        val appConfig = runCatching {
            App.instance.appViewModel.app_config_data.value as? AppConfigBean
        }.getOrNull()
        return VideoDownloadLimits(
            movieDownloadLimitCount = appConfig?.movie_download_limit_count
                ?.takeIf { it > 0 }
                ?: DEFAULT_MOVIE_DOWNLOAD_LIMIT_COUNT,
            multipleMovieEpisodeDownloadLimitCount = appConfig
                ?.multiple_movie_episode_download_limit_count
                ?.takeIf { it > 0 }
                ?: DEFAULT_MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_COUNT,
            shortVideoEpisodeDownloadLimitCount = appConfig
                ?.short_video_episode_download_limit_count
                ?.takeIf { it > 0 }
                ?: DEFAULT_SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_COUNT
        )
    }

    /**
     * The request runs only on a connected network and is tagged with the task id. REPLACE means
     * enqueuing the same task again cancels any earlier work under that name and keeps the new
     * request.
     */
    private fun enqueueTaskWork(appContext: Context, taskId: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<DownloadVideoWorker>()
            .setInputData(workDataOf(INPUT_TASK_ID to taskId))
            .setConstraints(constraints)
            .addTag(taskId)
            .build()

        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(uniqueWorkName(taskId), ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * The store performs the status change and decides whether the slot is granted. This only
     * passes the application context and the id through.
     */
    fun tryAcquireDownloadSlot(context: Context, taskId: String): Boolean {
        return VideoDownloadStore.tryMarkTaskAsDownloading(context.applicationContext, taskId)
    }

    /**
     * Checks all users' tasks, not just the current user's. Any DOWNLOADING task blocks
     * scheduling. Otherwise the QUEUED task with the smallest createdAt is enqueued: with A queued
     * at 100 and B queued at 50, B goes first. If this is called again before the worker changes
     * that task's status, the REPLACE policy re-enqueues the same task.
     */
    fun scheduleNextIfIdle(context: Context) {
        val appContext = context.applicationContext
        val tasks = VideoDownloadStore.getAll(appContext)
        if (tasks.any { it.status == VideoDownloadStatus.DOWNLOADING }) {
            return
        }

        val nextTask = tasks
            .filter { it.status == VideoDownloadStatus.QUEUED }
            .sortedBy { it.createdAt }
            .firstOrNull()
            ?: return

        enqueueTaskWork(appContext, nextTask.taskId)
    }

    /**
     * Does only the idle check. The network requirement itself comes from the constraint on each
     * work request.
     */
    fun scheduleNextAfterNetworkAvailable(context: Context) {
        scheduleNextIfIdle(context)
    }

    /**
     * A task still marked DOWNLOADING when the app starts would make scheduleNextIfIdle return
     * early indefinitely. So each such task is reset to QUEUED with its error cleared before one
     * scheduling pass runs.
     */
    fun resumePendingTasksOnAppStart(context: Context) {
        val appContext = context.applicationContext
        val tasks = VideoDownloadStore.getAll(appContext)

        tasks.filter { it.status == VideoDownloadStatus.DOWNLOADING }.forEach { task ->
            VideoDownloadStore.update(appContext, task.taskId) {
                it.copy(
                    status = VideoDownloadStatus.QUEUED,
                    errorMessage = "",
                    updatedAt = System.currentTimeMillis()
                )
            }
        }

        scheduleNextIfIdle(appContext)
    }

    /**
     * Applies the same DOWNLOADING-to-QUEUED reset, but neither cancels work nor schedules.
     * Scheduling is left to scheduleNextAfterNetworkAvailable.
     */
    fun markDownloadingTasksQueuedForNetworkLost(context: Context) {
        val appContext = context.applicationContext
        val tasks = VideoDownloadStore.getAll(appContext)
        tasks.filter { it.status == VideoDownloadStatus.DOWNLOADING }.forEach { task ->
            VideoDownloadStore.update(appContext, task.taskId) {
                it.copy(
                    status = VideoDownloadStatus.QUEUED,
                    errorMessage = "",
                    updatedAt = System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Pauses every stored task that is not COMPLETED or already PAUSED, which includes QUEUED and
     * FAILED tasks and tasks of other users. Each one's work is cancelled. No scheduling pass
     * follows, and the return value is the number of tasks changed.
     */
    fun pauseAllUnfinishedTasks(context: Context): Int {
        val appContext = context.applicationContext
        val pausedTaskIds = VideoDownloadStore.getAll(appContext)
            .filter { it.status != VideoDownloadStatus.COMPLETED && it.status != VideoDownloadStatus.PAUSED }
            .map { it.taskId }

        pausedTaskIds.forEach { taskId ->
            VideoDownloadStore.update(appContext, taskId) {
                it.copy(
                    status = VideoDownloadStatus.PAUSED,
                    errorMessage = "",
                    updatedAt = System.currentTimeMillis()
                )
            }
            WorkManager.getInstance(appContext).cancelUniqueWork(uniqueWorkName(taskId))
        }

        return pausedTaskIds.size
    }

    /**
     * Creates the directory under the app's private files dir on first access, so callers can
     * write into it directly.
     */
    fun getRootDir(context: Context): File {
        return File(context.applicationContext.filesDir, "video_download_center").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * Each task gets its own folder at downloads/<taskId> under the root, created on access.
     * deleteTasks removes this folder recursively.
     */
    fun getTaskDir(context: Context, taskId: String): File {
        return File(getRootDir(context), "downloads/$taskId").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * Chooses the first usable label in this order: size_str, wording, size, then height. For
     * example, blank size_str, null wording, size 0 and height 720 give "720P". When none is set,
     * the result is "M3U8".
     */
    fun buildQualityLabel(quality: VideoMoreUrlBean): String {
        return when {
            !quality.size_str.isNullOrBlank() -> quality.size_str.orEmpty()
            !quality.videoQualityWording.isNullOrBlank() -> quality.videoQualityWording
            quality.size > 0 -> "${quality.size}P"
            quality.height > 0 -> "${quality.height}P"
            else -> "M3U8"
        }
    }

    /**
     * With qualities of size 1080, 720 and 480, a selection of 600 has no exact size or height
     * match and picks 480, the largest not above 600. A selection of 360 finds nothing at or below
     * it and falls back to 480, the smallest positive size. A selection of zero or less returns
     * the first entry.
     */
    fun pickQuality(moreUrls: List<VideoMoreUrlBean>, selectedSize: Int): VideoMoreUrlBean? {
        if (moreUrls.isEmpty()) return null
        if (selectedSize <= 0) return moreUrls.firstOrNull()

        // Exact match first, then the best quality not above the selection, then the lowest known quality.
        return moreUrls.firstOrNull { it.size == selectedSize }
            ?: moreUrls.firstOrNull { it.height == selectedSize }
            ?: moreUrls.map { it to qualitySize(it) }
                .filter { it.second in 1..selectedSize }
                .maxByOrNull { it.second }
                ?.first
            ?: moreUrls.map { it to qualitySize(it) }
                .filter { it.second > 0 }
                .minByOrNull { it.second }
                ?.first
            ?: moreUrls.firstOrNull()
    }

    /**
     * The size wins when it is positive. Otherwise the height is used, which can itself be 0, and
     * those entries are skipped by the ranged filters in pickQuality.
     */
    fun qualitySize(quality: VideoMoreUrlBean): Int {
        return if (quality.size > 0) quality.size else quality.height
    }

    /**
     * Builds a task without saving it. The same user, video, episode, quality size and label
     * always produce the same task id, so upserting such a task replaces the earlier entry in the
     * store.
     */
    fun createTask(
        detail: VideoDetailBean,
        episode: ItemVideoBean,
        qualitySize: Int,
        qualityLabel: String,
        sourceUrl: String = "",
        isShortVideo: Boolean = episode.is_short_flim
    ): VideoDownloadTask {
        // Takes the first non-blank poster, checking the detail's preview and regular posters
        // before the episode's, and uses an empty string when none is set.
        val posterUrl = detail.preview_poster_url?.takeIf { it.isNotBlank() }
            ?: detail.posterUrl?.takeIf { it.isNotBlank() }
            ?: episode.preview_poster_url?.takeIf { it.isNotBlank() }
            ?: episode.posterUrl?.takeIf { it.isNotBlank() }
            ?: ""

        // For example, user 7, video 12, episode 3 and quality 720 give
        // "user_7_video_12_episode_3_quality_720_" followed by the label's hashCode, which may be
        // negative. The episode count prefers the size of movieItems over episode_count.
        return VideoDownloadTask(
            taskId = "user_${currentUserId()}_video_${detail.id}_episode_${episode.id}_quality_${qualitySize}_${qualityLabel.hashCode()}",
            userId = currentUserId(),
            videoId = detail.id,
            episodeId = episode.id,
            isShortVideo = isShortVideo,
            episodeLabel = episode.episode_label?.takeIf { it.isNotBlank() } ?: episode.episode_label_int.toString(),
            videoName = detail.name ?: "",
            videoCnName = detail.cnName ?: "",
            posterUrl = posterUrl,
            isMultipleMovie = detail.isMultipleMovie,
            flagId = detail.flag_id,
            episodeCount = detail.movieItems?.size ?: detail.episode_count,
            description = detail.description ?: "",
            cnDescription = detail.cnDescription ?: "",
            type = detail.type ?: "",
            country = detail.country ?: "",
            year = detail.year ?: "",
            douban = detail.douban ?: "",
            qualitySize = qualitySize,
            qualityLabel = qualityLabel,
            sourceUrl = sourceUrl
        )
    }

    /**
     * Derives the size, label and source URL from the quality bean with the same helpers used by
     * the matching enqueue overload, so task ids stay consistent between the two paths.
     */
    fun createTask(
        detail: VideoDetailBean,
        episode: ItemVideoBean,
        quality: VideoMoreUrlBean,
        isShortVideo: Boolean = episode.is_short_flim
    ): VideoDownloadTask {
        return createTask(
            detail = detail,
            episode = episode,
            qualitySize = qualitySize(quality),
            qualityLabel = buildQualityLabel(quality),
            sourceUrl = quality.url ?: "",
            isShortVideo = isShortVideo
        )
    }

    /**
     * Returns ALREADY_COMPLETED, ALREADY_DOWNLOADING, one of three limit results, or STARTED. Only
     * STARTED adds a task to the store.
     */
    fun enqueueEpisodeDownload(
        context: Context,
        detail: VideoDetailBean,
        episode: ItemVideoBean,
        qualitySize: Int,
        qualityLabel: String,
        sourceUrl: String = "",
        isShortVideo: Boolean = episode.is_short_flim
    ): VideoDownloadEnqueueResult {
        val appContext = context.applicationContext
        // A match needs the same video, episode, quality size and label. When there are several
        // matches, the most recently updated one decides the outcome.
        val sameEpisodeTasks = getCurrentUserTasks(appContext)
            .filter {
                it.videoId == detail.id &&
                        it.episodeId == episode.id &&
                        it.qualitySize == qualitySize &&
                        it.qualityLabel == qualityLabel
            }
        val existingTask = sameEpisodeTasks
            .maxByOrNull { it.updatedAt }

        if (existingTask != null) {
            // A COMPLETED task counts only while its local playlist file still exists. If the file
            // is gone, the task falls through and is deleted below, which leads to a new download.
            if (
                existingTask.status == VideoDownloadStatus.COMPLETED &&
                existingTask.qualityLabel == qualityLabel &&
                !existingTask.localM3u8Path.isNullOrBlank() &&
                File(existingTask.localM3u8Path).exists()
            ) {
                return VideoDownloadEnqueueResult.ALREADY_COMPLETED
            }

            // QUEUED is reported the same way as DOWNLOADING, since the task is already waiting
            // its turn.
            if (
                existingTask.status == VideoDownloadStatus.QUEUED ||
                existingTask.status == VideoDownloadStatus.DOWNLOADING
            ) {
                return VideoDownloadEnqueueResult.ALREADY_DOWNLOADING
            }

            // PAUSED, FAILED, and COMPLETED tasks whose file is missing are removed here: work is
            // cancelled, the folder deleted and the store entry dropped. Because this happens
            // before the limit check, the removed task no longer counts against its own category.
            deleteTasks(appContext, listOf(existingTask.taskId))
        }

        val newTask = createTask(
            detail = detail,
            episode = episode,
            qualitySize = qualitySize,
            qualityLabel = qualityLabel,
            sourceUrl = sourceUrl,
            isShortVideo = isShortVideo
        )
        // Re-reads the store so the counts below reflect the deletion above.
        val tasks = VideoDownloadStore.getAll(appContext).filter(::isCurrentUserTask)
        val limits = getDownloadLimits()

        // Exactly one category applies, with short video checked first, then multi-episode movie,
        // then single movie. Counts include tasks of every status, completed ones included.
        when {
            newTask.isShortVideo -> {
                val currentShortVideoEpisodeCount = tasks
                    .count { it.isShortVideo }
                if (currentShortVideoEpisodeCount >= limits.shortVideoEpisodeDownloadLimitCount) {
                    return VideoDownloadEnqueueResult.SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_REACHED
                }
            }

            newTask.isMultipleMovie -> {
                val currentMultiMovieEpisodeCount = tasks
                    .count { !it.isShortVideo && it.isMultipleMovie }
                if (currentMultiMovieEpisodeCount >= limits.multipleMovieEpisodeDownloadLimitCount) {
                    return VideoDownloadEnqueueResult.MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_REACHED
                }
            }

            else -> {
                // Single movies are limited by distinct video ids, not by task count. With a limit
                // of 5 and five different movies stored, a sixth movie is rejected. Another
                // episode or quality of one of those five still passes, because of the none check.
                val currentSingleMovieCount = tasks
                    .filter { !it.isShortVideo && !it.isMultipleMovie }
                    .map { it.videoId }
                    .distinct()
                    .size
                if (
                    currentSingleMovieCount >= limits.movieDownloadLimitCount &&
                    tasks.none { !it.isShortVideo && !it.isMultipleMovie && it.videoId == newTask.videoId }
                ) {
                    return VideoDownloadEnqueueResult.MOVIE_DOWNLOAD_LIMIT_REACHED
                }
            }
        }

        // Upsert happens before scheduling so the new QUEUED task is visible when
        // scheduleNextIfIdle reads the store.
        VideoDownloadStore.upsert(appContext, newTask)
        scheduleNextIfIdle(appContext)
        return VideoDownloadEnqueueResult.STARTED
    }

    /**
     * Uses the same category order and counts as the limit check in enqueueEpisodeDownload. A
     * single movie that already has a task returns Int.MAX_VALUE. Negative results are clamped to
     * 0: a limit of 15 with 17 multi-episode tasks gives -2, which becomes 0.
     */
    fun getRemainingDownloadCount(
        context: Context,
        detail: VideoDetailBean,
        isShortVideo: Boolean
    ): Int {
        val tasks = getCurrentUserTasks(context)
        val limits = getDownloadLimits()
        val remainingCount = when {
            isShortVideo -> limits.shortVideoEpisodeDownloadLimitCount - tasks.count { it.isShortVideo }

            detail.isMultipleMovie -> limits.multipleMovieEpisodeDownloadLimitCount -
                    tasks.count { !it.isShortVideo && it.isMultipleMovie }

            else -> {
                // A movie that already has a task is not limited again.
                if (tasks.any { !it.isShortVideo && !it.isMultipleMovie && it.videoId == detail.id }) {
                    return Int.MAX_VALUE
                }

                limits.movieDownloadLimitCount -
                        tasks
                            .filter { !it.isShortVideo && !it.isMultipleMovie }
                            .map { it.videoId }
                            .distinct()
                            .size
            }
        }

        return remainingCount.coerceAtLeast(0)
    }

    /**
     * Maps only the category to its limit result, using the same branch order as the other limit
     * code. No counts are checked here.
     */
    fun getDownloadLimitResult(
        detail: VideoDetailBean,
        isShortVideo: Boolean
    ): VideoDownloadEnqueueResult {
        return when {
            isShortVideo -> VideoDownloadEnqueueResult.SHORT_VIDEO_EPISODE_DOWNLOAD_LIMIT_REACHED
            detail.isMultipleMovie -> VideoDownloadEnqueueResult.MULTIPLE_MOVIE_EPISODE_DOWNLOAD_LIMIT_REACHED
            else -> VideoDownloadEnqueueResult.MOVIE_DOWNLOAD_LIMIT_REACHED
        }
    }

    /**
     * Converts the quality bean the same way as the matching createTask overload, so the duplicate
     * lookup compares the same size and label values.
     */
    fun enqueueEpisodeDownload(
        context: Context,
        detail: VideoDetailBean,
        episode: ItemVideoBean,
        quality: VideoMoreUrlBean,
        isShortVideo: Boolean = episode.is_short_flim
    ): VideoDownloadEnqueueResult {
        return enqueueEpisodeDownload(
            context = context,
            detail = detail,
            episode = episode,
            qualitySize = qualitySize(quality),
            qualityLabel = buildQualityLabel(quality),
            sourceUrl = quality.url ?: "",
            isShortVideo = isShortVideo
        )
    }

    /**
     * Returns false when the task is missing or already COMPLETED or PAUSED, so a FAILED task can
     * still be paused. The scheduling pass after the cancel lets another QUEUED task start, since
     * this one no longer counts as DOWNLOADING.
     */
    fun pauseTask(context: Context, taskId: String): Boolean {
        val appContext = context.applicationContext
        val task = VideoDownloadStore.getTask(appContext, taskId) ?: return false
        if (task.status == VideoDownloadStatus.COMPLETED || task.status == VideoDownloadStatus.PAUSED) {
            return false
        }

        VideoDownloadStore.update(appContext, taskId) {
            it.copy(
                status = VideoDownloadStatus.PAUSED,
                errorMessage = "",
                updatedAt = System.currentTimeMillis()
            )
        }
        WorkManager.getInstance(appContext).cancelUniqueWork(uniqueWorkName(taskId))
        scheduleNextIfIdle(appContext)
        return true
    }

    /**
     * Duplicate ids collapse through toSet. Ids that are not in the store, or whose tasks are not
     * QUEUED or DOWNLOADING, are skipped and not counted in the returned number.
     */
    fun pauseTasks(context: Context, taskIds: Collection<String>): Int {
        val appContext = context.applicationContext
        val target = taskIds.toSet()
        if (target.isEmpty()) return 0

        val pausedTaskIds = VideoDownloadStore.getAll(appContext)
            .filter {
                target.contains(it.taskId) &&
                        (it.status == VideoDownloadStatus.QUEUED || it.status == VideoDownloadStatus.DOWNLOADING)
            }
            .map { it.taskId }

        pausedTaskIds.forEach { taskId ->
            VideoDownloadStore.update(appContext, taskId) {
                it.copy(
                    status = VideoDownloadStatus.PAUSED,
                    errorMessage = "",
                    updatedAt = System.currentTimeMillis()
                )
            }
            WorkManager.getInstance(appContext).cancelUniqueWork(uniqueWorkName(taskId))
        }

        scheduleNextIfIdle(appContext)
        return pausedTaskIds.size
    }

    /**
     * Every status except COMPLETED is rewritten to QUEUED with a fresh updatedAt, including a
     * task that is already QUEUED or DOWNLOADING. Returns false only when the task is missing or
     * completed.
     */
    fun resumeTask(context: Context, taskId: String): Boolean {
        val appContext = context.applicationContext
        val task = VideoDownloadStore.getTask(appContext, taskId) ?: return false
        if (task.status == VideoDownloadStatus.COMPLETED) return false

        VideoDownloadStore.update(appContext, taskId) {
            it.copy(
                status = VideoDownloadStatus.QUEUED,
                errorMessage = "",
                updatedAt = System.currentTimeMillis()
            )
        }
        scheduleNextIfIdle(appContext)
        return true
    }

    /**
     * Narrower than resumeTask: only PAUSED and FAILED tasks among the given ids are requeued. One
     * scheduling pass follows.
     */
    fun resumeTasks(context: Context, taskIds: Collection<String>): Int {
        val appContext = context.applicationContext
        val target = taskIds.toSet()
        if (target.isEmpty()) return 0

        val resumedTaskIds = VideoDownloadStore.getAll(appContext)
            .filter {
                target.contains(it.taskId) &&
                        (it.status == VideoDownloadStatus.PAUSED || it.status == VideoDownloadStatus.FAILED)
            }
            .map { it.taskId }

        resumedTaskIds.forEach { taskId ->
            VideoDownloadStore.update(appContext, taskId) {
                it.copy(
                    status = VideoDownloadStatus.QUEUED,
                    errorMessage = "",
                    updatedAt = System.currentTimeMillis()
                )
            }
        }

        scheduleNextIfIdle(appContext)
        return resumedTaskIds.size
    }

    /**
     * Returns the most recently updated task for the episode, in any status or quality.
     */
    fun findTaskByEpisode(context: Context, videoId: Int, episodeId: Int): VideoDownloadTask? {
        return getCurrentUserTasks(context)
            .filter { it.videoId == videoId && it.episodeId == episodeId }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * Matches only completed tasks whose playlist file is still on disk, so an entry whose file
     * was removed gives null.
     */
    fun findCompletedTaskByEpisode(context: Context, videoId: Int, episodeId: Int): VideoDownloadTask? {
        return getCurrentUserTasks(context)
            .filter {
                it.videoId == videoId && it.episodeId == episodeId &&
                        it.status == VideoDownloadStatus.COMPLETED &&
                        !it.localM3u8Path.isNullOrBlank() &&
                        File(it.localM3u8Path).exists()
            }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * The decision comes entirely from the stored preference. This method adds no check of its
     * own.
     */
    suspend fun canPlayDownloadedTask(): Boolean {
        return AppPref.canWatchDownloadedVideo()
    }

    /**
     * Newest updates come first. buildGroups relies on this order when it picks a task with a
     * poster.
     */
    fun getTasks(context: Context): List<VideoDownloadTask> {
        return getCurrentUserTasks(context).sortedByDescending { it.updatedAt }
    }

    fun getTasksByVideoId(context: Context, videoId: Int): List<VideoDownloadTask> {
        return getTasks(context).filter { it.videoId == videoId }
    }

    /**
     * Moving tasks into the short-video category changes which limit they count against in later
     * enqueue and remaining-count checks.
     */
    fun markVideoTasksAsShortVideo(context: Context, videoId: Int) {
        val appContext = context.applicationContext
        getTasksByVideoId(appContext, videoId)
            .filter { !it.isShortVideo }
            .forEach { task ->
                VideoDownloadStore.update(appContext, task.taskId) {
                    it.copy(isShortVideo = true, updatedAt = System.currentTimeMillis())
                }
            }
    }

    /**
     * Groups the current user's tasks by video id, and the most recently updated task supplies the
     * shown name, progress and quality. FAILED tasks count as paused. A group appears in a tab
     * when it has matching tasks, so a video with one COMPLETED and one FAILED task shows in both
     * tabs with status PAUSED. Group status priority is downloading, queued, paused, then
     * completed. Groups are ordered by their latest update.
     */
    fun buildGroups(context: Context, tab: VideoDownloadTab): List<VideoDownloadGroup> {
        val tasks = getTasks(context)

        return tasks
            .groupBy { it.videoId }
            .mapNotNull { (videoId, videoTasks) ->
                val representative = videoTasks.maxByOrNull { it.updatedAt } ?: return@mapNotNull null
                val latestDownloadingTask = videoTasks
                    .filter { it.status == VideoDownloadStatus.DOWNLOADING }
                    .maxByOrNull { it.updatedAt }
                // Because getTasks sorts newest first, this is the most recent task in the group
                // with a non-blank poster.
                val representativeWithPoster = videoTasks
                    .firstOrNull { !it.posterUrl.isNullOrBlank() }
                val queuedCount = videoTasks.count { it.status == VideoDownloadStatus.QUEUED }
                val downloadingCount = videoTasks.count { it.status == VideoDownloadStatus.DOWNLOADING }
                val pausedCount = videoTasks.count {
                    it.status == VideoDownloadStatus.PAUSED || it.status == VideoDownloadStatus.FAILED
                }
                val completedCount = videoTasks.count { it.status == VideoDownloadStatus.COMPLETED }

                val shouldIncludeGroup = when (tab) {
                    VideoDownloadTab.DOWNLOADING -> downloadingCount > 0 || queuedCount > 0 || pausedCount > 0
                    VideoDownloadTab.COMPLETED -> completedCount > 0
                }

                if (!shouldIncludeGroup) return@mapNotNull null

                val groupStatus = when {
                    downloadingCount > 0 -> VideoDownloadStatus.DOWNLOADING
                    queuedCount > 0 -> VideoDownloadStatus.QUEUED
                    pausedCount > 0 -> VideoDownloadStatus.PAUSED
                    completedCount > 0 -> VideoDownloadStatus.COMPLETED
                    else -> representative.status
                }

                VideoDownloadGroup(
                    videoId = videoId,
                    videoName = representative.videoName,
                    videoCnName = representative.videoCnName,
                    posterUrl = representativeWithPoster?.posterUrl ?: representative.posterUrl,
                    flagId = representative.flagId,
                    episodeCount = representative.episodeCount,
                    downloadingEpisodeLabel = latestDownloadingTask?.episodeLabel.orEmpty(),
                    queuedCount = queuedCount,
                    downloadingCount = downloadingCount,
                    pausedCount = pausedCount,
                    completedCount = completedCount,
                    totalTaskCount = videoTasks.size,
                    latestProgress = representative.progress,
                    latestProgressText = representative.progressText,
                    latestQualityLabel = representative.qualityLabel,
                    latestStatus = groupStatus,
                    updatedAt = representative.updatedAt,
                    taskIds = videoTasks.map { it.taskId }
                )
            }
            .sortedByDescending { it.updatedAt }
    }

    /**
     * For each id, cancels the task's work and removes its folder, then drops all the given ids
     * from the store in a single call. A final scheduling pass lets the next QUEUED task start if
     * a DOWNLOADING one was removed.
     */
    fun deleteTasks(context: Context, taskIds: Collection<String>) {
        val appContext = context.applicationContext
        taskIds.forEach { taskId ->
            WorkManager.getInstance(appContext).cancelUniqueWork(uniqueWorkName(taskId))
            getTaskDir(appContext, taskId).deleteRecursively()
        }
        VideoDownloadStore.delete(appContext, taskIds)
        scheduleNextIfIdle(appContext)
    }
}
