/*
 * Extension functions on PlayPage that stop playback when a preview window ends and offer a single
 * purchase, VIP or a rewarded ad to continue. handle_preview_time is given the current position,
 * clamps the item's free_play_time to the video length and, near that limit, calls
 * showBuyVipWaningLayout, which pauses the player, wires the buttons and picks the message by
 * play_state. The rewarded-ad path sets uni_ad_is_view_completed, which makes handle_preview_time
 * return early for VIEW_AD_OR_VIP items. It also stores a timestamp in DataStore per video and
 * episode, which isAdViewedWithin30Minutes compares against a 30-minute window.
 */
package com.pribedor.kino.activity.playpage

import android.content.Intent

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.app.App
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.popup.checkLoginDialog
import com.pribedor.kino.popup.show_payment_dialog
import com.pribedor.kino.popup.showBuyVipDialog

import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.reward.DCRewardAd
import io.dcloud.ads.core.v2.reward.DCRewardAdListener
import io.dcloud.ads.core.v2.reward.DCRewardAdLoadListener

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * 检查最近30分钟内是否已观看过该影片的广告
 */
suspend fun PlayPage.isAdViewedWithin30Minutes(videoId: Int, episodeId: Int): Boolean {
    // The key must be built exactly as in saveAdViewTime so both functions read and write the same
    // entry.
    val key = "ad_view_time_${videoId}_${episodeId}"
    // A key that was never saved reads as "0", so the gap from epoch 0 is huge and the result is
    // false.
    val lastViewTime = prefGet(stringPreferencesKey(key), "0").toLong()
    val currentTime = System.currentTimeMillis()
    val diffMillis = currentTime - lastViewTime
    // 30*60*1000 = 1,800,000 ms; saved at T, a check at T+1,799,999 is true and one at T+1,800,000
    // is false.
    return diffMillis < 30 * 60 * 1000 // 30分钟限制
}

/**
 * 保存观看广告的时间到datastore
 */
suspend fun PlayPage.saveAdViewTime(videoId: Int, episodeId: Int) {
    val key = "ad_view_time_${videoId}_${episodeId}"
    val currentTime = System.currentTimeMillis()
    // The time is stored as a decimal string, which is why the reader parses it with toLong.
    prefSet(stringPreferencesKey(key), currentTime.toString())
}

fun PlayPage.handle_preview_time(current_duration: Int) {
    // Items that may play or are free skip all preview handling.
    if (dataPlayInfo.play_state != VideoDetailBean.PlayState.PLAY && dataPlayInfo.buy_state != VideoDetailBean.BuyState.FREE) {
        // Once a rewarded ad has been completed, VIEW_AD_OR_VIP items are no longer limited.
        if (dataPlayInfo.play_state == VideoDetailBean.PlayState.VIEW_AD_OR_VIP) {
            // 检查广告是否已观看完成
            if (uni_ad_is_view_completed) {
                return // 广告已看完，不再处理试看时间
            }
        }
        var reached_preview_time = false // 是否達到试看时间
        // Integer division drops the fraction, so 95,800 becomes 95.
        val totalDuration = (binding.videoview.getDuration() / 1000).toLong() // 总影片时长,单位:秒
        // Without a current item there is nothing to compare, so the function returns.
        val currentPlayInfo = currentPlayData.value ?: return
        // 如果试播放時間大于总時間，就設置為总時間
        if (currentPlayInfo.free_play_time > totalDuration) currentPlayInfo.free_play_time = totalDuration

        // The clamp above writes back into the shared item bean. E.g. free_play_time 120 with
        // duration 95 becomes 95, and at position 94 the check 94+1 >= 95 triggers one second
        // early.
        if (current_duration + 1 >= currentPlayInfo.free_play_time) {
            reached_preview_time = true
        }
        if (reached_preview_time) { // 已達到试播時間
            showBuyVipWaningLayout(currentPlayInfo)
        }
    }
}

/**
 * The parameter shadows PlayPage's own dataPlayInfo, so every use below refers to this
 * ItemVideoBean.
 */
