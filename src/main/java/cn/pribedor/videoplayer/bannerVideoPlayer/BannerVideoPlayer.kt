/*
 * Extends the GSY standard player with its own banner layout, a progress callback in whole
 * seconds, episode switching and a fixed list of speeds. Callers register callbacks through the
 * on… methods and attach data through setVideoDetail and setVideoPlayInfo. Entering fullscreen
 * produces a second instance: startWindowFullscreen hands it the two data beans, and cloneParams
 * copies the style, callbacks and selected indices from one instance to the other. This keeps
 * speed and episode choices across the switch in both directions.
 */
package cn.pribedor.videoplayer.bannerVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.pribedor.videoplayer.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.pribedor.common.AppLog
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click

/**
 * @Description: 顶部视频Banner的播放控制器
 */
class BannerVideoPlayer: StandardGSYVideoPlayer {

    var topLayoutFullScreen: LinearLayout? = null // 全屏状态下的顶部布局
    var settings: View? = null //全屏下的设置
    var showSpeedDialog: TextView? = null //全屏下的倍速
    var showQualityDialog: View? = null // 清晰度
    var currentEpisode: TextView? = null //全屏下的当前集数
    var showEpisodeListDialog: View? = null //全屏下的显示的剧集列表弹窗
    var videoTitle: TextView? = null  //全屏下的视频标题
    var vipTag: View? = null

    /**
     * Entries are parsed with toFloat in changeEpisode, so each must stay a valid number string;
     * index 2 is "1.0".
     */
    val datasSpeedList = arrayListOf("0.5","0.75","1.0","1.25","1.5","1.75","2.0") //播放倍速集合
    /**
     * Must stay within 0..6, the indices of datasSpeedList, or changeEpisode throws
     * IndexOutOfBoundsException.
     */
    var selected_speed_position = 2//选择的播放倍速下标，默认为2（1.0倍速）
    var selected_episode_position = 0 // 已选中的集数下标
    var show_type = 0 //显示的样式
    var _onShowEpisodeLisyDialogClick:(()->Unit)? = null
    var _onVideoProgressListener:((Int)->Unit)? = null
    var _onVideoEpisodeClick:((VideoDetailBean.MovieItemsDTO, Int)->Unit)? = null  //视频的剧集点击监听，用于切换播放的剧集

    var dataVideoDetail: VideoDetailBean? = null
    var dataPlayInfo:ItemVideoBean? = null



    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.video_player_banner
    }

    override fun init(context: Context) {
        super.init(context)
        //剧集列表弹窗
        showEpisodeListDialog = findViewById(R.id.show_episode_list_dialog)
        showEpisodeListDialog?.let {
            // The callback field is read at click time, so a listener registered after init, or
            // copied in by cloneParams, still fires.
            click(it){
                _onShowEpisodeLisyDialogClick?.invoke()
            }
        }

        videoTitle = findViewById(R.id.video_title)
        currentEpisode = findViewById(R.id.current_episode)
        vipTag = findViewById(R.id.vip_tag)
        settings = findViewById(R.id.settings)


        // Static setter called on every init, not tied to this instance.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
    }

    /**
     * 准备播放后，将底部的进度条隐藏
     * */
    override fun onPrepared() {
        super.onPrepared()
        setViewShowState(mBottomContainer, INVISIBLE)
        // Controls auto-hide 2500 ms after the last interaction.
        setDismissControlTime(2500)
    }


    /**
     * @param progress 拖动进度
     * @param currentTime 当前播放的时间
     * @param totalTime 视频的总时长
     * */
    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)

        // Converts milliseconds to seconds with integer division, truncating, e.g. 83900 ms gives
        // 83.
        val currentPosition_sec = getCurrentPlayer().currentPositionWhenPlaying / 1000
        _onVideoProgressListener?.invoke(currentPosition_sec.toInt())
    }


    fun changeEpisode(url:String){
        AppLog.d("changeEpisode:$url")
        // The old stream is released before the new URL is set up, and every step goes through
        // getCurrentPlayer() so all steps act on one instance.
        getCurrentPlayer().release()
        getCurrentPlayer().setUp(url, mCache, "")
        getCurrentPlayer().startPlayLogic()
        // Speed is reapplied after the new stream starts, e.g. position 4 gives 1.5f.
        getCurrentPlayer().setSpeed(datasSpeedList[selected_speed_position].toFloat(), true)
    }


    fun changeQuality(url: String){

    }

    /**
     * 该方法用于退出全屏，将当前全屏的状态拷贝返回给非全屏的实例中
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both casts throw ClassCastException unless both instances are BannerVideoPlayer.
        val gsyVideoPlayer1 = from as BannerVideoPlayer
        val gsyVideoPlayer2 = to as BannerVideoPlayer
        // The data beans are not copied here; startWindowFullscreen copies them in one direction
        // only.
        gsyVideoPlayer2.show_type = gsyVideoPlayer1.show_type
        gsyVideoPlayer2._onShowEpisodeLisyDialogClick = gsyVideoPlayer1._onShowEpisodeLisyDialogClick
        gsyVideoPlayer2._onVideoProgressListener = gsyVideoPlayer1._onVideoProgressListener
        gsyVideoPlayer2._onVideoEpisodeClick = gsyVideoPlayer1._onVideoEpisodeClick
        gsyVideoPlayer2.selected_speed_position = gsyVideoPlayer1.selected_speed_position
        gsyVideoPlayer2.selected_episode_position = gsyVideoPlayer1.selected_episode_position
    }

    /**
     * 该方法用于进入全屏，同时可以将当前全屏的状态拷贝给全屏状态的实例
     */
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast assumes the instance built by the superclass is a BannerVideoPlayer.
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as BannerVideoPlayer

        gsyBaseVideoPlayer.dataVideoDetail = this.dataVideoDetail
        gsyBaseVideoPlayer.dataPlayInfo = this.dataPlayInfo

        return gsyBaseVideoPlayer
    }

    /**
     * The callbacks below only store the lambda; a later call replaces the earlier one.
     */
    fun onShowEpisodeLisyDialogClick(action: (()->Unit)){
        this._onShowEpisodeLisyDialogClick = action
    }

    fun onVideoProgressListener(action: ((Int)->Unit)){
        this._onVideoProgressListener = action
    }

    /**
     * 添加视频的剧集点击监听，用于切换播放的剧集
     * @param action 视频的剧集点击监听，包含观点剧集的详情和在有多集剧集的对应集数下标
     * */
    fun onVideoEpisodeClick(action: ((VideoDetailBean.MovieItemsDTO,Int)->Unit)
    ){
        this._onVideoEpisodeClick = action
    }

    fun setVideoDetail(data: VideoDetailBean){
        this.dataVideoDetail = data
    }
    fun setVideoPlayInfo(data: ItemVideoBean){
        this.dataPlayInfo = data
    }

    /**
     * Reads mIfCurrentIsFullscreen, so the answer depends on which instance is asked.
     */
    val isFullScreen:Boolean
        get() = mIfCurrentIsFullscreen
}
