/*
 * Watches the default network and passes connectivity changes to VideoDownloadManager. register
 * installs one callback. When a network with internet capability appears or changes, schedule asks
 * the manager to start queued downloads, throttled by lastScheduleTime. After a network is lost, a
 * delayed recheck on the main-thread handler marks downloading tasks as queued only if the active
 * network still has no internet capability.
 */
package com.pribedor.kino.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

/**
 * 下载网络监听器。
 */
object VideoDownloadNetworkMonitor {
    /**
     * Main-looper handler that runs the delayed onLost recheck on the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Set only after the ConnectivityManager lookup succeeds, so a failed lookup lets a later
     * register call try again.
     */
    @Volatile
    private var registered = false

    /**
     * Wall-clock time of the last accepted schedule call; with calls at 0, 1200 and 1600 ms, only
     * the first and third reach the manager.
     */
    @Volatile
    private var lastScheduleTime = 0L

    fun register(context: Context) {
        if (registered) return
        val appContext = context.applicationContext
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        registered = true

        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return
                }
                schedule(appContext)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return
                schedule(appContext)
            }

            override fun onLost(network: Network) {
                // 延迟复核当前网络；仍无可用网络时把下载中的任务标记为排队。
                handler.postDelayed({
                    val activeNetwork = connectivityManager.activeNetwork
                    val activeCapabilities = activeNetwork?.let(connectivityManager::getNetworkCapabilities)
                    val hasInternet = activeCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    if (hasInternet) {
                        return@postDelayed
                    }
                    VideoDownloadManager.markDownloadingTasksQueuedForNetworkLost(appContext)
                }, 500L)
            }
        })
    }

    private fun schedule(context: Context) {
        // 1500ms 内只触发一次排程。
        val now = System.currentTimeMillis()
        if (now - lastScheduleTime < 1500L) return
        lastScheduleTime = now
        VideoDownloadManager.scheduleNextAfterNetworkAvailable(context)
    }
}
