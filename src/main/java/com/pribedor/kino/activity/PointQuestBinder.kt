/*
 * Fills one row of ShareIncomePointsActivity's task list and sets what its Go button does. Tapping
 * first checks completion, then dispatches on the task type; types other than the three handled do
 * nothing.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.beans.CheckinHome

/**
 * Binds one points task. A finished task shows its button selected and takes no tap. Going to a
 * task starts what it asks for; share and notification tasks keep their id in wazipe_id, which
 * onWxShare and onResume report back through Wazipe, and open_vip is reported by onWechatPay.
 */
internal class PointQuestBinder(
    private val activity: ShareIncomePointsActivity
) : (QuickViewHolder, Int, CheckinHome.PointsTasksBean?) -> Unit {
    override fun invoke(holder: QuickViewHolder, position: Int, bean: CheckinHome.PointsTasksBean?) {
        // Uyghur title when isUg, else cn_title; a null bean or title shows an empty string.
        holder.setText(R.id.title_tv, (if (isUg()) bean?.title else bean?.cn_title) ?: "")
        // 5 points show as "+5"; a null bean shows "+0".
        holder.setText(R.id.point, "+${bean?.points ?: 0}")
        // A null icon clears the image through load instead of keeping an old one.
        holder.getView<ImageView>(R.id.image).load(bean?.icon)
        holder.getView<android.view.View>(R.id.Go_Mission).isSelected = bean?.completed == true
        // The listener is set on every bind, so a reused row acts on its current bean.
        holder.getView<android.view.View>(R.id.Go_Mission).click {
            if (bean == null || bean.completed) return@click
            when (bean.type) {
                "open_vip" -> activity.startActivity(Intent(activity, PageVip::class.java))
                "share_friend" -> {
                    activity.wazipe_id = bean.id
                    // Null share fields become empty strings before the share is built.
                    val share = activity.shareInfo
                    // share_friend goes to WeChat moments.
                    share_wx_webpage(
                        share.share_income_points_thumb ?: "", share.share_income_points_url ?: "",
                        share.share_income_points_title ?: "", share.share_income_points_desc ?: "",
                        false
                    )
                }
                "open_notification" -> {
                    activity.wazipe_id = bean.id
                    // Opens this app's details page in system settings.
                    AppUtils.launchAppDetailsSettings()
                }
            }
        }
    }
}
