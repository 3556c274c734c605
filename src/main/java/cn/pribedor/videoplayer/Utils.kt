/*
 * Converts dp to pixels with the system display density; dpToPx truncates, so 1.5 px becomes 1.
 */
package cn.pribedor.videoplayer

import android.content.res.Resources

object Utils {
    fun dpToPxF(dp: Float) = dp * Resources.getSystem().displayMetrics.density
    fun dpToPx(dp: Int) = dpToPxF(dp.toFloat()).toInt()
}
