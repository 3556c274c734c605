/*
 * Makes grid positions 6 and 7 span two columns each, and every other position span one.
 */
package com.pribedor.kino.activity

import androidx.recyclerview.widget.GridLayoutManager

internal class ShareIncomePointsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 6 || position == 7) 2 else 1
    }
}
