package com.pribedor.kino.activity

import io.dcloud.ads.core.v2.splash.DCSplashAdListener

/**
 * 广告开屏广告事件监听
 */
class SplashAdEventListener : DCSplashAdListener {
    //当用户点击了开屏广告时
    override fun onClick() {}
    //当开屏显示时调用
    override fun onShow() {}
    //当开屏广告显示错误时调用
    override fun onShowError(code: Int, message: String?) {}
    //当用户点击了关闭按钮时
    override fun onClose() {}
    //当视频播放结束时
    override fun onVideoPlayEnd() {}
    //当用户点击了跳过按钮时
    override fun onSkip() {}
}
