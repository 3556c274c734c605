/*
 * Turns an action string and its value bean into one behavior: a VIP dialog or page, an in-app
 * page opened by intent action, another app, an APK download and install, a mini-program, a
 * player, a web view or customer service. handleActionValue is the entry point. The private
 * getQuery parses the OPEN_PAGE target, and installApp is reached only after the download listener
 * reports completion. Branches that need a login are wrapped in checkLoginDialog and run only when
 * the context is a FragmentActivity. An optional popup from the caller is dismissed by the
 * branches and once more at the end.
 */
package com.pribedor.kino.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.CommonWebView
import com.pribedor.kino.activity.PageVip
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.popup.showBuyVipDialog
import java.io.File
import java.util.UUID

/**
 * Hands the downloaded APK to the system installer through a content URI, because a raw file path
 * cannot be shared with another app. The FileProvider authority is the package name plus
 * ".provider". If no provider covers the file, getUriForFile throws and the catch shows a toast
 * instead.
 */
private fun installApp(context: Context, filePath: String) {
    try {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the caller may pass a non-activity context. The read grant
        // lets the installer open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uriForFile = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        showToast(context, "قاچىلاش مەغلۇپ بولدى: ${e.message}")
    }
}

/**
 * Receiver form for callers without a popup; it forwards with dialog left null.
 */
fun Context.handleActionValue(action: String?, value: AdsActionValueBean.ValueBean?) = handleActionValue(this, action, value)

/**
 * A null value, or a null or empty action, does nothing. Otherwise every matching branch runs in
 * turn, and the dialog is dismissed at the end even when no action matched, so it may be dismissed
 * more than once.
 */
