/*
 * Starts a video download from the play page's download button and picks a path by the URL's
 * ending. An .m3u8 playlist is saved and each of its .ts segments is fetched into a per-video
 * folder. An .mp4 is copied into a shared Downloads folder, and any other URL is streamed to an
 * .mp4 file there too. Each path sets the shared isDownloading flag before launching its coroutine
 * and clears it when the work ends, so a second click in the meantime stops at a toast. All byte
 * copying goes through downloadFileWithOkHttp, which also drives the percentage label through
 * updateProgressText.
 */
package com.pribedor.kino.activity.playpage

import com.pribedor.common.AppLog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.PlayPage
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A single top-level guard shared by all three download paths. It is set on the calling side
 * before launch and reset inside the coroutine, so it covers the whole process rather than one
 * page.
 */
internal var isDownloading = false

fun PlayPage.init_download_old() {
    binding.download.click {
        // Logs the names of files already stored under this video id, which is the folder the m3u8
        // path writes its playlist and segments into.
        val videoDir = getVideoDirectory(this, dataPlayInfo.id)
        // 目录尚未创建时 listFiles() 返回 null
        val listFiles = videoDir.listFiles() ?: emptyArray()
        for (file in listFiles) {
            AppLog.d(file.name)
        }
        AppLog.d()
        // This check comes after the debug listing, so a busy click still logs the folder before
        // showing the toast.
        if (isDownloading) {
            showToast("چۈشۈرۈۋاتىدۇ، سەۋىر قىلىڭ")
            return@click
        }

        val downloadUrl = dataPlayInfo.url
        val videoId = dataPlayInfo.id
        if (!downloadUrl.isNullOrEmpty()) {
            // Both suffix tests ignore case, so movie.MP4 takes the mp4 path. A URL such as
            // movie.mp4?t=1 matches neither and falls through to downloadWithOkHttp.
            val isM3u8 = downloadUrl.endsWith(".m3u8", ignoreCase = true)
            val isMp4 = downloadUrl.endsWith(".mp4", ignoreCase = true)

            // A fixed title is used when the detail has no name. The timestamp that
            // generateFileName appends makes names differ between downloads started in different
            // seconds.
            val videoName = detail.value.name ?: "example_video"
            val newFileName = generateFileName(this, videoName)

            // 判断是下载m3u8还是mp4
            if (isM3u8) {
                // 下载m3u8文件并解析其中的ts文件
                downloadM3u8File(this, downloadUrl, newFileName, videoId)
            } else if (isMp4) {
                // 下载mp4文件到下载目录
                downloadMp4File(this, downloadUrl, newFileName, videoId)
            } else {
                // 尝试直接使用OkHttp下载
                downloadWithOkHttp(this, downloadUrl, newFileName, videoId, isM3u8 = false)
            }
        } else {
            showToast("چۈشۈرۈش ئۇلانمىسى يوق")
        }
    }

}

/* ---------------- 工具方法 ---------------- */

private fun generateFileName(page: PlayPage, baseTitle: String): String {
    // 生成唯一文件名
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = dateFormat.format(Date())
    // Each backslash, slash, colon, star, question mark, double quote, angle bracket or pipe
    // becomes an underscore. For example, a/b:c becomes a_b_c, and the extension is added later by
    // each caller.
    val cleanTitle = baseTitle.replace(Regex("[\\\\/:*?\"<>|]"), "_") // 清除非法文件名字符
    return "${cleanTitle}_$timestamp"
}


/**
 * Sets the flag and the preparing label synchronously, then copies the response into
 * Downloads/<name>.mp4 inside a coroutine. The flag is cleared in finally, so it resets on
 * success, on failure and on an exception.
 */
