/*
 * Reads display metrics from the context to give the screen width in pixels and to convert dp to
 * rounded pixels.
 */
package com.pribedor.kino.utils

import android.content.Context

object Util {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Rounds to the nearest pixel: 30dp at density 3 gives 90 px.
     */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