fun handleActionValue(context: Context, action: String?, value: AdsActionValueBean.ValueBean?, dialog: BasePopupView? = null) {
    if (value == null) return
    if (!action.isNullOrEmpty()) {
        if (action == "SHOW_VIP") {
            if (value.show_vip == "DIALOG") {
                if(context is FragmentActivity) {
                    dialog?.dismiss()
                    checkLoginDialog(context) { showBuyVipDialog(context) }
                }
            }
            // Unlike the DIALOG case, the popup is dismissed here even when the context is not a
            // FragmentActivity and nothing opens.
            if (value.show_vip == "PAGE") {
                dialog?.dismiss()
                if (context is FragmentActivity) {
                    checkLoginDialog(context) { context.startActivity(Intent(context, PageVip::class.java)) }
                }
            }
        }
        if (action == "OPEN_PAGE") {
            if (context is FragmentActivity) {
                checkLoginDialog(context) {
                    if (!value.value.isNullOrEmpty()) {
                        dialog?.dismiss()
                        // Example: "com.x.DETAIL?id=12&name=abc" gives an intent with action
                        // com.x.DETAIL, limited to this package, with an Int extra id=12 and a
                        // String extra name=abc.
                        value.value.getQuery().let {
                            val intent = Intent(it["page"].toString())
                            intent.setPackage(context.applicationContext.packageName)
                            // The cast holds because getQuery always stores a HashMap under
                            // "query".
                            val map = it["query"] as HashMap<*, *>
                            map.forEach { (k, v) ->
                                try {
                                    // Numeric text becomes an Int extra. Anything toInt rejects,
                                    // such as "1.5" or an out-of-range number, falls back to a
                                    // String extra.
                                    intent.putExtra(k.toString(), v.toString().toInt())
                                } catch (e: NumberFormatException) {
                                    intent.putExtra(k.toString(), v.toString())
                                }
                            }
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
        if (action == "OPEN_APP") {
            if (!value.open_type.isNullOrEmpty()) {
                dialog?.dismiss()
                if (value.open_type == "OPEN") {
                    try {
                        // A null launch intent means the package is not installed or has no
                        // launcher activity, so the store link or parse_uri is tried instead.
                        val intent = context.packageManager.getLaunchIntentForPackage(value.pkg)
                        if (intent != null) {
                            context.startActivity(intent)
                        } else {
                            val uri = Uri.parse(if (value.parse_uri.isNullOrEmpty()) "market://details?id=${value.pkg}" else value.parse_uri)
                            val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // resolveActivity avoids starting an intent that no app can handle; in
                            // that case nothing happens.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (value.open_type == "DOWNLOAD_OPEN") {
                    if (value.download_type == "APP") {
                        if (!value.pkg.isNullOrEmpty()) {
                            // The loading popup ignores back presses and outside touches, so it
                            // stays open until a listener callback dismisses it.
                            val downloadDialog = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("تەييارلىنىۋاتىدۇ...")
                            downloadDialog.show()
                            val uuid = UUID.randomUUID().toString()
                            // A random UUID name keeps repeated downloads from overwriting one
                            // another in the app's external downloads directory.
                            val filename = "App_${uuid}.apk"
                            val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + filename

                            // The package field carries the download address of the APK
                            FileDownloader.getImpl().create(value.pkg).setPath(path).setListener(object : FileDownloadListener() {
                                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                    AppLog.d("下载等待中...")
                                    downloadDialog.setTitle("تەييارلىنىۋاتىدۇ...")
                                }
                                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                    AppLog.d("下载进度: soFarBytes:$soFarBytes, totalBytes:$totalBytes")
                                    // A non-positive total means the size is unknown, so only the
                                    // megabytes received are shown; e.g. 3145728 bytes gives 3.00.
                                    if (totalBytes <= 0) {
                                        val text = String.format("%.2f MB چۈشۈۋاتىدۇ", soFarBytes/1024f/1024)
                                        downloadDialog.setTitle(text)
                                        AppLog.d(text)
                                        return
                                    }
                                    val downloaded = Math.abs(soFarBytes.toLong())
                                    val total = Math.abs(totalBytes.toLong())
                                    // The percentage is capped at 99 while downloading. For
                                    // example, 512 of 1024 bytes gives 50, and equal counts give
                                    // 99 until the title below replaces it.
                                    val progress = if (total > 0) (downloaded.toDouble() / total * 100.0).toInt().coerceIn(0, 99) else 0
                                    val text = "$progress% چۈشۈۋاتىدۇ"
                                    downloadDialog.setTitle(text)
                                    AppLog.d("下载进度: $progress%")
                                    if (downloaded >= total && total > 0) {
                                        downloadDialog.setTitle("100% تاماملاندى")
                                        AppLog.d("下载完成: 100%")
                                    }
                                }
                                // The 300 ms delay leaves the installing title visible before the
                                // popup closes and installApp runs with the same path given to
                                // setPath.
                                override fun completed(task: BaseDownloadTask) {
                                    AppLog.d("下载完成，开始安装...")
                                    downloadDialog.setTitle("قاچىلىنىۋاتىدۇ...")
                                    downloadDialog.delayDismissWith(300) { installApp(context, path) }
                                }
                                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                    AppLog.d("下载暂停")
                                    downloadDialog.dismiss()
                                    showToast(context, "چۈشۈرۈش توختىتىلدى")
                                }
                                override fun error(task: BaseDownloadTask, e: Throwable) {
                                    AppLog.e("下载失败: ${e.message}")
                                    downloadDialog.dismiss()
                                    showToast(context, "چۈشۈرۈش مەغلۇپ بولدى: ${e.message}")
                                }
                                // Only logs; the popup is left open.
                                override fun warn(task: BaseDownloadTask) {
                                    AppLog.w("下载警告: $task")
                                }
                            }).start()
                        } else {
                            showToast(context, "چۈشۈرۈش ئادرىسى قۇرۇقكەن")
                        }
                    } else if (value.download_type == "APP_STORE") {
                        // Same store lookup as the OPEN fallback: parse_uri wins when present,
                        // otherwise a market details link for pkg is used.
                        val uri = Uri.parse(if (value.parse_uri.isNullOrEmpty()) "market://details?id=${value.pkg}" else value.parse_uri)
                        val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }

        if (action == "OPEN_MINI_RPOGRAM") {
            // The request goes through the application's wxApi, so the application must be an App
            // for the cast to succeed. A page path is set only when one is given.
            if (!value.ghid.isNullOrEmpty()) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = value.ghid
                if (!value.miniprogram_pages.isNullOrEmpty()) req.path = value.miniprogram_pages
                req.miniprogramType = 0
                (context.applicationContext as App).wxApi.sendReq(req)
            }
        }

        if (action == "MOVIE") {
            // value.value must be a decimal integer id, since toInt throws otherwise.
            // is_short_flim picks the short-video player over the regular one.
            if (value.is_short_flim) {
                val intent = Intent(context, ShortVideoPlayPage::class.java)
                intent.putExtra("id", value.value.toInt())
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PlayPage::class.java)
                intent.putExtra("id", value.value.toInt())
                context.startActivity(intent)
            }
        }

        if (action == "WEB") {
            val intent = Intent(context, CommonWebView::class.java)
            intent.putExtra("url", value.value)
            context.startActivity(intent)
        }

        if (action == "OPEN_KEFU") {
            openCustomerService(context)
        }
        dialog?.dismiss()
    }
}

/**
 * Splits "page?k=v&k2=v2" at the first '?' into the page and a HashMap of pairs. Pairs without '='
 * are dropped, values keep any later '=', nothing is URL-decoded, and a later duplicate key
 * overwrites an earlier one. Example: "a.b?x=1&y" gives page a.b and {x=1}.
 */
private fun String.getQuery(): Map<String, Any> {
    val parts = split("?", limit = 2)
    val page = parts[0]
    val queryMap = HashMap<String, String>()
    if (parts.size > 1) {
        val query = parts[1]
        if (query.isNotEmpty()) {
            query.split("&").forEach { pair ->
                val kv = pair.split("=", limit = 2)
                if (kv.size == 2) queryMap[kv[0]] = kv[1]
            }
        }
    }
    AppLog.d("Page: $page")
    AppLog.d("Queries: $queryMap")
    return mapOf("page" to page, "query" to queryMap)
}
