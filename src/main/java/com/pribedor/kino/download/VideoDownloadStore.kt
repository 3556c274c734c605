/*
 * Keeps all download tasks as one JSON array in a file under the app's private files directory.
 * Every read parses the whole file through getAll, and every change edits that list and rewrites
 * the file through saveAll, which then signals changes. All of these steps take one lock, and JVM
 * monitors are reentrant, so the nested getAll and saveAll calls made while the lock is held do
 * not block. tryMarkTaskAsDownloading is the gate that picks which queued task may start.
 */
package com.pribedor.kino.download

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object VideoDownloadStore {
    private val gson = Gson()
    private val lock = Any()

    // Emits after every write of the task file, so open screens can refresh their states.
    private val _changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val changes: Flow<Unit> = _changes

    /**
     * The directory is created on first use, but the file itself only appears with the first
     * saveAll.
     */
    private fun dataFile(context: Context): File {
        val dir = File(context.applicationContext.filesDir, "video_download_center")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "tasks.json")
    }

    /**
     * A missing or blank file, JSON null or a parse error all read as an empty list.
     */
    fun getAll(context: Context): List<VideoDownloadTask> {
        synchronized(lock) {
            val file = dataFile(context)
            if (!file.exists()) return emptyList()
            val text = file.readText()
            if (text.isBlank()) return emptyList()
            return try {
                val type = object : TypeToken<List<VideoDownloadTask>>() {}.type
                gson.fromJson<List<VideoDownloadTask>>(text, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    private fun saveAll(context: Context, tasks: List<VideoDownloadTask>) {
        synchronized(lock) {
            dataFile(context).writeText(gson.toJson(tasks))
            // The signal follows the file write, so a write that throws emits nothing.
            _changes.tryEmit(Unit)
        }
    }

    fun getTask(context: Context, taskId: String): VideoDownloadTask? {
        return getAll(context).firstOrNull { it.taskId == taskId }
    }

    /**
     * Matches any quality; the most recently updated task wins.
     */
    fun findByEpisode(context: Context, videoId: Int, episodeId: Int): VideoDownloadTask? {
        return getAll(context)
            .filter { it.videoId == videoId && it.episodeId == episodeId }
            .maxByOrNull { it.updatedAt }
    }

    fun findByEpisodeQuality(context: Context, videoId: Int, episodeId: Int, qualitySize: Int, qualityLabel: String): VideoDownloadTask? {
        return getAll(context)
            .filter { it.videoId == videoId && it.episodeId == episodeId && it.qualitySize == qualitySize && it.qualityLabel == qualityLabel }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * Also checks that the playlist file still exists on disk, so a completed task whose files
     * were removed is skipped.
     */
    fun findCompletedByEpisode(context: Context, videoId: Int, episodeId: Int): VideoDownloadTask? {
        return getAll(context)
            .filter {
                it.videoId == videoId &&
                    it.episodeId == episodeId &&
                    it.status == VideoDownloadStatus.COMPLETED &&
                    it.localM3u8Path.isNotBlank() &&
                    File(it.localM3u8Path).exists()
            }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * Replaces a task with the same taskId in place, keeping list order, or appends it.
     */
    fun upsert(context: Context, task: VideoDownloadTask) {
        synchronized(lock) {
            val list = getAll(context).toMutableList()
            val index = list.indexOfFirst { it.taskId == task.taskId }
            if (index >= 0) list[index] = task else list.add(task)
            saveAll(context, list)
        }
    }

    /**
     * No write or signal happens when the id is missing; action runs while the lock is held, so it
     * blocks every other store call until it returns.
     */
    fun update(context: Context, taskId: String, action: (VideoDownloadTask) -> VideoDownloadTask) {
        synchronized(lock) {
            val list = getAll(context).toMutableList()
            val index = list.indexOfFirst { it.taskId == taskId }
            if (index >= 0) {
                list[index] = action(list[index])
                saveAll(context, list)
            }
        }
    }

    /**
     * Writes and signals even when no id matched.
     */
    fun delete(context: Context, taskIds: Collection<String>) {
        synchronized(lock) {
            val list = getAll(context).filterNot { taskIds.contains(it.taskId) }
            saveAll(context, list)
        }
    }

    // Starts the task only if no other task is downloading and it is the oldest active one.
    fun tryMarkTaskAsDownloading(context: Context, taskId: String): Boolean {
        synchronized(lock) {
            val list = getAll(context).toMutableList()
            val index = list.indexOfFirst { it.taskId == taskId }
            if (index < 0) return false

            val target = list[index]
            // A task already DOWNLOADING passes here and returns true again if it is still first
            // in line.
            if (target.status != VideoDownloadStatus.QUEUED && target.status != VideoDownloadStatus.DOWNLOADING) {
                return false
            }

            val hasActiveDownloading = list.any {
                it.taskId != taskId && it.status == VideoDownloadStatus.DOWNLOADING
            }
            if (hasActiveDownloading) return false

            // Example: A queued at createdAt 100 and B at 200; for B this yields A, so it returns
            // false; for A it returns true, and B then stays blocked by the check above.
            val nextTaskId = list
                .filter { it.status == VideoDownloadStatus.QUEUED || it.status == VideoDownloadStatus.DOWNLOADING }
                .sortedBy { it.createdAt }
                .firstOrNull()
                ?.taskId
                ?: return false

            if (nextTaskId != taskId) return false

            list[index] = target.copy(
                status = VideoDownloadStatus.DOWNLOADING,
                updatedAt = System.currentTimeMillis()
            )
            saveAll(context, list)
            return true
        }
    }
}

/** Every change of the stored download tasks, as written by the manager and the worker. */
fun subscribeVideoDownloadEvents(): Flow<Unit> = VideoDownloadStore.changes