fun PlayPage.showBuyVipWaningLayout(dataPlayInfo: ItemVideoBean) {
    binding.openVipLayout.gone()
    // Full screen is left first so the inline buy layout can be seen.
    if (binding.videoview.isFullScreen()) binding.videoview.backFromFull()
    binding.videoview.currentPlayer.gsyVideoManager?.pause()

    /**
     * 购买按钮 - 单片购买
     */
    binding.videoview.buy_layout_buy_single_button?.click {
        checkLoginDialog {
            show_payment_dialog(0, video_id, dataPlayInfo.id, !dataPlayInfo.is_episode, dataPlayInfo.price)
        }
    }
    /**
     * 购买按钮 - 开通VIP
     */
    binding.videoview.buy_layout_buy_vip_button?.click {
        checkLoginDialog {
            showBuyVipDialog()
        }
    }
    /**
     * 返回按鈕
     */
    binding.videoview.buy_layout_back_button?.click {
        // A missing extra defaults to false, so the page just finishes; when true, MainActivity is
        // started before finishing.
        if (intent.getBooleanExtra("into_splash_page", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }
    /**
     * 提示用户购买
     */
    binding.videoview.buy_layout_msg_text?.text = "سىناق كۆرۈش ۋاقتى توشتى ، ئالىي ئەزالىق سېتىۋېلىپ ياكى ئايرىم سېتىۋېلىپ كۆرەلەيسىز"
    // The price label is set only for positive prices and appends the Float's toString, e.g. 3.0.
    if (dataPlayInfo.price > 0f) {
        binding.videoview.buy_layout_buy_single_button?.text = "پارچە سېتىۋالسىڭىز" + dataPlayInfo.price + "يۈەن"
    }

    /**
     * 付费处理
     */
    if (dataPlayInfo.play_state == VideoDetailBean.PlayState.BUY) {
        // BUY offers only the single purchase.
        binding.videoview.buy_layout_buy_single_button?.show()
        binding.videoview.buy_layout_buy_vip_button?.gone()
        binding.videoview.buy_layout_msg_text?.text = "سىناق كۆرۈش ۋاقتى توشتى ، سېتىۋالغاندىن كېيىن كۆرەلەيسىز" // 提示购买单个视频
    }
    /**
     * VIP处理
     */
    if (dataPlayInfo.play_state == VideoDetailBean.PlayState.VIP) {
        // VIP offers only the VIP button.
        binding.videoview.buy_layout_buy_vip_button?.show()
        binding.videoview.buy_layout_buy_single_button?.gone()
        binding.videoview.buy_layout_msg_text?.text = "سىناق كۆرۈش ۋاقتى توشتى ، ئالىي ئەزا بولغاندىن كېيىن كۆرەلەيسىز" // 提示购买vip
    }
    /**
     * 看广告处理
     */
    if (dataPlayInfo.play_state == VideoDetailBean.PlayState.VIEW_AD_OR_VIP) {
        // For VIEW_AD_OR_VIP the single button is relabeled and keeps its earlier visibility.
        // Other states keep the default message.
        binding.videoview.buy_layout_msg_text?.text = "سىناق كۆرۈش ۋاقتى توشتى ، ئالىي ئەزالىق سېتىۋېلىپ ياكى ئېلان كۆرۈپ كۆرەلەيسىز" // 提示购买vip或看广告
        binding.videoview.buy_layout_buy_single_button?.text = "ئېلان كۆرۈش"
    }
    // The container is shown only after buttons and texts are set.
    binding.videoview.buy_single_layout?.show()
}

/**
 * 加载并显示DCloud的广告
 */
private fun PlayPage.loadAndShowRewardAd() {
    // Every result callback below calls loaded() to close this indicator, except onClose.
    loading()
    val rewardAd = DCRewardAd(this)
    // Captured by the listener: onReward sets it, and onClose resumes playback only when it is
    // true.
    var is_success_ended = false // 是否成功観看完广告
    rewardAd.setRewardAdListener(object : DCRewardAdListener {
        override fun onShow() {
        }
        override fun onVideoPlayEnd() {
        }
        // 奖励回调
        override fun onReward(reward: JSONObject) {
            is_success_ended = true
            loaded()
            // 觀看广告成功，更新这些参数
            uni_ad_is_view_completed = true // 广告観看完成
            // The episode id falls back to 0 when there is no current item.
            lifecycleScope.launch {
                saveAdViewTime(video_id, currentPlayData.value?.id ?: 0)
            }
        }
        // 跳過広告回调
        override fun onSkip() {
            loaded()
            showToast("ئېلان تولۇق كۆرۈلمىدى، قايتا سىناڭ")
        }
        override fun onClick() {
        }
        // 广告关闭回调
        override fun onClose() {
            if (is_success_ended) {
                uni_ad_is_view_completed = true // 广告観看完成
                // This saves the time again, replacing the value from onReward with a slightly
                // later one.
                lifecycleScope.launch {
                    // 保存观看广告的时间
                    saveAdViewTime(video_id, currentPlayData.value?.id ?: 0)
                }
                // The buy layout is hidden and the player restarted only here, after a rewarded
                // close.
                binding.videoview.buy_single_layout?.gone()
                binding.videoview.currentPlayer.gsyVideoManager?.start()
                showToast("ئېلان كۆرۈش تاماملاندى، فىلىم داۋاملاشتۇرۇلىدۇ")
                if (rewardAd != null) {
                    rewardAd.destroy()
                }
            }
        }
        //'错误回调:错误码与错误原因'
        override fun onShowError(code : Int,massage : String) {
            loaded()
            showToast("خاتالىق كۆرۈلدى: $massage")
        }
    })
    // The slot id comes from the app config and falls back to "" when any part of the chain is
    // null.
    rewardAd.load(DCloudAdSlot.Builder().adpid(
        (application as App).appViewModel.app_config_data.value?.uni_ad_config?.play_page_video_ad_id ?: ""
    ).build(), object : DCRewardAdLoadListener {
        override fun onError(code: Int, massage: String, property: JSONArray?) {
            loaded()
            showToast("ئېلان يۈكلەشتە خاتالىق كۆرۈلدى: $massage")

            // 开发只用。非开发模式时不会用到这段代码。 如果是开发模式，广告加载失败时直接标记成广告已観看完成
            if (AppUtils.isAppDebug()) {
                // Debug builds count a load failure as a watched ad but neither hide the buy
                // layout nor resume playback.
                uni_ad_is_view_completed = true // 广告観看完成
                lifecycleScope.launch {
                    saveAdViewTime(video_id, currentPlayData.value?.id ?: 0)
                }
            }
        }

        override fun onRewardAdLoad() {
            loaded()
            // The ad is shown only if still valid; otherwise the user gets a retry toast.
            if (rewardAd.isValid()) rewardAd.show(this@loadAndShowRewardAd) else {
                showToast("ئېلان يۈكلەنمىدى، قايتا سىناڭ")
            }
        }
    })
}