private fun downloadMp4File(page: PlayPage, url: String, fileName: String, videoId: Int) {
    page.showToast("فىلىم چۈشۈرۈشكە باشلاندى...")
    isDownloading = true
    page.binding.downloadingProgress.setText("تەييارلاۋاتىدۇ...")

    // 获取下载目录
    val downloadDir = getVideoDownloadDirectory(page)

    // 确保目录存在
    if (!downloadDir.exists()) {
        // If the folder cannot be created, opening the output stream inside downloadFileWithOkHttp
        // throws, and that function turns the error into a false result.
        downloadDir.mkdirs()
    }

    // 创建MP4文件
    val mp4File = File(downloadDir, "$fileName.mp4")

    page.launch({
        try {
            // 使用OkHttp下载MP4文件
            val downloadSuccess = downloadFileWithOkHttp(page, url, mp4File)

            withContext(Dispatchers.Main) {
                if (downloadSuccess) {
                    page.showToast("فىلىم چۈشۈرۈلدى: ${mp4File.absolutePath}")
                } else {
                    page.showToast("چۈشۈرۈش مەغلۇپ بولدى")
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                page.showToast("چۈشۈرۈشتە خاتالىق: ${e.message}")
            }
        } finally {
            isDownloading = false
        }
    })
}

/**
 * Fetches the playlist and stores it as <name>.m3u8 in Videos/video_<id>. It then downloads the
 * listed segments one after another as segments/segment_<index>.ts, so local file order follows
 * playlist order.
 */
private fun downloadM3u8File(page: PlayPage, url: String, fileName: String, videoId: Int) {
    page.showToast("فىلىم چۈشۈرۈشكە باشلاندى...")
    isDownloading = true
    // 显示"准备中"
    page.binding.downloadingProgress.setText("تەييارلاۋاتىدۇ...")
    // 获取视频目录
    val videoDir = getVideoDirectory(page, videoId)

    // 确保目录存在
    if (!videoDir.exists()) {
        videoDir.mkdirs()
    }

    // 创建segments子目录
    val segmentsDir = File(videoDir, "segments")
    if (!segmentsDir.exists()) {
        segmentsDir.mkdirs()
    }

    // 下载m3u8文件
    page.launch({
        try {
            // Uses 30-second connect, read and write timeouts, the same settings
            // downloadFileWithOkHttp builds for every segment request.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder().url(url).build()
            val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }

            // There is no finally block in this coroutine, so every early exit must reset
            // isDownloading itself on the main thread before returning.
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    isDownloading = false
                    page.showToast("M3U8文件下载失败")
                }
                return@launch
            }

            // A null body and an empty text both end at the check below.
            val m3u8Content = withContext(Dispatchers.IO) { response.body?.string() }
            if (m3u8Content.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    isDownloading = false
                    page.showToast("M3U8文件内容为空")
                }
                return@launch
            }

            // 保存m3u8文件
            val m3u8File = File(videoDir, "$fileName.m3u8")
            // The playlist is written unchanged, so the saved copy still names the remote segments
            // rather than the local segment_<index>.ts files.
            m3u8File.writeText(m3u8Content)

            // 解析m3u8文件中的ts链接
            val baseUrl = "http://cdn.example"
            val tsUrls = parseM3u8ForSegments(m3u8Content, baseUrl)

            if (tsUrls.isEmpty()) {
                withContext(Dispatchers.Main) {
                    isDownloading = false
                    page.showToast("未找到有效的ts链接")
                }
                return@launch
            }

            // 提示片段数量
            withContext(Dispatchers.Main) {
                page.showToast("检测到${tsUrls.size}个片段，正在下载...")
            }

            // Counts only segments whose copy returned true. A segment that fails or throws is
            // logged and skipped, and the loop goes on to the next index.
            var downloadedCount = 0

            // 下载每个ts视频
            tsUrls.forEachIndexed { index, tsUrl ->
                try {
                    // 下载ts文件（在IO线程中执行）
                    val tsFile = File(segmentsDir, "segment_$index.ts")
                    val downloadSuccess =
                        withContext(Dispatchers.IO) { downloadFileWithOkHttp(page, tsUrl, tsFile) }

                    if (downloadSuccess) {
                        AppLog.d(downloadedCount)
                        downloadedCount++
                        withContext(Dispatchers.Main) {
                            // Overall progress uses integer division, e.g. 7 of 20 segments gives
                            // 7*100/20 = 35. Per-file byte percentages from downloadFileWithOkHttp
                            // write the same label, so the text alternates between the two
                            // measures.
                            updateProgressText(page, downloadedCount * 100 / tsUrls.size)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.e("TS Download Error", "Failed to download segment $index: ${e.message}")
                }
            }

            withContext(Dispatchers.Main) {
                isDownloading = false
                // The download counts as complete only when every parsed segment succeeded. Any
                // shortfall gives the incomplete toast.
                if (downloadedCount == tsUrls.size) {
                    page.showToast("视频下载完成！保存在: ${File(videoDir, "$fileName.m3u8").absolutePath}")
                } else {
                    page.showToast("下载不完整，请重试")
                }
            }

        } catch (e: Exception) {
            AppLog.e("M3U8 Download Error", e.message ?: "Unknown error")
            withContext(Dispatchers.Main) {
                isDownloading = false
                page.showToast("下载错误: ${e.message}")
            }
        }
    })
}

/**
 * Keeps each trimmed line that is not a tag and ends in .ts. Lines starting with http are kept as
 * they are. Any other line is joined to baseUrl by plain concatenation, with no separator
 * inserted. A line with text after .ts, such as a query string, is not picked up.
 */
