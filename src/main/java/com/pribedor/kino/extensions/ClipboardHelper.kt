/*
 * Puts text on the system clipboard as a plain-text primary clip with no label, replacing whatever
 * clip was there.
 */
package com.pribedor.kino.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(private val context: Context) {
    fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
