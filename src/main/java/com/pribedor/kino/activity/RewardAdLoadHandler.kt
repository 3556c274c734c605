/*
 * Handles the result of loading a DCloud reward ad: it shows the ad when it is valid and otherwise
 * reports the problem. In debug builds a load error unlocks the current episode directly.
 */
package com.pribedor.kino.activity

import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast

import io.dcloud.ads.core.v2.reward.DCRewardAd
import io.dcloud.ads.core.v2.reward.DCRewardAdLoadListener

import kotlin.jvm.internal.Ref

import org.json.JSONArray

/**
 * 功能：DCloud 激励广告加载结果回调处理。
 * 方法说明：加载成功时展示广告，加载失败时提示；调试包中加载失败也直接解锁当前剧集。
 */
class RewardAdLoadHandler(
    private val page: ShortVideoPlayPage,
    private val ad: DCRewardAd,
    private val rewardAd: Ref.ObjectRef<DCRewardAd?>,
) : DCRewardAdLoadListener {
    override fun onRewardAdLoad() {
        page.loaded()
        // A loaded ad that is no longer valid is not shown, only reported.
        if (ad.isValid) {
            ad.show(page)
        } else {
            page.showToast("ئېلان يۈكلەنمىدى، قايتا سىناڭ")
        }
    }

    override fun onError(code: Int, message: String, jsonArray: JSONArray?) {
        page.loaded()
        page.showToast("ئېلان يۈكلەشتە خاتالىق كۆرۈلدى: ${message}")
        if (AppUtils.isAppDebug()){
            // The row refresh and the destroy call run only when detail is loaded; if rewardAd
            // holds null, nothing is destroyed.
            page.detail.value?.let {
                it.movieItems[page.play_index].uni_ad_is_view_completed = true
                it.movieItems[page.play_index].play_state = VideoDetailBean.PlayState.PLAY
                page.adapter.notifyItemChanged(page.play_index)
                rewardAd.element?.destroy()
            }
        }
    }
}
