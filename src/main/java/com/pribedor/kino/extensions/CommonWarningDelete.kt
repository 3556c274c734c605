/*
 * Shows a confirm/cancel popup, either from an activity or, through the Fragment overload, from
 * the hosting activity. Confirm calls ok with true and then dismisses, while cancel only
 * dismisses, so ok is never called with false.
 */
package com.pribedor.kino.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.createPopup
import com.pribedor.kino.R

fun FragmentActivity.CommonWarningDelete(
    message: String = "", ok: (Boolean) -> Unit
) {
    createPopup(
        R.layout.common_warning_delete_layout
    ) {
        onCreate {
            findViewById<View>(R.id.confirim_tv).click {
                ok.invoke(true)
                dismiss()
            }
            findViewById<View>(R.id.cancel_tv).click {
                dismiss()
            }
        }
    }
}

fun Fragment.CommonWarningDelete(
    message: String,
    ok: (Boolean) -> Unit
) {
    requireActivity().CommonWarningDelete(message) {
        ok.invoke(true)
    }
}
