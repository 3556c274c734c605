/*
 * Builds the body of the agreement-consent popup. An instance is run as a plain function: it fills
 * the agreement title line and wires the close and confirm buttons of the given popup. The title
 * line becomes a span string in which each quoted agreement name is a colored, non-underlined
 * link. Each link opens CommonWebView with a title and a URL read from the application's view
 * model arguments. The agreement named by entrustSepTitle is shown and linked only when entrustVip
 * is true.
 */
package com.pribedor.kino.popup

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pribedor.common.R as CommonR
import com.pribedor.common.app.App
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.kino.R
import com.pribedor.kino.activity.CommonWebView
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class VipPrivacyConfirmDialogContent(
    private val entrustVip: Boolean,
    private val popup: AppBasePopupDialog,
    private val entrustSepTitle: String,
    private val activity: Activity,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        bindViews()
    }

    /**
     * 高亮字体
     */
    private fun updateSpannableString(
        popup: AppBasePopupDialog,
        sepTitle: String,
        activity: Activity,
        entrustVip: Boolean
    ) {

        // The text is set first and then read back from the view, so the span string and the regex
        // searches below work on exactly what the TextView shows.
        if (entrustVip) {
            popup.findViewById<TextView>(R.id.kelixim_title)
                .setText("«ئەزالىق سېتىۋېلىش كېلىشىمى» «سېتىۋېلىش كېلىشىمى» «$sepTitle» نى ئوقۇدۇم ۋە قوشۇلدۇم")
        } else {
            popup.findViewById<TextView>(R.id.kelixim_title)
                .setText("«ئەزالىق سېتىۋېلىش كېلىشىمى» ۋە «سېتىۋېلىش كېلىشىمى» نى ئوقۇدۇم ۋە قوشۇلدۇم")
        }

        //创建一个 SpannableString对象
        val sp = SpannableString(popup.findViewById<TextView>(R.id.kelixim_title).text)

        //设置点击事件
        var matcher: Matcher? = null

        val patternVIP = Pattern.compile("«ئەزالىق سېتىۋېلىش كېلىشىمى»")
        matcher = patternVIP.matcher(sp)
        while (matcher.find()) {
            // The span runs from matcher.start() to matcher.end(), which covers the whole quoted
            // name including its guillemets. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of the link.
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(activity, CommonWebView::class.java)
                    intent.putExtra("title", activity.getString(R.string.buy_vip__xieyi))
                    // The URL is read through safe calls, so it is null when arguments or its
                    // value is null, and CommonWebView then gets a null url extra.
                    intent.putExtra(
                        "url",
                        (activity.application as App).appViewModel.arguments?.value?.buy_vip
                    )
                    activity.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link color and underline first; the two lines
                    // after it override both, so the link shows in the app color with no
                    // underline.
                    super.updateDrawState(ds)
                    ds.color = popup.resources.getColor(CommonR.color.app_color)
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The text and movement method are reassigned on every match. LinkMovementMethod is
            // what routes taps on the TextView to the ClickableSpan onClick.
            popup.dialog.findViewById<TextView>(R.id.kelixim_title).text = sp

            //开始响应点击事件
            popup.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod =
                LinkMovementMethod.getInstance()
        }

        // The leading guillemet anchors this match. In the member agreement name, « comes before
        // another word, so this shorter name only matches where it stands alone and never inside
        // the longer one.
        val patternBUY = Pattern.compile("«سېتىۋېلىش كېلىشىمى»")
        matcher = patternBUY.matcher(sp)
        while (matcher.find()) {
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(activity, CommonWebView::class.java)
                    intent.putExtra("title", "سېتىۋېلىش كېلىشىمى")
                    intent.putExtra(
                        "url",
                        (activity.application as App).appViewModel.arguments?.value?.buy
                    )
                    activity.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = popup.resources.getColor(CommonR.color.app_color)
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            popup.dialog.findViewById<TextView>(R.id.kelixim_title).text = sp

            //开始响应点击事件
            popup.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod =
                LinkMovementMethod.getInstance()
        }

        // When entrustVip is false, the title holds no third name, so no auto-deduction link is
        // added.
        if (entrustVip) {
            // The title is matched literally, not as a regular expression
            val patternEntrust =
                Pattern.compile("«" + Pattern.quote(sepTitle) + "»")
            matcher = patternEntrust.matcher(sp)
            while (matcher.find()) {
                sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(activity, CommonWebView::class.java)
                        intent.putExtra("title", "ئاپتۇماتىك پۇل تۇتۇش كېلىشىمى")
                        intent.putExtra(
                            "url",
                            (activity.application as App).appViewModel.arguments?.value?.buy_vip_entrust
                        )
                        activity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = popup.resources.getColor(CommonR.color.app_color)
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                popup.dialog.findViewById<TextView>(R.id.kelixim_title).text = sp

                //开始响应点击事件
                popup.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    fun bindViews() {
        updateSpannableString(popup, entrustSepTitle, activity, entrustVip)

        // Only the confirm listener receives the action callback; both listeners are given the
        // popup.
        popup.findViewById<View>(R.id.close).click(PrivacyConfirmDismissListener(popup))

        popup.findViewById<View>(R.id.confirm).click(PrivacyConfirmActionListener(action, popup))
    }
}
