/*
 * Shows a popup from common_delete_layout, either as a confirm dialog or as a success or failure
 * notice. A Fragment overload forwards to its activity's version.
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

fun FragmentActivity.CommonDelete(
    state: Boolean = false,
    title: String,
    message: String,
    ok: (Boolean) -> Unit
) {

    createPopup(R.layout.common_delete_layout) {
        onCreate {


            // When state is true, the popup shows the success icon with only the close button;
            // when false, it shows the failure icon with the confirm and cancel pair.
            if (state) {
                findViewById<View>(R.id.yes_nox_box).gone()
                findViewById<View>(R.id.close).show()
                findViewById<ImageView>(R.id.state_iv)
                    .setImageDrawable(resources.getDrawable(R.drawable.cheng_gong))
            } else {
                findViewById<View>(R.id.yes_nox_box).show()
                findViewById<View>(R.id.close).gone()
                findViewById<ImageView>(R.id.state_iv)
                    .setImageDrawable(resources.getDrawable(R.drawable.shi_bai))
            }


            // Confirm and close both pass true and then dismiss; cancel only dismisses, so ok
            // never receives false.
            findViewById<View>(R.id.confirim_tv).click {
                ok(true)
                dismiss()
            }
            findViewById<View>(R.id.close).click {
                ok(true)
                dismiss()
            }
            findViewById<View>(R.id.cancel_tv).click {
                dismiss()
            }

            findViewById<TextView>(R.id.title_tv).text = "$title"
            findViewById<TextView>(R.id.content).text = "$message"
        }
    }
}

/**
 * Java callers must pass state explicitly, since Kotlin default values are not exposed to Java
 * here.
 */
@JvmName("CommonDeleteOf") fun CommonDelete(activity: FragmentActivity, state: Boolean, title: String, message: String, ok: (Boolean) -> Unit) = activity.CommonDelete(state, title, message, ok)

fun Fragment.CommonDelete(
    state: Boolean = false,
    title: String,
    message: String,
    ok: (Boolean) -> Unit
) {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().CommonDelete(state, title, message, ok)
}
