/*
 * Loads one native ad from the Tencent ad SDK and shows it in place of the player before a video
 * starts, then hands control back to playback. Calling loadData at the end triggers onADLoaded,
 * which takes the first ad and stores it, its countdown and a ticking Runnable in fields on the
 * page. It then swaps the player for the ad layout, wires the back, volume and VIP buttons and
 * binds the ad views on the UI thread. Media callbacks start and stop the countdown, and
 * completion marks this id as played and calls playUrl(id). Load, video and ad errors are all
 * reported through onError.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.pribedor.common.AppLog
import com.pribedor.common.app.App
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage

/**
 * 腾讯广告联盟自渲染广告处理
 */

fun PlayPage.initPlayBeforeAd(
    id: Int,
    onError: () -> Unit = {}, // 失败回调
    onVideoAdsPlayCompleted: () -> Unit = {} // 广告播放完成回调
) {
    /** 启动倒计时 */
    fun startTimer() {
        // post runs the Runnable at once, and it then reschedules itself each second; this reads
        // the page's runnable field when called, so it does nothing before onADLoaded assigns one.
        runnable?.let { handler.post(it) }
    }

    /** 停止倒计时 */
    fun stopTimer() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    // The safe-call chain gives null when the config data or its uni_ad_config is not present.
    val uni_ad_id =
        (application as App).appViewModel.app_config_data.value?.uni_ad_config?.play_page_before_play_ad_id


    gdtAdManager = NativeUnifiedAD(applicationContext, uni_ad_id, object :
        NativeADUnifiedListener {
        // With no ad there is nothing to show, so the caller's onError picks what happens next.
        override fun onNoAD(error: AdError?) {
            AppLog.d("优量汇加载失败")
            onError.invoke()
        }

        override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
            // Only the first ad is used; a null or empty list returns without calling onError, so
            // the page is left unchanged.
            val nativead = if ((ads?.size ?: 0) > 0) {
                ads!![0]
            } else {
                return
            }
            gdtNativeAd = nativead
            // Integer division truncates: a videoDuration of 15500 gives 15.
            timeLeft = nativead.videoDuration / 1000 // 广告倒计时
            runnable = object : Runnable {
                override fun run() {
                    // Zero is still shown, so 15 displays 15 down to 0 (16 ticks); once timeLeft
                    // reaches -1 the Runnable stops rescheduling itself.
                    if (timeLeft >= 0) {
                        // 更新UI上的倒计时显示
                        binding.videoAdDuration.text = timeLeft.toString()
                        timeLeft--
                        // 每秒更新一次
                        handler.postDelayed(this, 1000) // 每秒触发
                    }
                }
            }

            runOnUiThread {
                // The SDK callback can arrive after the page is closing, and then the views are
                // left alone.
                if (isDestroyed || isFinishing) {
                    return@runOnUiThread
                }
                // 隐藏播放器
                binding.videoview.gone()
                // 显示广告布局
                binding.nativeAdContainerLayout.show()
                // 返回按钮
                binding.uniAdLayoutBack.click {
                    // 从启动页进入时
                    if (intent.getBooleanExtra("into_splash_page", false)) {
                        // 跳转到主页
                        startActivity(Intent(this@initPlayBeforeAd, MainActivity::class.java))
                        finish()
                    } else {
                        // 关闭页面
                        finish()
                    }
                }
                // 广告声音
                binding.adsVolume.click {
                    // adsVolume is a page field, and its value when bindMediaView runs also sets
                    // the initial mute state.
                    if (adsVolume) { // 关闭广告声音
                        adsVolume = false
                        nativead.setVideoMute(true)
                        binding.adsVolume.setImageResource(R.drawable.banner_video_volume_off)
                    } else { // 开启广告声音
                        adsVolume = true
                        binding.adsVolume.setImageResource(R.drawable.banner_video_volume_normal)
                        nativead.setVideoMute(false)
                    }

                }
                // opanvipbtn
                binding.uniAdLayoutOpenVip.click {
                    showBuyVip()
                }

                // The ad is bound to the container view; the two null arguments are left unset.
                nativead.bindAdToView(
                    this@initPlayBeforeAd, binding.nativeAdContainer,
                    null,
                    null
                ) // 绑定广告视图


                // 视频视图，加载，并自动播放
                nativead.bindMediaView(
                    binding.mediaView,
                    VideoOption.Builder()
                        .setAutoPlayPolicy(
                            1
                        ) // 自动播放策略
                        .setAutoPlayMuted(!adsVolume)
                        .build(),
                    object : NativeADMediaListener {
                        override fun onVideoInit() {
                            AppLog.d("ئېلان باشلىنىش ئالدى")
                        }

                        override fun onVideoLoading() {
                            AppLog.d("ئېلان يۈكلەۋاتىدۇ")
                        }

                        override fun onVideoReady() {
                            AppLog.d("ئېلان تەييار")
                        }

                        override fun onVideoLoaded(duration: Int) {
                            AppLog.d("ئېلان يۈكلەندى: $duration")

                        }

                        // The countdown advances only while the video plays: pause removes the
                        // pending tick and resume posts it again.
                        override fun onVideoStart() {
                            AppLog.d("ئېلان باشلاندى")
                            // 开始倒计时
                            startTimer()
                        }

                        override fun onVideoPause() {
                            AppLog.d("ئېلان توختىدى")
                            stopTimer()
                        }

                        override fun onVideoResume() {
                            AppLog.d("ئېلان باشلاندى")
                            startTimer()
                        }

                        override fun onVideoCompleted() {
                            // The played flag for this id is set first, then the countdown stops,
                            // the player is shown again and playUrl starts the video.
                            uni_ads_is_played[id] = true
                            AppLog.d("ئېلان تۈگىدى")
                            stopTimer()
                            binding.nativeAdContainerLayout.gone()
                            binding.videoview.show()
                            // 开始播放
                            playUrl(id)
                        }

                        override fun onVideoError(adError: AdError?) {
                            AppLog.d("ۋىدېئو خاتالىقى: ${adError?.errorMsg}")
                            onError.invoke()
                        }

                        override fun onVideoStop() {
                            AppLog.d("ئېلان توختىتىلدى")
                        }

                        override fun onVideoClicked() {
                            AppLog.d("ئېلان چېكىلدى")
                        }
                    })
            }
            // This listener is set on the SDK callback thread rather than inside runOnUiThread; ad
            // errors route to the same onError.
            nativead.setNativeAdEventListener(object : NativeADEventListener {
                override fun onADError(error: AdError?) {
                    onError.invoke()
                }

                override fun onADClicked() {
                }

                override fun onADExposed() {
                }

                override fun onADStatusChanged() {
                }
            })
        }
    })
    // 设置广告视频最小时长
    gdtAdManager?.setMinVideoDuration(0)
    // 设置广告视频最大时长
    gdtAdManager?.setMaxVideoDuration(30)
    // One ad is requested, and the duration limits from 0 to 30 set just above apply to this
    // request because they come before loadData.
    gdtAdManager?.loadData(1)
}
