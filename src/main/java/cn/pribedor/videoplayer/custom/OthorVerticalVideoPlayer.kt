/*
 * Wraps GSY's standard player for vertical video, choosing a landscape layout for the full-screen
 * instance and a portrait one otherwise. init selects the Exo2 player manager and shows the
 * thumbnail. Clearing the thumbnail also hides center_play_button, which the host must assign.
 * Callers register end, progress and fast-playing actions through the setters, and backFromFull
 * leaves window full screen and then calls backToProtVideo on the host-assigned orientationUtils.
 */
package cn.pribedor.videoplayer.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.pribedor.videoplayer.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.extensions.gone
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class OthorVerticalVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var _onVideoEnded: (() -> Unit)? = null
    var orientationUtils: OrientationUtils? = null
    var center_play_button : View? = null
    var _onVideoProgressListener:((Int) -> Unit)? = null
    private var _onIsFastPlaying:((Boolean)->Unit)? = null


    override fun getLayoutId(): Int {
        // Reads mIfCurrentIsFullscreen, so the layout follows whether this instance was built as
        // the full-screen copy.
        return if (mIfCurrentIsFullscreen){
            R.layout.othor_vertical_video_land
        }
        else{
            R.layout.othor_vertical_video_player
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // PlayerFactory holds a static setting, so this choice also applies to players created
        // after this one.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    override fun onPrepared() {
        super.onPrepared()
    }


    fun onVideoEnded(action: () -> Unit) {
        _onVideoEnded = action
    }

    fun onVideoProgressListener(action: (Int)-> Unit) {
        _onVideoProgressListener = action
    }
    fun onIsFastPlaying(action: (Boolean)-> Unit){
        _onIsFastPlaying = action
    }

    override fun clearThumbImageView() {
        super.clearThumbImageView()
        center_play_button?.gone()
    }


    fun backFromFull(){
        GSYVideoManager.backFromWindowFull(context)
        orientationUtils?.backToProtVideo()
    }
    fun isFullScreen():Boolean{
        return mIfCurrentIsFullscreen
    }

}
