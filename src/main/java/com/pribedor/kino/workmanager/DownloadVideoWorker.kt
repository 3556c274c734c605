/*
 * Downloads an HLS video for a stored task into that task's own directory as background work, and
 * keeps the task's stored status and progress in step. doWork checks the task and a download slot,
 * confirms VIP status, resolves the source URL, then hands it to HlsDownloader. HlsDownloader
 * walks the playlist tree depth first and writes each playlist rewritten to point at local copies;
 * only after that does it fetch the queued non-playlist resources, in the order they were found.
 * Each discovery and finished item goes to a ProgressTracker, which writes progress to the task
 * store and to the worker's progress data. Long steps check isStopped, so a stop surfaces as an
 * exception that the catch block maps to pause, retry or failure.
 */
package com.pribedor.kino.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pribedor.common.app.AppContext
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import com.pribedor.kino.download.VideoDownloadStore
import com.pribedor.kino.download.VideoDownloadTask
import com.pribedor.kino.http.api_get_user_info
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadVideoWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a task id there is nothing to look up, so the work fails at once.
        val taskId = inputData.getString("task_id")
            ?: return Result.failure()

        if (VideoDownloadStore.getTask(applicationContext, taskId) == null) {
            return Result.failure()
        }

        // If another task holds the slot, this run ends as a success with a "queued" message
        // rather than waiting; scheduleNextIfIdle is asked to start whatever should run next.
        if (!VideoDownloadManager.tryAcquireDownloadSlot(applicationContext, taskId)) {
            VideoDownloadManager.scheduleNextIfIdle(applicationContext)
            return Result.success(workDataOf("message" to "queued"))
        }

        api_get_user_info()

        // When VIP status is gone, every unfinished task is paused, not only this one, and the
        // work fails without touching the files.
        if (!AppContext.isVipUser()) {
            VideoDownloadManager.pauseAllUnfinishedTasks(applicationContext)
            return Result.failure(
                workDataOf("message" to "VIP expired")
            )
        }

        return try {
            // The task is marked DOWNLOADING before any network work, so a later stop or network
            // error can be told apart from a task that never started.
            updateTask(taskId) {
                it.copy(
                    status = VideoDownloadStatus.DOWNLOADING,
                    updatedAt = System.currentTimeMillis(),
                    errorMessage = "Preparing download"
                )
            }

            val sourceUrl = resolveSourceUrl(taskId)
            val targetDir = VideoDownloadManager.getTaskDir(applicationContext, taskId)
            // The directory is wiped on every run, so a retry or resume always downloads from
            // scratch rather than reusing partial files.
            if (targetDir.exists()) {
                targetDir.deleteRecursively()
            }
            targetDir.mkdirs()

            val tracker = ProgressTracker(taskId)
            val downloader = HlsDownloader(this, targetDir, tracker)
            val localPlayUrl = downloader.download(sourceUrl)

            // Called after every item has finished, this forces a fixed 99 and custom text into
            // the store before the COMPLETED update sets 100.
            tracker.onPreparing()

            updateTask(taskId) {
                it.copy(
                    status = VideoDownloadStatus.COMPLETED,
                    progress = 100,
                    totalCount = tracker.totalCount,
                    downloadedCount = tracker.totalCount,
                    updatedAt = System.currentTimeMillis(),
                    localM3u8Path = localPlayUrl.absolutePath,
                    errorMessage = ""
                )
            }
            setProgress(workDataOf("progress" to 100))
            VideoDownloadManager.scheduleNextIfIdle(applicationContext)
            Result.success(
                workDataOf("local_path" to localPlayUrl.absolutePath)
            )
        } catch (e: Exception) {
            // The task is read again because its status may have been changed from outside while
            // the download ran.
            val latest = VideoDownloadStore.getTask(applicationContext, taskId)
                ?: return Result.failure(workDataOf("message" to "task not found"))

            // A task already PAUSED keeps its status and the work fails, so WorkManager does not
            // retry it; the next queued task gets a chance instead.
            if (latest.status == VideoDownloadStatus.PAUSED) {
                VideoDownloadManager.scheduleNextIfIdle(applicationContext)
                return Result.failure(
                    workDataOf("message" to "paused")
                )
            }

            // A stop makes ensureNotStopped throw, which lands here; only a task still DOWNLOADING
            // is switched to PAUSED, and retry lets WorkManager run it again later.
            if (isStopped) {
                if (latest.status == VideoDownloadStatus.DOWNLOADING) {
                    updateTask(taskId) {
                        it.copy(
                            status = VideoDownloadStatus.PAUSED,
                            updatedAt = System.currentTimeMillis(),
                            errorMessage = "Paused"
                        )
                    }
                }
                return Result.retry()
            }

            // Any IOException in the cause chain, such as an OkHttp timeout, counts as
            // recoverable. A non-2xx response raises IllegalStateException through error() and so
            // falls through to FAILED.
            if (isRecoverableNetworkError(e)) {
                updateTask(taskId) {
                    it.copy(
                        status = VideoDownloadStatus.PAUSED,
                        updatedAt = System.currentTimeMillis(),
                        errorMessage = "Network interrupted, waiting to reconnect"
                    )
                }
                return Result.retry()
            }

            // Anything else, including a malformed URI or a missing quality, marks the task FAILED
            // with the exception message.
            updateTask(taskId) {
                it.copy(
                    status = VideoDownloadStatus.FAILED,
                    updatedAt = System.currentTimeMillis(),
                    errorMessage = e.message ?: "Download failed"
                )
            }
            VideoDownloadManager.scheduleNextIfIdle(applicationContext)
            Result.failure(
                workDataOf("message" to (e.message ?: ""))
            )
        }
    }

    // Walks the cause chain looking for an I/O failure.
    private fun isRecoverableNetworkError(throwable: Throwable): Boolean {
        var current: Throwable? = throwable
        while (current != null) {
            if (current is IOException) {
                return true
            }
            current = current.cause
        }
        return false
    }

    private fun updateTask(taskId: String, updater: (VideoDownloadTask) -> VideoDownloadTask) {
        VideoDownloadStore.update(applicationContext, taskId, updater)
    }

    /**
     * A stored sourceUrl is reused, so only the first run looks up qualities; the chosen URL and
     * size are saved below for later runs.
     */
    private suspend fun resolveSourceUrl(taskId: String): String {
        val task = VideoDownloadStore.getTask(applicationContext, taskId)
            ?: error("download task not found")

        if (task.sourceUrl.isNotBlank()) {
            return task.sourceUrl
        }

        val fullVideo = withContext(Dispatchers.IO) {
            fetchVideoInfo(task)
        }
        val options = fullVideo?.moreUrl.orEmpty()

        // When pickQuality finds no match for the stored size, the first option is used; an empty
        // option list fails the task.
        val selectedOption = VideoDownloadManager.pickQuality(
            options,
            task.qualitySize
        ) ?: options.firstOrNull() ?: error("no download quality")

        val sourceUrl = selectedOption.url ?: error("download url is empty")
        if (sourceUrl.isBlank()) {
            error("download url is empty")
        }

        updateTask(taskId) {
            it.copy(
                sourceUrl = selectedOption.url,
                qualitySize = selectedOption.size,
                updatedAt = System.currentTimeMillis()
            )
        }
        return selectedOption.url ?: ""
    }

    private class HlsDownloader(
        private val worker: DownloadVideoWorker,
        private val rootDir: File,
        private val tracker: ProgressTracker
    ) {
        /**
         * Timeouts on these clients throw IOException subclasses, which doWork treats as
         * recoverable network errors.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        /**
         * Keys are remote URLs, each mapped to its local file; a URL already here is never fetched
         * twice.
         */
        private val resolvedMap = HashMap<String, File>()
        /**
         * Insertion order is kept so binaries download in the order the playlists listed them.
         */
        private val binaryTargets = LinkedHashMap<String, File>()

        suspend fun download(sourceUrl: String): File {
            val rootPlayFile = File(rootDir, "index.m3u8")
            // Playlists are fetched and written during this call; binaries are only queued and are
            // downloaded afterwards in the loop below.
            processPlaylist(sourceUrl, rootPlayFile)
            binaryTargets.forEach { (url, file) ->
                downloadBinary(url, file)
                tracker.onDownloaded()
            }
            return rootPlayFile
        }

        // Fetches a playlist, queues everything it references and stores a copy pointing at local files.
        private suspend fun processPlaylist(url: String, localFile: File) {
            ensureNotStopped()

            val existing = resolvedMap[url]
            if (existing != null) {
                if (existing.absolutePath != localFile.absolutePath) {
                    return
                }
                return
            }

            // The URL is recorded before fetching so a playlist that refers back to itself or an
            // ancestor stops recursing.
            resolvedMap[url] = localFile
            tracker.onDiscovered()

            val playlistBytes = requestBytes(url)
            val source = playlistBytes.toString(Charsets.UTF_8)
            val currentDir = localFile.parentFile ?: rootDir
            // Lines are rejoined with "\n", so the local copy uses that line ending whatever the
            // source used.
            val rewritten = source.lines().map { line ->
                rewriteLine(url, currentDir, line)
            }.joinToString("\n")

            if (!currentDir.exists()) {
                currentDir.mkdirs()
            }

            withContext(Dispatchers.IO) {
                localFile.writeText(rewritten, Charsets.UTF_8)
            }
            tracker.onDownloaded()
        }

        private suspend fun rewriteLine(baseUrl: String, currentDir: File, line: String): String {
            ensureNotStopped()

            if (line.isBlank()) return line

            // Tag lines keep their text and only have URI attributes rewritten; any other
            // non-blank line is taken as a resource reference.
            return if (line.startsWith("#")) {
                rewriteAttributeUris(baseUrl, currentDir, line)
            } else {
                val resolvedUrl = resolveUrl(baseUrl, line.trim())
                val localFile = localFileFor(resolvedUrl)
                ensureResource(resolvedUrl, localFile)
                // The reference becomes a path relative to this playlist's folder, e.g. from
                // playlist/ to resource/ab12.ts it becomes "../resource/ab12.ts".
                relativePath(currentDir, localFile)
            }
        }

        // Replaces each URI="..." attribute in a tag line with the path of the local copy.
        private suspend fun rewriteAttributeUris(baseUrl: String, currentDir: File, line: String): String {
            val matches = Regex("""URI="([^"]+)"""").findAll(line).toList()
            if (matches.isEmpty()) return line

            var rewritten = line
            matches.forEach { match ->
                val originalUri = match.groupValues[1]
                val resolvedUrl = resolveUrl(baseUrl, originalUri)
                val localFile = localFileFor(resolvedUrl)
                ensureResource(resolvedUrl, localFile)
                // replace swaps every identical URI attribute in the line, so a repeated URI is
                // rewritten once and later passes find nothing left to change.
                rewritten = rewritten.replace(
                    "URI=\"$originalUri\"",
                    "URI=\"${relativePath(currentDir, localFile)}\""
                )
            }
            return rewritten
        }

        private suspend fun ensureResource(remoteUrl: String, localTarget: File) {
            ensureNotStopped()
            if (resolvedMap.containsKey(remoteUrl)) {
                return
            }

            // Child playlists are handled at once and recursively, so their resources join the
            // queue before those of later lines.
            if (remoteUrl.isM3u8()) {
                processPlaylist(remoteUrl, localTarget)
                return
            }

            resolvedMap[remoteUrl] = localTarget
            binaryTargets[remoteUrl] = localTarget
            tracker.onDiscovered()
        }

        private suspend fun downloadBinary(url: String, output: File) {
            ensureNotStopped()
            output.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            requestToFile(url, output)
        }

        private suspend fun requestBytes(url: String): ByteArray {
            ensureNotStopped()
            return withContext(Dispatchers.IO) {
                // Non-2xx responses throw IllegalStateException, not IOException, so the task ends
                // FAILED rather than waiting to retry.
                val response = client.newCall(Request.Builder().url(url).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    error("download failed: ${response.code}")
                }
                response.use {
                    val body = it.body ?: error("empty body")
                    val output = ByteArrayOutputStream()
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            // Checking between 8 KB reads lets a stop cut off a transfer part way
                            // through.
                            ensureNotStopped()
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                        }
                    }
                    output.toByteArray()
                }
            }
        }

        private suspend fun requestToFile(url: String, output: File) {
            ensureNotStopped()
            withContext(Dispatchers.IO) {
                val response = client.newCall(Request.Builder().url(url).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    error("download failed: ${response.code}")
                }
                response.use {
                    val body = it.body ?: error("empty body")
                    // contentLength is -1 when the server does not send a length; the tracker
                    // clamps that to 0 and then counts no fraction for this item.
                    tracker.onBinaryDownloadStarted(body.contentLength())
                    FileOutputStream(output).use { fos ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                ensureNotStopped()
                                val read = input.read(buffer)
                                if (read == -1) break
                                fos.write(buffer, 0, read)
                                tracker.onBinaryBytesDownloaded(read.toLong())
                            }
                            fos.flush()
                        }
                    }
                }
            }
        }

        // Local files are named by the MD5 of the remote URL, keeping the original extension.
        private fun localFileFor(remoteUrl: String): File {
            val uri = runCatching { URI(remoteUrl) }.getOrNull()
            val extension = uri?.path?.substringAfterLast('.', "")
                ?.takeIf { it.isNotBlank() }
                ?: if (remoteUrl.isM3u8()) "m3u8" else "bin"
            // Playlists and other resources sit in separate subfolders under rootDir, so the same
            // hash in each folder cannot collide.
            val prefixDir = if (remoteUrl.isM3u8()) "playlist" else "resource"
            return File(rootDir, "$prefixDir/${remoteUrl.hash()}.$extension")
        }

        private fun relativePath(fromDir: File, toFile: File): String {
            // Separators become "/" so the written playlists use URL-style paths on any platform.
            return fromDir.toPath().relativize(toFile.toPath()).toString().replace(File.separatorChar, '/')
        }

        private fun resolveUrl(baseUrl: String, path: String): String {
            // Relative references resolve against the playlist's URL; absolute ones come back
            // unchanged.
            return URI(baseUrl).resolve(path).toString()
        }

        private fun String.isM3u8(): Boolean {
            // The query is ignored, so "a/b.m3u8?token=x" still counts as a playlist.
            return substringBefore('?').endsWith(".m3u8", ignoreCase = true)
        }

        private fun String.hash(): String {
            val digest = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }

        private fun ensureNotStopped() {
            // error() throws IllegalStateException, which doWork recognises through isStopped
            // rather than as a network error.
            if (worker.isStopped) error("worker stopped")
        }
    }

    /**
     * Inner so it can call the worker's updateTask and setProgress; the downloader calls it from
     * one coroutine at a time.
     */
    internal inner class ProgressTracker(
        private val taskId: String
    ) {
        /**
         * Counts every playlist and binary found so far, so it can still grow while progress is
         * being shown.
         */
        var totalCount: Int = 0
            private set
        var downloadedCount: Int = 0
            private set

        private var currentItemDownloadedBytes: Long = 0L
        private var currentItemTotalBytes: Long = 0L
        private var lastProgress: Int = -1
        private var lastText: String = ""

        suspend fun onDiscovered() {
            totalCount++
            publish()
        }

        /**
         * Called once per written playlist and once per finished binary, so it ends equal to
         * totalCount.
         */
        suspend fun onDownloaded() {
            downloadedCount++
            currentItemDownloadedBytes = 0L
            currentItemTotalBytes = 0L
            publish()
        }

        suspend fun onBinaryDownloadStarted(byteCount: Long) {
            currentItemDownloadedBytes = 0L
            currentItemTotalBytes = byteCount.coerceAtLeast(0L)
            publish()
        }

        suspend fun onBinaryBytesDownloaded(byteCount: Long) {
            if (byteCount <= 0L) return
            currentItemDownloadedBytes += byteCount
            // Bytes beyond the announced length are capped so the item's fraction never goes above
            // 1.
            if (currentItemTotalBytes > 0L && currentItemDownloadedBytes > currentItemTotalBytes) {
                currentItemDownloadedBytes = currentItemTotalBytes
            }
            publish()
        }

        suspend fun onPreparing() {
            publish(
                force = true,
                customProgress = 99,
                customText = "\u062a\u06d5\u0631\u062a\u0649\u067e\u0644\u06d5\u06cb\u0627\u062a\u0649\u062f\u06c7"
            )
        }

        // Progress counts finished items plus the fraction of the current one, capped at 99 until completion.
        suspend fun publish(force: Boolean = false, customProgress: Int? = null, customText: String? = null) {
            val progress = if (totalCount > 0) {
                // For totalCount 10, downloadedCount 3 and 512 of 2048 bytes, fraction 0.25 gives
                // 325 / 10 = 32; a full count of 10 of 10 gives 100, which is capped to 99.
                val currentItemFraction = if (currentItemTotalBytes > 0L) {
                    (currentItemDownloadedBytes.toFloat() / currentItemTotalBytes).coerceIn(0f, 1f)
                } else {
                    0f
                }
                ((((downloadedCount + currentItemFraction) * 100f) / totalCount).toInt())
                    .coerceIn(0, 99)
            } else {
                0
            }

            val finalProgress = customProgress ?: progress
            val finalText = customText ?: if (totalCount > 0) {
                "$finalProgress%"
            } else {
                "0%"
            }

            // Unchanged values are not written again, which keeps store writes down to roughly one
            // per whole percent; force bypasses this.
            if (!force && finalProgress == lastProgress && finalText == lastText) {
                return
            }

            lastProgress = finalProgress
            lastText = finalText
            updateTask(taskId) {
                it.copy(
                    progress = finalProgress,
                    totalCount = totalCount,
                    downloadedCount = downloadedCount,
                    updatedAt = System.currentTimeMillis(),
                    progressText = finalText
                )
            }
            setProgress(workDataOf("progress" to finalProgress))
        }
    }
}
