package cn.pribedor.videoplayer.listener

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/** The players' base callback: every event does nothing unless overridden. */
open class VideoAllCallback : VideoAllCallBack
