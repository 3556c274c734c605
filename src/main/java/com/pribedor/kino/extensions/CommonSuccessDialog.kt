/*
 * Shows a result popup built by the shared popup helper, either from an activity or, through the
 * Fragment overload, from the fragment's hosting activity. The state flag picks the icon and
 * whether the close view is visible. With auto-dismiss on, the popup closes itself after a delay.
 * The ok callback runs only when the close view is clicked, so an auto-dismissed popup closes
 * without calling it.
 */
package com.pribedor.kino.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.R

fun FragmentActivity.CommonSuccess(
    state: Boolean = false,
    title: String,
    message: String,
    is_auto_dismiss: Boolean = true,
    ok: (Boolean) -> Unit
) {
    createPopup(
        R.layout.common_success_layout
    ) {
        onCreate {

            if (state == true) {
                findViewById<View>(R.id.close).show()
                findViewById<ImageView>(R.id.state_iv).setImageDrawable(resources.getDrawable(R.drawable.cheng_gong))
            } else {
                // With state false the close view is gone, so its click handler and ok cannot be
                // reached from it.
                findViewById<View>(R.id.close).gone()
                findViewById<ImageView>(R.id.state_iv).setImageDrawable(resources.getDrawable(R.drawable.shi_bai))
            }
            if (is_auto_dismiss == true) {
                // The delay is 1000 ms when state is true and 1500 ms otherwise.
                delayDismiss(if (state == true) 1000L else 1500L)
            }
            findViewById<View>(R.id.close).click {
                ok.invoke(true)
                dismiss()
            }
            findViewById<TextView>(R.id.title_tv).text = title
            findViewById<TextView>(R.id.content).text = message
        }
    }
}

fun Fragment.CommonSuccess(
    state: Boolean = false,
    title: String,
    message: String,
    is_auto_dismiss: Boolean = true,
    ok: (Boolean) -> Unit
) {
    requireActivity().CommonSuccess(
        state, title, message, is_auto_dismiss
    ) {
        ok.invoke(it)
    }
}
