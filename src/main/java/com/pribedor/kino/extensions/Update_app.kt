/*
 * Asks the update endpoint whether a newer build exists and, if so, shows an update dialog whose
 * download button either opens the store listing or downloads the APK and hands it to the system
 * installer. Control runs from updateApp, which makes the request off the main thread, into the
 * popup's onCreate block, then into downloadAndInstall, whose download listener calls installApp
 * once the file is complete. The dialog's download button doubles as the only progress display:
 * every listener callback rewrites its text.
 */
package com.pribedor.kino.extensions

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.beans.UpdateApp
import com.pribedor.kino.http.AppHttpClient
import java.io.File
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * showToast only governs the "no update" and request-error toasts; the dialog itself is shown
 * whenever an update is reported.
 */
fun FragmentActivity.updateApp(showToast: Boolean = true) {
    launch({
        // The request runs on the IO dispatcher; the success and err handlers then run back in the
        // launching coroutine's context, where touching views is expected.
        withContext(Dispatchers.IO) {
            AppHttpClient.api.updateApp(
                hashMapOf<String, Any>().apply {
                    // The installed version code is the only parameter, so whether an update
                    // exists is decided entirely by the server's reply.
                    this["version_number"] = AppUtils.getAppVersionCode()
                }
            )
        }.success {
            if (!it.data.update_available) {
                if (showToast) showToast("يېڭى نەشىرى بايقالمىدى")
                return@success
            }
            // The second argument is the negation of force_update, so a forced update passes false
            // here and, together with the hidden close button below, leaves no dismiss path in
            // this code.
            createPopup(
                R.layout.dialog_update_app,
                !it.data.update.force_update
            ) {
                onCreate {
                    val update = it.data.update
                    val btnClose = findViewById<View>(R.id.closeButton)
                    if (update.force_update) {
                        btnClose.gone()
                    } else {
                        btnClose.show()
                        btnClose.click{
                            dismiss()
                        }
                    }
                    val updateContent = findViewById<TextView>(R.id.updateContent)
                    // The emptiness check is made on desc only, yet when isUg() is false cn_desc
                    // is what gets shown; if desc is null or empty the layout's own text stays.
                    if (update.desc?.isEmpty() == false) {
                        updateContent.text = if (isUg()) update.desc else update.cn_desc
                    }
                    val downloadButton = findViewById<TextView>(R.id.downloadButton)
                    downloadButton.click {
                        // The store route is used only if an activity resolves the market URI; no
                        // resolver or any exception both fall back to a direct download.
                        if (update.jump_market_update) {
                            try {
                                val uri = Uri.parse("market://details?id=${update.jump_market_package}")
                                val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                if (intent.resolveActivity(this@updateApp.packageManager) != null) {
                                    this@updateApp.startActivity(intent)
                                } else {
                                    downloadAndInstall(update, this@updateApp, downloadButton)
                                }
                            } catch (e: Exception) {
                                downloadAndInstall(update, this@updateApp, downloadButton)
                            }
                        } else {
                            downloadAndInstall(update, this@updateApp, downloadButton)
                        }
                    }
                }
            }
        }.err {
            if(showToast) showToast(it.message)
        }
        loaded()
    }, {}, { loaded() })
}

/**
 * 执行升级文件下载并执行Apk安装
 */
private fun downloadAndInstall(update: UpdateApp.Update, activity: FragmentActivity, downloadButton: TextView) {
    val url = update.url
    if (url.isNullOrEmpty()) {
        activity.showToast("ئەپنى چۈشۈرۈش ئادرىسى قۇرۇقكەن")
        return
    }
    // A random UUID per attempt gives every download its own file name, so repeated taps never
    // write into an earlier file.
    val filename = "Pribedor_${UUID.randomUUID()}.apk"
    val path = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + filename
    FileDownloader.getImpl().create(update.url)
        .setPath(path)
        .setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                downloadButton.text = "تەييارلىنىۋاتىدۇ..."
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                AppLog.d("soFarBytes:$soFarBytes", "totalBytes:$totalBytes")
                // When the total size is unknown, megabytes so far are shown instead, e.g. 5242880
                // bytes becomes "5.00 MB".
                if (totalBytes <= 0) {
                    downloadButton.text = String.format("%.2f MB چۈشۈۋاتىدۇ", soFarBytes.toFloat() / (1024 * 1024))
                    return
                }
                val so = abs(soFarBytes.toLong())
                val total = abs(totalBytes.toLong())

                // Example: 3000000 of 4000000 bytes gives 75. The cap of 99 means the running text
                // never shows 100; only the check below shows the finished text, once so reaches
                // total.
                var percent = if (total > 0) {
                    (so.toDouble() / total * 100).toInt()
                } else {
                    0
                }
                percent = percent.coerceIn(0, 99)
                downloadButton.text = "$percent% چۈشۈۋاتىدۇ"

                if (so >= total && total > 0) {
                    downloadButton.text = "100% تاماملاندى"
                }
            }

            // The same path given to setPath is handed to the installer, so the file opened is
            // exactly the one just written.
            override fun completed(task: BaseDownloadTask) {
                downloadButton.text = "قاچىلىنىۋاتىدۇ..."
                installApp(activity, path)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                downloadButton.text = "چۈشۈرۈش توختىتىلدى"
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                downloadButton.text = "چۈشۈرۈش مەغلۇپ بولدى: ${e.message}"
            }

            override fun warn(task: BaseDownloadTask) {
                activity.showToast(task.toString())
            }
        }).start()
}

/**
 * Builds an ACTION_VIEW intent for the APK through a FileProvider content URI whose authority is
 * the package name plus ".provider"; any exception, such as an authority with no matching
 * provider, ends in a toast rather than a crash.
 */
private fun installApp(activity: FragmentActivity, path: String) {
    try {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(
                FileProvider.getUriForFile(
                    activity,
                    "${activity.applicationContext.packageName}.provider",
                    file
                ),
                "application/vnd.android.package-archive"
            )
        }
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        activity.showToast("قاچىلاش مەغلۇپ بولدى: ${e.message}")
    }
}
