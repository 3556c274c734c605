/*
 * Shows a short toast only when the message has text; a null or empty message shows nothing.
 */
package com.pribedor.common.extensions

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(context: Context, message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
