/*
 * Sets up a video playback screen on GSYBaseActivityDetail: onCreate inflates PagePlayBinding and
 * makes it the content view, and the player hooks hand the library binding.videoview and an option
 * builder with a new thumbnail ImageView. The fields hold coroutine jobs, a watch-time count and
 * the DLNA cast device and search listener, all starting null or zero here. EventBus registration
 * is made in onStart and undone in onDestroy, which also cancels two of the jobs, releases both
 * players and drops the cast state. Each configuration change resets the layout direction and,
 * after 500 ms, shows or hides the navigation bar.
 */
package com.pribedor.kino.activity.playpage

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.screenSecure
import com.pribedor.common.extensions.tryCatch
import com.pribedor.kino.R
import com.pribedor.kino.databinding.PagePlayBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fourthline.cling.model.meta.Device
import org.greenrobot.eventbus.EventBus

open class PlayPageBase : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
    lateinit var binding: PagePlayBinding
    var vip_preview_time_counter_job: Job? = null
    var ad_display_loop_job: Job? = null
    var ad_display_loop_job1: Job? = null
    var tvConnectedDevice: Device<*, *, *>? = null
    var tvSearchListener: OnDeviceRegistryListener? = null
    var watch_time_counter_job: Job? = null
    var watch_time: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // screenSecure is called before super.onCreate and before any content view is set.
        screenSecure()

        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_LTR)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // binding is lateinit, so it must be assigned here before getGSYVideoPlayer,
        // onConfigurationChanged or onDestroy read it, or they would throw.
        binding = PagePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer? {
        return binding.videoview
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        // Each call creates a new, empty ImageView to use as the thumbnail.
        val imageView = ImageView(this)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setShowFullAnimation(false)
            .setAutoFullWithSize(true)
            .setNeedLockFull(true)
    }

    /**
     * The override has an empty body and no super call, so a full-screen click does nothing here.
     */
    override fun clickForFullScreen() {
    }


    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws on a second register
        // of the same subscriber, so the guard is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        watch_time_counter_job?.cancel()
        vip_preview_time_counter_job?.cancel()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // videoview's current player is released directly, while adsVideoPlayer's is null-checked
        // first.
        binding.videoview.currentPlayer.release()
        binding.adsVideoPlayer.currentPlayer?.release()

        // The device is disconnected and the listener unregistered before the cast service is
        // unbound.
        if (tvConnectedDevice != null) tryCatch { DLNACastManager.disconnectDevice(tvConnectedDevice!!) }
        if (tvSearchListener != null) tryCatch { DLNACastManager.unregisterListener(tvSearchListener!!) }

        tryCatch { DLNACastManager.unbindCastService(this) }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isUg selects left-to-right; every other case forces right-to-left.
        if (isUg()) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Show the navigation bar outside fullscreen and hide it in fullscreen, after the layout settles
        if (!binding.videoview.isFullScreen()) {
            lifecycleScope.launch {
                // The launch runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed within the 500 ms.
                delay(500)
                WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
            }
        } else {
            lifecycleScope.launch {
                delay(500)
                WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

}
