/*
 * Binds the share-for-points bottom popup to the activity's detail data and wires its buttons.
 * Calling the object hooks the close button and fills the title, rules, poster and tutorial-video
 * views from activity.detail. It then attaches two share actions and a copy-link action, which all
 * use the same link, title and description.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.R

class ShareIncodePointPopup(
    private val dialog: AppBottomPopupDialog,
    private val activity: ShareIncomePointsActivity
) : () -> Unit {

    override fun invoke() {
        //close
        dialog.findViewById<View>(R.id.close).click {
            dialog.dismiss()
        }

        // When detail is null, the text, poster and tutorial views are left untouched, but the
        // close, share and copy buttons are still wired below.
        activity.detail?.let { detail ->

            dialog.findViewById<TextView>(R.id.dialogTitle).text = detail.share_income_points_dialog_title

            dialog.findViewById<TextView>(R.id.rulesTitle).text = detail.share_income_points_rules_title

            // The rules are parsed as HTML in compact mode, so markup renders instead of showing
            // as raw tags.
            dialog.findViewById<TextView>(R.id.rules).text = Html.fromHtml(detail.share_income_points_rules, Html.FROM_HTML_MODE_COMPACT)

            dialog.findViewById<ImageView>(R.id.playPosterImage).load(detail.share_income_points_course_play_poster)

            //播放教程视频

            dialog.findViewById<View>(R.id.playCourse).click {
                activity.startActivity(Intent(activity, ShortVideoPlayPage::class.java).apply {
                    putExtra("id", detail.share_income_points_course_play_id)
                })
            }
        }

        // These values are read once at binding time, so later changes to detail don't reach the
        // buttons, and a null detail yields empty strings.
        val url = activity.detail?.share_income_points_url ?: ""
        val title = activity.detail?.share_income_points_title ?: ""
        val description = activity.detail?.share_income_points_desc ?: ""
        //微信好友
        dialog.findViewById<View>(R.id.weixin_friend).click {
            // Unlike url, the thumbnail is read at click time; the last argument is true here and
            // false for the moments button.
            val thumb = activity.detail?.share_income_points_thumb ?: ""
            share_wx_webpage(thumb, url, title, description, true)
        }

        //微信朋友圈
        dialog.findViewById<View>(R.id.weixin_moments).click {
            val thumb = activity.detail?.share_income_points_thumb ?: ""
            share_wx_webpage(thumb, url, title, description, false)
        }

        //复制链接
        dialog.findViewById<View>(R.id.link).click {
            ClipboardUtils.copyText(url)
            showToast(activity.getString(R.string.copy_ok))
        }

    }
}
