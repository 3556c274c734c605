/*
 * Hosts one GSY video player from a view binding and configures it with a fixed URL and playback
 * options. onCreate inflates the layout, applies the builder options through initVideoBuilderMode,
 * lets the window extend into short-edge display cutouts on Android P and later, then starts
 * playback. getGSYVideoPlayer and getGSYVideoOptionBuilder are overrides of the
 * GSYBaseActivityDetail hooks, and the first one reads binding.
 */
package cn.pribedor.videoplayer

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import cn.pribedor.videoplayer.databinding.ActivityMainBinding

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

@Suppress("unused")
class VideoPlayerActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Declared as a member extension, so it is reachable only inside this activity, backed by the
     * "settings" preferences file.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // A new, empty ImageView is built on each call and used as the thumbnail view.
        val imageView = ImageView(this)

        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setShowDragProgressTextOnSeekBar(false)
            .setDismissControlTime(100000)
            .setUrl("https://svideo.qpic.cn//0bc3cqaaqaaafmaprztdxztfafgdbakaacaa.f10102.mp4?dis_k=YOUR_DIS_K&dis_t=1718863899&play_scene=10600&auth_info=YOUR_AUTH_INFO&auth_key=YOUR_AUTH_KEY")
            .setCacheWithPlay(true)
            .setVideoTitle("这里是一个竖直方向的视频")
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is assigned before any player call below, because getGSYVideoPlayer depends on
        // it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化播放器配置
        initVideoBuilderMode()

        // 允许内容延伸到刘海屏的短边区域
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are copied, edited, then assigned back, because the window applies
            // the change only on reassignment.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        binding.videoPlayer.startPlayLogic()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun clickForFullScreen() {
    }


    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }
}
