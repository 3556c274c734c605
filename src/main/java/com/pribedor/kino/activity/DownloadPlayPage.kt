/*
 * Plays the video at the path passed in the Intent inside a GSY detail activity, with the titles
 * and episode label also taken from Intent extras. onCreate sets up the status bar, inflates the
 * binding and only then calls playDownloadedVideo. The GSY base class gets the player and its
 * options through the overrides below. On each configuration change the page resets layout
 * direction and shows or hides the navigation bar, and on destroy all playback is released.
 */
package com.pribedor.kino.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.databinding.PageDownloadPlayBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadPlayPage : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
    lateinit var binding: PageDownloadPlayBinding
    /**
     * Read from the "id" extra in onCreate, falling back to 1 when the extra is absent.
     */
    var video_id: Int = 0
    var detail: CommonBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        video_id = intent.getIntExtra("id", 1)
        // playDownloadedVideo and getGSYVideoPlayer both read the lateinit binding, which throws
        // if it is read before this assignment.
        binding = PageDownloadPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playDownloadedVideo()
    }

    fun playDownloadedVideo() {
        val title = intent.getStringExtra("title")
        val titleCn = intent.getStringExtra("title_cn")
        val path = intent.getStringExtra("path")
        val episodeLabelText = intent.getStringExtra("episode_label")
        // Without an "episode_label" extra the label view is hidden rather than left showing its
        // layout text.
        if (episodeLabelText != null) {
            binding.episodeLabel.text = episodeLabelText
        } else {
            binding.episodeLabel.gone()
        }
        // Only one of the two title extras is shown, chosen by isUg(), and the chosen one may be
        // null.
        binding.courseTitle.text = if (isUg()) title else titleCn

        binding.videoPlayer.isNotMoviePlayer()
        // Releasing first clears any earlier playback on this player before the new path is set up
        // and started.
        binding.videoPlayer.currentPlayer.release()
        // The arguments are the path, caching while playing turned off, and an empty title.
        binding.videoPlayer.currentPlayer.setUp(path, false, "")
        binding.videoPlayer.currentPlayer.startPlayLogic()
        // 设置返回按钮功能监听
        binding.videoPlayer.backButton.click {
            finish()
        }
    }


    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        // A bare ImageView serves as the thumbnail, and auto-full-with-size lets the player choose
        // the fullscreen orientation from the video's dimensions.
        var gsyVideoOption = GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setShowFullAnimation(false)
            .setAutoFullWithSize(true)
        return gsyVideoOption
    }


    override fun getDetailOrientationRotateAuto(): Boolean {
        // Returning false keeps the detail page from rotating automatically with the device.
        return false
    }

    /**
     * The empty body means this fullscreen click hook does nothing on this page.
     */
    override fun clickForFullScreen() {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 按语言设置布局方向，并按全屏状态延时显示或隐藏导航栏
        if (isUg()) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        if (!binding.videoPlayer.isFullScreen()) {
            // lifecycleScope cancels a pending change if the page is destroyed within the 500 ms,
            // and each configuration change starts its own delayed call.
            lifecycleScope.launch {
                delay(500)
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).show(WindowInsetsCompat.Type.navigationBars())
            }

        } else {
            lifecycleScope.launch {
                delay(500)
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).hide(WindowInsetsCompat.Type.navigationBars())
            }

        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // super runs first, then GSYVideoManager releases every player it manages so playback
        // stops with the page.
        super.onDestroy()
// 退出销毁播放
        GSYVideoManager.releaseAllVideos()
    }
}
