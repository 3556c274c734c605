package com.pribedor.kino.activity

import android.view.View
import android.widget.TextView
import com.pribedor.common.R
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.extensions.click

internal class ShareFriendPopupOpener(private val activity: ShareIncomePointsActivity) : () -> Unit {
    override fun invoke() {
        // firstOrNull yields null when no item has type share_friend, and !! throws on a null type before a
        // match. The null check covers a missing adapter, item list or matching item.
        val bean =
            activity.pointQuestAdapter?.items?.firstOrNull {
                it.type!!.contentEquals("share_friend")
            }
        if (bean != null) {
            activity.createBasePopup(R.layout.integral_dialog) {
                onCreate {
                    findViewById<TextView>(R.id.message_text).text =
                        "مۇبارەك بولسۇن"
                    findViewById<TextView>(R.id.jifen).text = "+${bean.points}"
                    val tv = findViewById<View>(R.id.close)
                    tv.click {
                        dismiss()
                        activity.LoadData()
                    }
                }
            }
        }
    }
}
