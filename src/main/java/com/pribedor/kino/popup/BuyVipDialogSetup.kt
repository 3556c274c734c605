/*
 * Fills in the VIP purchase bottom dialog when invoked. It wires the close and buy buttons, shows
 * the optional warning text, turns the agreement sentence into tappable links, and then starts
 * loading the VIP list in the dialog's coroutine scope. The chosen plan lives in a Ref.ObjectRef
 * that both the buy handler and loadVipData receive, so whichever writes it last decides what a
 * tap on buy uses. chenState reports the agreement checkbox that updateSpannableString presets.
 */
package com.pribedor.kino.popup

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.pribedor.common.app.App
import com.pribedor.common.dialog.AppBottomPopupDialog
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.kino.R
import com.pribedor.kino.activity.CommonWebView
import com.pribedor.kino.beans.VipTagsList

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Holds the dialog, the shared selection reference and the lists that are handed on to
 * loadVipData.
 */
internal class BuyVipDialogSetup(
    private val activity: FragmentActivity,
    private val dialog: AppBottomPopupDialog,
    private val selectedVip: Ref.ObjectRef<VipTagsList.VipListBean>,
    private val vipList: ArrayList<VipTagsList.VipListBean>,
    private val permissionsBean: ArrayList<VipTagsList.PermissionsBean>
) : () -> Unit {
    override fun invoke() {
        val app = activity.application as App
        val appViewModel = app.appViewModel
        // If the arguments or the title are missing, this falls back to an empty string, which is
        // then placed between the guillemets of the entrust sentence.
        val entrustSepTitle = appViewModel.arguments.value?.entrust_sep_title ?: ""

        val closeView = dialog.findViewById<View>(R.id.close)
        closeView.click(BuyVipDismissClick(dialog))


        val currentSelectedMoney = dialog.findViewById<TextView>(R.id.current_selected_money)
        val buyVipEntrustWarning = dialog.findViewById<TextView>(R.id.buy_vip_entrust_warning)
        val moneyList = dialog.findViewById<RecyclerView>(R.id.money_list)
        val vipHokuk = dialog.findViewById<RecyclerView>(R.id.vip_hokuk)
        val buyView = dialog.findViewById<View>(R.id.buy)

        // A non-empty server warning replaces the layout's text; a null or empty one leaves the
        // layout text as it is.
        if (!appViewModel.arguments.value?.buy_vip_entrust_warning.isNullOrEmpty()) {
            buyVipEntrustWarning.text = appViewModel.arguments.value?.buy_vip_entrust_warning ?: ""
        }

        // Starts in the non-entrust mode: the warning is hidden, the checkbox is preset from
        // auto_select_buy_vip_agreement_check, and only the two fixed titles become links.
        updateSpannableString(dialog, buyVipEntrustWarning, appViewModel, entrustSepTitle, activity, false)

        // The handler gets the Ref itself rather than its current element, so it sees a selection
        // made later.
        buyView.click(BuyVipClickHandler(activity, selectedVip, dialog))

        // lifecycleScope cancels this load when the dialog's lifecycle is destroyed, so a
        // dismissed dialog does not keep loading.
        dialog.lifecycleScope.launch {
            loadVipData(
                activity,
                vipList,
                moneyList,
                vipHokuk,
                permissionsBean,
                currentSelectedMoney,
                selectedVip,
                dialog,
                buyVipEntrustWarning,
                appViewModel,
                entrustSepTitle
            )
        }
    }

    companion object {
        /**
         * Rebuilds the agreement sentence for the given mode and links each bracketed title to
         * CommonWebView. With entrustVip true, three titles are linked: two fixed ones and one
         * from entrustSepTitle. With false, only the two fixed ones are linked. The text is
         * replaced with a fresh string first, so spans from an earlier call do not remain.
         */
        internal fun updateSpannableString(
            dialog: AppBottomPopupDialog,
            buyVipEntrustWarning: TextView,
            appViewModel: AppViewModel,
            entrustSepTitle: String,
            showActivity: FragmentActivity,
            entrustVip: Boolean
        ) {
            val kelixim_title = dialog.findViewById<TextView>(R.id.kelixim_title)
            //更改点击协议文字
            if (entrustVip) {
                buyVipEntrustWarning.show()

                val checkbox = dialog.findViewById<CheckBox>(R.id.checkbox)
                // The comparison with true leaves the box unchecked when the arguments value or
                // the flag is null.
                checkbox.isChecked = appViewModel.arguments.value?.auto_select_buy_entrust_agreement_check == true

                kelixim_title.text = "«ئەزالىق سېتىۋېلىش كېلىشىمى» «سېتىۋېلىش كېلىشىمى» «${entrustSepTitle}» نى ئوقۇدۇم ۋە قوشۇلدۇم"
            } else {
                buyVipEntrustWarning.gone()

                val checkbox = dialog.findViewById<CheckBox>(R.id.checkbox)
                checkbox.isChecked = appViewModel.arguments.value?.auto_select_buy_vip_agreement_check == true
                kelixim_title.text = "«ئەزالىق سېتىۋېلىش كېلىشىمى» ۋە «سېتىۋېلىش كېلىشىمى» نى ئوقۇدۇم ۋە قوشۇلدۇم"
            }

            // All three loops add spans to this one SpannableString, so each later assignment to
            // the view shows every link added so far.
            val spannableString = SpannableString(kelixim_title.text)
            var pattern = Pattern.compile("«ئەزالىق سېتىۋېلىش كېلىشىمى»")
            var matcher = pattern.matcher(spannableString)
            // The view's text and movement method are set only inside the loop, so if nothing
            // matches, the title stays plain and untappable. LinkMovementMethod is what delivers
            // taps to a ClickableSpan.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The URL is read from appViewModel when the link is tapped, not when the
                        // span is built, so it reflects the latest arguments.
                        val intent = Intent(showActivity, CommonWebView::class.java)
                        intent.putExtra("title", showActivity.getString(R.string.buy_vip__xieyi))
                        val app = showActivity.application as App
                        intent.putExtra("url", app.appViewModel.arguments.value?.buy_vip)
                        showActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Links take the app color without an underline, while the rest of the
                        // sentence keeps the TextView's own styling.
                        ds.color = dialog.resources.getColor(com.pribedor.common.R.color.app_color)
                        ds.isUnderlineText = false
                    }
                }

                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the matched title out
                // of the link.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                dialog.dialog.findViewById<TextView>(R.id.kelixim_title).text = spannableString
                dialog.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod = LinkMovementMethod.getInstance()
            }

            // This title is matched on its own because it opens the buy URL, under a fixed page
            // title instead of a string resource.
            pattern = Pattern.compile("«سېتىۋېلىش كېلىشىمى»")
            matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(showActivity, CommonWebView::class.java)
                        intent.putExtra("title", "سېتىۋېلىش كېلىشىمى")
                        val app = showActivity.application as App
                        intent.putExtra("url", app.appViewModel.arguments.value?.buy)
                        showActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = dialog.resources.getColor(com.pribedor.common.R.color.app_color)
                        ds.isUnderlineText = false
                    }
                }

                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                dialog.dialog.findViewById<TextView>(R.id.kelixim_title).text = spannableString
                dialog.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod = LinkMovementMethod.getInstance()
            }

            if (entrustVip) {

                // The title comes from the server, so it is matched literally
                pattern = Pattern.compile("«" + Pattern.quote(entrustSepTitle) + "»")
                // For example, entrustSepTitle "a.b" becomes the pattern «\Qa.b\E», which matches
                // only those exact characters and not "axb".
                matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()

                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val intent = Intent(showActivity, CommonWebView::class.java)
                            // The page title is the entrustSepTitle captured at call time, while
                            // buy_vip_entrust is looked up only on tap.
                            intent.putExtra("title", entrustSepTitle)
                            val app = showActivity.application as App
                            intent.putExtra("url", app.appViewModel.arguments.value?.buy_vip_entrust)
                            showActivity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = dialog.resources.getColor(com.pribedor.common.R.color.app_color)
                            ds.isUnderlineText = false
                        }
                    }

                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    dialog.dialog.findViewById<TextView>(R.id.kelixim_title).text = spannableString
                    dialog.dialog.findViewById<TextView>(R.id.kelixim_title).movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        /**
         * Returns the checkbox as it stands now: the preset from updateSpannableString or any
         * change the user has made since.
         */
        internal fun chenState(dialog: AppBottomPopupDialog): Boolean {
            val checkbox = dialog.findViewById<CheckBox>(R.id.checkbox)
            return checkbox.isChecked
        }
    }
}
