package com.pribedor.kino.activity

import android.content.Intent
import android.view.View

/**
 * [SplashActivity] 中“跳过广告”按钮的点击处理器。
 *
 * 负责在用户点击跳过按钮时：
 * - 记录广告展示时间
 * - 取消正在运行的广告倒计时
 * - 跳转到主页面 [MainActivity] 并关闭当前页面
 *
 * @param activity 当前的 [SplashActivity] 实例，用于执行页面跳转和广告倒计时控制
 */

class SkipAdClickHandler(
    private val activity: SplashActivity,
) : (View) -> Unit {
    /**
     * The shown time is saved only when adsObject is non-null. The countdown is cancelled before
     * navigating.
     */
    override fun invoke(view: View) {
        activity.adsObject?.let { activity.saveAdShownTime(it) }   // 保存展示时间（如果广告对象存在）
        activity.countDownTimer?.cancel()                          // 取消倒计时
        activity.startActivity(Intent(activity, MainActivity::class.java))  // 跳转主页面
        activity.finish()                                           // 结束 SplashActivity，避免返回
    }
}