private fun parseM3u8ForSegments(m3u8Content: String, baseUrl: String): List<String> {
    val segments = mutableListOf<String>()
    val lines = m3u8Content.lines()

    for (line in lines) {
        val trimmedLine = line.trim()
        if (!trimmedLine.startsWith("#") && trimmedLine.endsWith(".ts")) {
            // 构建完整的URL
            val fullUrl = if (trimmedLine.startsWith("http")) {
                trimmedLine
            } else {
                "$baseUrl$trimmedLine"
            }
            segments.add(fullUrl)
        }
    }

    return segments
}

/**
 * Generic fallback path. The isM3u8 argument only chooses the folder (the per-video folder when
 * true, Downloads when false), and both branches name the file <name>.mp4. The sole caller, in
 * this file, passes false.
 */
private fun downloadWithOkHttp(
    page: PlayPage,
    url: String,
    fileName: String,
    videoId: Int,
    isM3u8: Boolean
) {
    page.showToast("فىلىم چۈشۈرۈشكە باشلاندى...")
    isDownloading = true
    // 显示"准备中"
    page.binding.downloadingProgress.setText("تەييارلاۋاتىدۇ...")
    val isMp4 = url.contains(".mp4", ignoreCase = true)
    // 确定保存目录
    val (saveDir, finalFileName) = if (isM3u8) {
        // m3u8文件保存在视频目录
        val dir = getVideoDirectory(page, videoId)
        if (!dir.exists()) dir.mkdirs()
        dir to "$fileName.mp4"
    } else {
        // 其他文件保存在下载目录
        val dir = getVideoDownloadDirectory(page)
        if (!dir.exists()) dir.mkdirs()
        dir to "$fileName.mp4"
    }

    val outputFile = File(saveDir, finalFileName)

    // 使用OkHttp协程下载
    page.launch({
        try {
            // Same flow as the mp4 path, with the busy flag cleared in finally whatever the
            // outcome.
            val downloadSuccess = downloadFileWithOkHttp(page, url, outputFile)

            withContext(Dispatchers.Main) {
                if (downloadSuccess) {
                    page.showToast("chüshürüsh tamamlandı")
                } else {
                    page.showToast("chüshürüsh meghlup bolddı")
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                page.showToast("चुशुरुश्त् xatalık: ${e.message}")
            }
        } finally {
            isDownloading = false
        }
    })
}

/* ---------------- 目录管理 ---------------- */

private fun getVideoDirectory(page: PlayPage, videoId: Int): File {
    // Prefers app-specific external storage and falls back to internal files when
    // getExternalFilesDir returns null.
    return File(page.getExternalFilesDir(null) ?: page.filesDir, "Videos/video_$videoId")
}

private fun getVideoDownloadDirectory(page: PlayPage): File {
    return File(page.getExternalFilesDir(null) ?: page.filesDir, "Downloads")
}

/* ---------------- OkHttp下载核心方法 ---------------- */

internal suspend fun downloadFileWithOkHttp(
    page: PlayPage,
    fileUrl: String,
    outputFile: File
): Boolean {
    // Returns true only after the whole body has been written. A non-2xx status, a null body and
    // any exception all yield false instead of a throw.
    return try {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(fileUrl)
            .build()

        val response = withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute()
        }

        if (!response.isSuccessful) {
            return false
        }

        val body = withContext(Dispatchers.IO) {
            response.body
        }

        // OkHttp reports -1 when the length is unknown. In that case no percentage is computed and
        // the label keeps its last text.
        val contentLength = body?.contentLength() ?: -1L
        val inputStream = body?.byteStream() ?: return false
        // Opening the stream creates the file or truncates an existing one with the same name.
        val outputStream = FileOutputStream(outputFile)

        val buffer = ByteArray(4096)
        var bytesRead: Int
        var totalBytesRead = 0L
        var lastProgress = 0

        // also() stores the read count before it is compared, so the loop ends exactly at end of
        // stream.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead

            // 更新进度
            if (contentLength > 0) {
                // For example, 1,500 of 6,000 bytes gives 25. The label is only updated when the
                // whole percentage rises, which limits main-thread switches to about one hundred
                // per file.
                val progress = (totalBytesRead * 100 / contentLength).toInt()
                if (progress > lastProgress) {
                    lastProgress = progress
                    withContext(Dispatchers.Main) {
                        updateProgressText(page, progress)
                    }
                }
            }
        }

        outputStream.flush()
        outputStream.close()
        inputStream.close()

        return true
    } catch (e: Exception) {
        AppLog.e("Download Error", e.message ?: "Unknown error")
        e.printStackTrace()
        false
    }
}

internal fun updateProgressText(page: PlayPage, progress: Int) {
    // Caps values above 100, e.g. 130 is shown as 100%.
    val displayProgress = minOf(progress, 100)
    page.binding.downloadingProgress.setText("$displayProgress%")
}
