/*
 * Plays one course video and lists other courses under it on the same screen. onCreate reads the
 * course id from the intent and calls loadCourseDetail, which fetches the detail, shows the title
 * in the current language, restarts the player with the returned URL and builds the list of other
 * courses. Tapping a list item stores its id in video_id and calls loadCourseDetail again, so the
 * page switches courses without opening a new screen.
 */
package com.pribedor.kino.activity.wakalatqi

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.databinding.ItemWakalatqiCourseListBinding
import com.pribedor.kino.databinding.PageWakalatqiCoursePlayBinding
import com.pribedor.kino.http.AppHttpClient

class WakalatqiCoursePlayPage : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {

    lateinit var binding: PageWakalatqiCoursePlayBinding
    /**
     * Id sent with each detail request; a tapped list item overwrites it.
     */
    var video_id = 0
    var detail: CommonBean? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // If the intent has no "id" extra, course 1 is requested.
        video_id = intent.getIntExtra("id", 1)
        binding = PageWakalatqiCoursePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadCourseDetail()
        binding.videoPlayer.backButton.click {
            finish()
        }
    }

    /**
     * Shows the loading state and posts a map with the single key "id". A server error and a
     * failed launch both hide the loading state and show a toast, which is an empty string when
     * the error has no message.
     */
    fun loadCourseDetail() {
        loading()
        launch({
            val map = hashMapOf<String, Any>(
                "id" to video_id
            )
            AppHttpClient.api.getCourseDetail(map).success {
                loaded()
                binding.courseTitle.text = if (isUg()) it.data.detail.title else it.data.detail.title_cn
                // Releasing first lets a newly tapped course replace the one already playing.
                binding.videoPlayer.currentPlayer.release()
                binding.videoPlayer.currentPlayer.setUp(it.data.detail.video_url, false, "")
                binding.videoPlayer.currentPlayer.startPlayLogic()
                binding.videoPlayer.isNotMoviePlayer()
                // The adapter is rebuilt on every load, so the list always matches the latest
                // response.
                binding.recyclerView.adapter = it.data.other_movies.toArrayList().createViewBindingRecyclerAdapter {
                    onCreate { i, p ->
                        ItemWakalatqiCourseListBinding.inflate(i, p, false)
                    }
                    onBindViewHolder { itemHolder, _, bean ->
                        bean?.let {
                            // A null preview_image is loaded as an empty string.
                            itemHolder.binding.posterIv.load(bean.preview_image ?: "")
                            itemHolder.binding.title.text = if (isUg()) bean.title else bean.cn_title
                            itemHolder.itemView.click {
                                // The id is set before the reload so the new request uses the
                                // tapped course.
                                video_id = bean.id
                                loadCourseDetail()
                            }
                        }
                    }
                }
            }.err {
                loaded()
                showToast(it.message ?: "")
            }
        }, {
            loaded()
            showToast(it.message ?: "")
        })
    }


    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        // A blank ImageView serves as the thumbnail, and full-screen orientation follows the
        // video's size.
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setShowFullAnimation(false)
            .setAutoFullWithSize(true)
    }

    override fun clickForFullScreen() {

    }


    /**
     * Returning false turns off automatic rotation on this detail screen.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

    /**
     * After a configuration change, sets the layout direction: left-to-right when isUg() is true,
     * right-to-left otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isUg()) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases every GSY video when the page closes, so no playback outlives it.
        GSYVideoManager.releaseAllVideos()
    }
}
